/*
 * Runs the live guide's data provider inside the running app and checks which channels it keeps
 * under each combination of filters. The test opens the browse screen, waits for its channel call
 * signs, takes the GridFragment from it and syncs favourites. It then asks a provider from the
 * fragment's factory for the next hour under each set of filters. The expected movie channels are
 * worked out from the server's data file for the same window.
 */
package com.dalnenex.common.view.guide;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.model.linear.GridDataProvider;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.time.Interval;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The live guide's data provider as the guide screen is given it, over the stand-in's channel
 * map, grid shape and chunks.
 */
public class GridDataProviderTest extends RunningAppTestCase {
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private GridFragment guide;

    @Test
    public void channelFlagsFavouritesAndProgramFiltersNarrowTheChannels() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1", "SPRT");
        // If more than one GridFragment is attached, the last one in the list is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GridFragment) {
                guide = (GridFragment) fragment;
            }
        }
        // Favourites are synced before any favourites filter is checked, and the FAVORITES cases
        // below expect only NEWS1 to pass.
        guide.favoriteItemsManager.syncFavorites();
        long now = System.currentTimeMillis();
        Interval nextHour = new Interval(now, now + HOUR);
        // This is computed from the same now as nextHour, so it covers the same window the
        // provider is asked about.
        List<String> movieChannels = channelsAiring("Movie", now, now + HOUR);

        assertEquals(Arrays.asList("NEWS1", "SPRT", "TRAIL"), callSigns(nextHour, ImmutableMap.<Filters, Boolean>of()));
        // Of the three channels, only NEWS1 passes the HD flag.
        assertEquals(Collections.singletonList("NEWS1"), callSigns(nextHour, ImmutableMap.of(Filters.HD, true)));
        // With HD set to false rather than true, only the favourites flag narrows the list here,
        // which leaves NEWS1.
        assertEquals(Collections.singletonList("NEWS1"), callSigns(nextHour, ImmutableMap.of(Filters.FAVORITES, true, Filters.HD, false)));
        assertEquals(movieChannels, callSigns(nextHour, ImmutableMap.of(Filters.MOVIES, true)));
        // The combined filters narrow the list by both conditions, so the expected list becomes
        // the movie channels that are also NEWS1. That list may be empty.
        movieChannels.retainAll(Collections.singletonList("NEWS1"));
        assertEquals(movieChannels, callSigns(nextHour, ImmutableMap.of(Filters.MOVIES, true, Filters.FAVORITES, true)));
        // No channel airs a kids program in the window, so the list is empty.
        assertEquals(Collections.emptyList(), callSigns(nextHour, ImmutableMap.of(Filters.KIDS, true)));
    }

    /**
     * The call signs of the channels the provider gives once every chunk of the window is loaded.
     */
    private List<String> callSigns(Interval window, ImmutableMap<Filters, Boolean> filters) throws Exception {
        GridDataProvider provider = guide.gridDataProviderFactory.createGridDataProvider();
        GridFilter filter = new GridFilter(filters, window, guide.favoriteItemsManager, new DefaultProgramMatcher(filters, window));
        // The one-element array lets the anonymous listener hand its result back to this method.
        final GridDataSource[] loaded = new GridDataSource[1];
        provider.getData(window, filter, new GridDataProvider.GridExecutionListener() {
            @Override
            public void onChannelAndShapeLoaded(GridDataSource channelResource) {
            }

            @Override
            public void onPostExecute(GridDataSource result) {
                loaded[0] = result;
            }
        }, guide.favoriteItemsManager);
        // Polling continues until the listener has delivered a result and the provider also
        // reports all data for the window, since both must hold before the channels are read.
        waitUntil(() -> loaded[0] != null && provider.hasAllDataFor(window));
        List<String> callSigns = new ArrayList<>();
        for (LinearChannel channel : loaded[0].getChannels()) {
            callSigns.add(channel.getCallSign());
        }
        return callSigns;
    }

    /**
     * From the data file: the channels with a program of the filter airing in the window (each
     * schedule repeats every UTC day).
     */
    private static List<String> channelsAiring(String programFilter, long from, long to) throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        List<String> callSigns = new ArrayList<>();
        for (JsonNode channel : data.get("channels")) {
            for (JsonNode program : channel.get("schedule")) {
                // The first candidate start is midnight UTC of from's day plus startMinute. For
                // example, with from at 23:30 UTC and a 60-minute program at minute 0, the first
                // start ends at 01:00 that day, before from. The next day's start, 00:00, is
                // before to, which is 00:30, so that showing counts.
                long start = from - from % DAY + TimeUnit.MINUTES.toMillis(program.get("startMinute").asLong());
                for (; start < to; start += DAY) {
                    long end = start + TimeUnit.MINUTES.toMillis(program.get("durationMinutes").asLong());
                    // Matching the quoted name in the JSON text of the filters array keeps a
                    // longer filter name that merely contains it from matching. Each channel is
                    // added once, in first-found order.
                    if (end > from && program.get("filters").toString().contains('"' + programFilter + '"')
                            && !callSigns.contains(channel.get("callSign").asText())) {
                        callSigns.add(channel.get("callSign").asText());
                    }
                }
            }
        }
        return callSigns;
    }
}
