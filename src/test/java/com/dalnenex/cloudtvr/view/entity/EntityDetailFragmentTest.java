/*
 * Tests the entity detail screen reached the way the app reaches it, starting from browse against
 * the local XtvApiServer. Two tests open the detail directly with showEntityDetail on an entity
 * link and type. The third reaches a series by tapping an episode tile in the Featured section.
 * Detail content loads after the screen appears, so assertions read texts through awaitTexts and
 * awaitView.
 */
package com.dalnenex.cloudtvr.view.entity;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.awaitView;
import static com.dalnenex.cloudtvr.Screens.click;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.common.view.AssetOptionsDialogFragment;

import org.junit.Test;

import java.time.Duration;

public class EntityDetailFragmentTest extends BrowseScreenTestCase {

    @Test
    public void aMovieShowsItsHeaderActionsAndWhatPeopleAlsoWatched() throws Exception {
        // openBrowse returns only after the first screen is shown, and showEntityDetail is then
        // called on the returned activity.
        openBrowse().showEntityDetail(link("entities/e4"), CreativeWorkType.MOVIE);

        assertEquals(singletonList("A quiet town, a loud secret."), awaitTexts(browse, R.id.entity_body_details, "A quiet town, a loud secret."));
        assertEquals(singletonList("Lakeside Mystery"), awaitTexts(browse, R.id.entity_title));
        assertEquals(singletonList("Studio Nine"), awaitTexts(browse, R.id.collapsed_entity_title, "Studio Nine"));
        assertEquals(singletonList("Studio Nine"), awaitTexts(browse, R.id.detail_line_1));
        // Only checks that the asset info is not empty; its exact wording is left open.
        assertFalse(awaitTexts(browse, R.id.entity_asset_info).get(0).isEmpty());
        // View.NO_ID reads texts across views, and containsAll lets other buttons appear alongside
        // these three.
        assertTrue(awaitTexts(browse, View.NO_ID).containsAll(asList("Watch", "Watch Options", "Download")));
        RecyclerView alsoWatched = (RecyclerView) awaitView(browse, R.id.people_also_watched_scrollview);
        assertEquals(2, alsoWatched.getAdapter().getItemCount());

        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Runs only after the main looper has been idled for one second, so the click is not
        // ignored.
        click(browse, View.NO_ID, "Watch Options");
        FragmentManager detail = ((EntityDetailFragment) shownFragment()).getChildFragmentManager();
        // The dialog is added to the detail fragment's child manager, so it is looked up there and
        // not in the activity's manager.
        waitUntil(() -> detail.findFragmentByTag(AssetOptionsDialogFragment.TAG) != null);
        DialogFragment dialog = (DialogFragment) detail.findFragmentByTag(AssetOptionsDialogFragment.TAG);
        ListView options = dialog.getView().findViewById(R.id.asset_options_list);
        // Its recording, its on-demand program and its airings
        assertTrue(options.getAdapter().getCount() >= 3);
        // Builds row 1 afresh with no view to recycle, in order to read its details text.
        TextView runTime = options.getAdapter().getView(1, null, options).findViewById(R.id.watch_option_details1);
        // startsWith lets the text continue after "90 min".
        assertTrue(runTime.getText().toString().startsWith("90 min"));
        // Clicking row 1, with a null view and id 1, is expected to start the player.
        options.performItemClick(null, 1, 1);
        assertEquals(PlayerActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSeriesListsItsEpisodesUnderSeasonHeaders() throws Exception {
        openBrowse().showEntityDetail(link("entities/e2"), CreativeWorkType.TV_SERIES);

        // The on-demand episodes by season, then its airings
        assertEquals(asList("Season 1 (1)", "Season 2 (2)"),
                awaitTexts(browse, R.id.entity_program_list_header, "Season 1 (1)", "Season 2 (2)").subList(0, 2));
        // Only the first three titles are checked, so airings may follow the on-demand episodes.
        assertEquals(asList("City Desk", "Council Vote", "Flood Watch"), awaitTexts(browse, R.id.entity_program_title).subList(0, 3));
        // "Episode 1" appears twice because the details line repeats it across the season
        // boundary.
        assertEquals(asList("Episode 1", "Episode 1", "Episode 2"), awaitTexts(browse, R.id.entity_program_details1).subList(0, 3));
        assertEquals(singletonList("Metro News"), awaitTexts(browse, R.id.detail_line_1, "Metro News"));
        // The return value is ignored; this only waits until both buttons are shown.
        awaitTexts(browse, View.NO_ID, "Watch", "Record");
    }

    @Test
    public void anEpisodesTileOpensItsSeriesWithItsEpisodes() throws Exception {
        openBrowse();
        openSection("Featured");
        // Tapping the tile titled "City Desk" is expected to open its series, with the same lists
        // as opening entities/e2 directly.
        click(browse, R.id.gallery_item_title, "City Desk");

        awaitTexts(browse, R.id.entity_program_list_header, "Season 1 (1)", "Season 2 (2)");
        assertEquals(asList("City Desk", "Council Vote", "Flood Watch"), awaitTexts(browse, R.id.entity_program_title).subList(0, 3));
        awaitTexts(browse, View.NO_ID, "Watch", "Record");
    }
}
