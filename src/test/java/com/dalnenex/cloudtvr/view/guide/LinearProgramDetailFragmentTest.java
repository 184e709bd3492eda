/*
 * Opens the detail of the channel c1 listing that is airing now and checks its description, title
 * and channel line. Watch must start the player activity, and More Info must open an entity detail
 * for a TV series. The listing id joins the schedule entry's id with its start time in epoch
 * milliseconds on the current UTC day.
 */
package com.dalnenex.cloudtvr.view.guide;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class LinearProgramDetailFragmentTest extends BrowseScreenTestCase {
    /** Channel c1 of the data file: listing id, start hour (UTC), title, its entity's description. */
    private static final String[][] C1_SCHEDULE = {
            {"p1", "0", "Morning Report", "Daily headlines."},
            {"p2", "6", "City Desk", "Local stories."},
            {"p3", "12", "Morning Report", "Daily headlines."}};

    @Test
    public void theAiringListingShowsItsChannelAndDescriptionAndLeadsToPlayerAndDetail() throws Exception {
        long hour = TimeUnit.HOURS.toMillis(1);
        long now = System.currentTimeMillis();
        // Epoch milliseconds modulo a day gives the time since UTC midnight, so this is the start
        // of the current UTC day.
        long midnight = now - now % TimeUnit.DAYS.toMillis(1);
        // The index is the number of six-hour blocks since midnight, capped at 2. At 14:30 UTC, 14
        // / 6 = 2 picks p3. At 07:00 the index is 1, which picks p2. At 23:00 the index would be 3
        // and is capped to 2.
        String[] airing = C1_SCHEDULE[(int) Math.min(2, (now - midnight) / hour / 6)];
        // For p2 the id is "p2-" followed by midnight plus 6 × 3,600,000 ms.
        String listingId = airing[0] + "-" + (midnight + Long.parseLong(airing[1]) * hour);
        openBrowse().dive(LinearProgramDetailFragment.newInstance(link("programs/" + listingId)), LinearProgramDetailFragment.TAG);

        assertEquals(singletonList(airing[3]), awaitTexts(browse, R.id.program_detail_description, airing[3]));
        assertEquals(singletonList(airing[2]), awaitTexts(browse, R.id.program_detail_title));
        // Only the start of the airtime line is fixed, "NEWS1 3 "; the time that follows depends
        // on when the test runs.
        assertTrue(awaitTexts(browse, R.id.program_detail_airtime).get(0).startsWith("NEWS1 3 "));

        View watch = browse.findViewById(R.id.program_detail_watch);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        // Robolectric records started activities instead of launching them, so the next recorded
        // one must be the player.
        assertEquals(PlayerActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());

        browse.findViewById(R.id.program_detail_more_info).performClick();
        waitUntil(() -> shownFragment() instanceof EntityDetailFragment);
        assertEquals(CreativeWorkType.TV_SERIES, ((EntityDetailFragment) shownFragment()).getEntityType());
    }
}
