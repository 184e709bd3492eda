/*
 * Drives search through the running app. Each test opens the browse screen, taps the search menu
 * item, types a term into the search field and waits for result titles to show. The tests check
 * that results match the term, that a search typed just before the screen pauses still shows its
 * results once the screen resumes, and that choosing a network result lists that network's
 * programs.
 */
package com.dalnenex.common.view.search;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class SearchResultsFragmentTest extends RunningAppTestCase {

    @Test
    public void aTermShowsTheTitlesThatMatchIt() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        // Robolectric's shadow clicks the menu item directly, which opens the search view whose
        // text field is awaited next.
        shadowOf(activity).clickMenuItem(R.id.browse_search);
        ((EditText) Screens.awaitView(activity, com.comcast.helio.R.id.search_src_text)).setText("mystery");

        // The titles returned include Lakeside Mystery, and the titles of programs without the
        // term must be absent from them.
        List<String> titles = Screens.awaitTexts(activity, R.id.search_item_title, "Lakeside Mystery");
        assertFalse(titles.contains("Morning Report"));
        assertFalse(titles.contains("Hockey Night"));
    }

    @Test
    public void aSearchUnderWayAsTheScreenPausesAnswersOnceItResumes() throws Exception {
        ActivityController<BrowseActivity> controller = Robolectric.buildActivity(BrowseActivity.class).setup();
        BrowseActivity activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.browse_search);
        ((EditText) Screens.awaitView(activity, com.comcast.helio.R.id.search_src_text)).setText("mystery");
        // Pausing and resuming right after typing makes the pause land while the search may still
        // be under way, and the results must still reach the screen afterwards.
        controller.pause().resume();

        Screens.awaitTexts(activity, R.id.search_item_title, "Lakeside Mystery");
    }

    @Test
    public void aNetworkResultListsTheProgramsOfItsChannels() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.browse_search);
        ((EditText) Screens.awaitView(activity, com.comcast.helio.R.id.search_src_text)).setText("metro");

        // The term matches a network. Clicking that network lists the programs of its channels,
        // and a program from another network must not appear among them.
        Screens.click(activity, R.id.search_item_title, "Metro Broadcasting");
        List<String> titles = Screens.awaitTexts(activity, R.id.search_item_title, "Morning Report", "City Desk");
        assertFalse(titles.contains("Hockey Night"));
    }
}
