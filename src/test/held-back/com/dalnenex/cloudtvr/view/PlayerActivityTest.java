package com.dalnenex.cloudtvr.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = XtvApplication.class)
public class PlayerActivityTest {
    private static XtvApiServer server;

    @BeforeClass
    public static void startApiServer() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        System.setProperty(XtvConfiguration.ROOT_URL_PROPERTY, server.getRootUrl());
    }

    @AfterClass
    public static void stopApiServer() {
        server.stop();
        System.clearProperty(XtvConfiguration.ROOT_URL_PROPERTY);
    }

    @After
    public void tearDown() {
        LeakCanaryInternals.installedRefWatcher = null;
    }


    private PlayerActivity open(Intent intent) {
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void aChannelOpensThePlayerWithItsVideoAndLockPanel() {
        PlayerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra(PlayerActivity.EXTRA_CHANNEL_ID, "c1"));

        Fragment player = activity.getSupportFragmentManager().findFragmentByTag(MainPlayerFragment.TAG);
        assertTrue(player instanceof MainPlayerFragment);
        View view = player.getView();
        assertNotNull(view.findViewById(R.id.main_player_video));
        assertNotNull(view.findViewById(R.id.playback_lock));
    }

    @Test
    public void withNothingToPlayTheCastControllerTakesTheScreen() {
        PlayerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class));

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.player_content);
        assertTrue(shown instanceof ExpandedControllerFragment);
        assertNotNull(shown.getView().findViewById(R.id.play_pause));
    }
}
