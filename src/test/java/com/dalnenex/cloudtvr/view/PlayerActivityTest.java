/*
 * Opens PlayerActivity with different intents and checks which fragment fills the screen. With a
 * channel id, the main player fragment is found by its tag, and its view holds the video surface
 * and lock panel. With no extras, the cast expanded controller occupies player_content.
 */
package com.dalnenex.cloudtvr.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;

import com.dalnenex.cloudtvr.RunningAppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PlayerActivityTest extends RunningAppTestCase {

    private PlayerActivity open(Intent intent) {
        // setup() runs the activity through creation and resume, so fragment views exist by the
        // time get() returns.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void aChannelOpensThePlayerWithItsVideoAndLockPanel() {
        PlayerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra(PlayerActivity.EXTRA_CHANNEL_ID, "c1"));

        Fragment player = activity.getSupportFragmentManager().findFragmentByTag(MainPlayerFragment.TAG);
        // The instanceof check also fails when no fragment has that tag.
        assertTrue(player instanceof MainPlayerFragment);
        View view = player.getView();
        assertNotNull(view.findViewById(R.id.main_player_video));
        assertNotNull(view.findViewById(R.id.playback_lock));
    }

    @Test
    public void withNothingToPlayTheCastControllerTakesTheScreen() {
        // The intent carries no extras, so there is no channel to play.
        PlayerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class));

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.player_content);
        assertTrue(shown instanceof ExpandedControllerFragment);
        assertNotNull(shown.getView().findViewById(R.id.play_pause));
    }
}
