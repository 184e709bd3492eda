/*
 * Drives the browse screen into the menu's Featured collection and checks how it renders. Each
 * collection becomes a row, ending in a View all tile counting its items, and external links open
 * in a browser intent. View all opens a grid that reloads when a sort or filter is picked. The
 * qualifier fixes a 960x540 dp landscape screen for the layout.
 */
package com.dalnenex.cloudtvr.view.vod;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.widget.SortSingleSelectFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class BrowseCollectionFragmentTest extends BrowseScreenTestCase {

    /**
     * Opens the navigation drawer without animation (false) so the Featured entry is clickable at
     * once.
     */
    private void openFeatured() throws Exception {
        openBrowse();
        ((DrawerLayout) browse.findViewById(R.id.nav_drawer)).openDrawer(browse.findViewById(R.id.flyin_menu), false);
        click(browse, View.NO_ID, "Featured");
    }

    @Test
    public void theMenusOnDemandCollectionShowsItsCollectionsAsRowsWithViewAllAndExternalLinks() throws Exception {
        openFeatured();
        assertEquals(asList("Mysteries", "Local Shows"), awaitTexts(browse, R.id.gallery_row_title, "Mysteries", "Local Shows"));
        // The store tile sits in the Mysteries row after its two titles, so that row's View all
        // says 2 although the row holds three tiles; Local Shows has one title and View all (1).
        assertEquals(asList("Lakeside Mystery", "Harbor Lights", "Studio Nine Store", "View all (2)", "City Desk", "View all (1)"),
                awaitTexts(browse, R.id.gallery_item_title, "View all (1)"));
        assertTrue(shownFragment() instanceof BrowseCollectionFragment);
        assertEquals("Featured", browse.getSupportActionBar().getTitle().toString());

        // An external-link tile starts an ACTION_VIEW intent for its URL instead of a screen in
        // the app.
        click(browse, R.id.gallery_item_title, "Studio Nine Store");
        Intent launched = shadowOf(browse).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launched.getAction());
        assertEquals("https://studio-nine.example/store", launched.getDataString());

        click(browse, R.id.gallery_item_title, "View all (2)");
        // The grid takes the collection's name as the action bar title.
        waitUntil(() -> shownFragment() instanceof VodViewAllFragment);
        assertEquals(asList("Lakeside Mystery", "Harbor Lights"), awaitTexts(browse, R.id.gallery_item_title, "Harbor Lights"));
        assertEquals("Mysteries", browse.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aViewAllGridReloadsSortedAndFilteredAsPicked() throws Exception {
        openFeatured();
        click(browse, R.id.gallery_item_title, "View all (2)");
        awaitTexts(browse, R.id.gallery_item_title, "Lakeside Mystery", "Harbor Lights");

        browse.findViewById(R.id.sort_button).performClick();
        click(browse, R.id.item_text, "A–Z");
        waitUntil(() -> awaitTexts(browse, R.id.gallery_item_title).equals(asList("Harbor Lights", "Lakeside Mystery")));

        // Waits for the sort picker to close before opening filters, so the item_text click below
        // finds the filter option rather than a sort one.
        waitUntil(() -> browse.getSupportFragmentManager().findFragmentByTag(SortSingleSelectFragment.TAG) == null);
        browse.findViewById(R.id.filters_button).performClick();
        click(browse, R.id.item_text, "HD");
        // Picking HD does nothing until the filter sheet's OK is pressed; then the grid reloads
        // with one match and the button shows "Filters (1)".
        browse.getSupportFragmentManager().findFragmentByTag(FilterMultiSelectFragment.TAG).getView().findViewById(R.id.ok_button).performClick();
        waitUntil(() -> awaitTexts(browse, R.id.gallery_item_title).equals(asList("Harbor Lights")));
        assertEquals("Filters (1)", ((Button) browse.findViewById(R.id.filters_button)).getText().toString());
    }
}
