/*
 * Base for screen tests that start from BrowseActivity. openBrowse launches the activity and waits
 * until the content frame holds a fragment. After that, openSection and shownFragment work on the
 * same browse field. link prefixes the running server's root URL to a path.
 */
package com.dalnenex.cloudtvr.view;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens screens the way the app does, from the browse screen and its flow controller.
 */
public abstract class BrowseScreenTestCase extends RunningAppTestCase {
    protected BrowseActivity browse;
    protected ActivityController<BrowseActivity> browseController;

    protected BrowseActivity openBrowse() throws Exception {
        // setup() drives the activity through its start-up callbacks, but the first screen arrives
        // later, hence the wait.
        browseController = Robolectric.buildActivity(BrowseActivity.class).setup();
        browse = browseController.get();
        waitUntil(() -> shownFragment() != null);
        return browse;
    }

    /** Opens the menu and picks the section with the title. */
    protected void openSection(String title) throws Exception {
        ((DrawerLayout) browse.findViewById(R.id.nav_drawer)).openDrawer(browse.findViewById(R.id.flyin_menu), false);
        // The drawer has just been opened with animation off. View.NO_ID is passed as the id, so
        // the item is chosen by its title.
        Screens.click(browse, View.NO_ID, title);
    }

    protected Fragment shownFragment() {
        // Returns null until a fragment sits in the content frame, which is the condition
        // openBrowse waits on.
        return browse.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected static String link(String path) {
        return server.getRootUrl() + path;
    }
}
