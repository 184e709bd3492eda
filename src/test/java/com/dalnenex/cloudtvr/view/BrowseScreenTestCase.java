package com.dalnenex.cloudtvr.view;

import android.support.v4.app.Fragment;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;

import org.robolectric.Robolectric;

/**
 * Opens screens the way the app does, from the browse screen and its flow controller.
 */
public abstract class BrowseScreenTestCase extends RunningAppTestCase {
    protected BrowseActivity browse;

    protected BrowseActivity openBrowse() throws Exception {
        browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        waitUntil(() -> shownFragment() != null);
        return browse;
    }

    protected Fragment shownFragment() {
        return browse.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected static String link(String path) {
        return server.getRootUrl() + path;
    }
}
