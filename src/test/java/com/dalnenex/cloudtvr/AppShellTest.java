package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.dalnenex.cloudtvr.view.BrowseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The app shell around the screens: foreground state, talk mode, a start while the API fails.
 */
public class AppShellTest extends RunningAppTestCase {

    @Test
    public void startingAndStoppingTheMainScreenReportsForegroundAndBackground() throws Exception {
        XtvApplication application = (XtvApplication) RuntimeEnvironment.getApplication();
        ActivityController<BrowseActivity> controller = Robolectric.buildActivity(BrowseActivity.class).setup();
        waitUntil(() -> application.foregroundMonitor.isAppInForeground());

        controller.pause().stop();
        waitUntil(() -> !application.foregroundMonitor.isAppInForeground());
    }

    @Test
    public void withTalkBackOnTheMainScreenMakesItsSpeech() throws Exception {
        AccessibilityServiceInfo talkBack = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(talkBack, "mComponentName",
                new ComponentName("com.google.android.marvin.talkback", "com.google.android.marvin.talkback.TalkBackService"));
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(accessibilityManager).setEnabled(true);
        shadowOf(accessibilityManager).setEnabledAccessibilityServiceList(Collections.singletonList(talkBack));

        Robolectric.buildActivity(BrowseActivity.class).setup();

        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void aStartWhileTheApiIsDownShowsTheGuideFailureAndAResumeRecovers() throws Exception {
        int port = Integer.parseInt(server.getRootUrl().replaceAll(".*:(\\d+)/", "$1"));
        server.stop();
        ActivityController<BrowseActivity> controller;
        try {
            controller = Robolectric.buildActivity(BrowseActivity.class).setup();
            Screens.awaitTexts(controller.get(), R.id.grid_failure_header, controller.get().getString(R.string.grid_total_fail_header));
        } finally {
            server.start(port);
        }
        controller.pause().resume();
        Screens.awaitView(controller.get(), R.id.callsign);
    }
}
