package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceActivity;

import com.dalnenex.cloudtvr.R;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = XtvApplication.class)
public class XtvSettingsActivityTest {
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


    @Test
    public void settingsOpenWithTheirSectionsAndOnlyMarkedFragments() {
        XtvSettingsActivity activity = Robolectric.buildActivity(XtvSettingsActivity.class).setup().get();

        List<PreferenceActivity.Header> headers = new ArrayList<>();
        activity.onBuildHeaders(headers);
        assertEquals(6, headers.size());
        assertEquals(XtvSettingsFragment.class.getName(), headers.get(0).fragment);
        assertEquals(ParentalControlsSettingsFragment.class.getName(), headers.get(1).fragment);

        assertTrue(activity.isValidFragment(XtvSettingsFragment.class.getName()));
        assertFalse(activity.isValidFragment(XtvNonSupportErrorDialog.class.getName()));
        assertNotNull(activity.getString(R.string.settings_header_general));
    }
}
