/*
 * Drives the live guide of the running app and checks it against the XtvApiServer's own data file.
 * It covers the call signs, the programs on now, back handling, scrolling by drag and by the date
 * picker, the channel sections with their filters, and the analytics tags. Each channel schedule
 * gives start minutes and durations within a UTC day, and the schedule repeats every day. So
 * titlesOnAt and listings work out expected titles by taking times modulo a day. awaitGrid, drag
 * and pick drive the GridView and its picker, and guide finds the GridFragment.
 */
package com.dalnenex.cloudtvr.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.guide.GridView;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveGuideTest extends RunningAppTestCase {

    @Test
    public void theGuideShowsEachChannelsCallSignAndTheProgramOnNow() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        // Minutes since UTC midnight; for 13:45 UTC this is 825.
        long minuteOfDay = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() % TimeUnit.DAYS.toMillis(1));
        List<String> callSigns = new ArrayList<>();
        List<String> onNow = new ArrayList<>();
        List<String> onNowDescriptions = new ArrayList<>();
        for (JsonNode channel : data.get("channels")) {
            callSigns.add(channel.get("callSign").asText());
            for (JsonNode program : channel.get("schedule")) {
                long start = program.get("startMinute").asLong();
                // A half-open interval: a program starting at minute 825 counts at 825, and one
                // ending at 825 does not.
                if (start <= minuteOfDay && minuteOfDay < start + program.get("durationMinutes").asLong()) {
                    onNow.add(program.get("title").asText());
                    // Stored in the same order as onNow, so index 0 gives the first on-now
                    // program's description.
                    onNowDescriptions.add(description(data, program.get("entityId").asText()));
                }
            }
        }

        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();

        Screens.awaitTexts(activity, R.id.callsign, callSigns.toArray(new String[0]));
        Screens.awaitTexts(activity, R.id.title, onNow.toArray(new String[0]));
        // Waits for the guide to load before clicking, so the click lands on a laid-out cell.
        Screens.awaitGuideLoaded(activity);

        // Clicking the first on-now title opens that program's detail, whose description must come
        // from its entity in the data file.
        Screens.click(activity, R.id.title, onNow.get(0));
        Screens.awaitTexts(activity, R.id.program_detail_description, onNowDescriptions.get(0));
        // More Info is found by its label text and leads to the entity detail section.
        Screens.click(activity, R.id.program_detail_more_info, activity.getString(R.string.action_button_more_info));
        Screens.awaitView(activity, R.id.entity_detail_section);
    }

    @Test
    public void backClosesAnOpenProgramDetailAndThenLeavesTheGuide() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitGuideLoaded(activity);
        // The first title that is on now in the data; the click opens its program detail in
        // detail_container.
        Screens.click(activity, R.id.title, titlesOnAt(data, System.currentTimeMillis())[0]);
        ViewGroup details = (ViewGroup) activity.findViewById(R.id.detail_container);
        // Back is taken by a detail once it has faded in.
        waitUntil(() -> details.getChildCount() == 1 && details.getChildAt(0).getAlpha() == 1);

        // The first back press only closes the detail, which empties the container, and the
        // activity stays open. The second press finishes the activity.
        activity.onBackPressed();
        waitUntil(() -> details.getChildCount() == 0);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGuideShowsProgramsPastItsFirstHoursByDragAndByTheDatePicker() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        GridView grid = awaitGrid(activity);
        // Taken as the guide's first visible time, which the return drag must reach exactly.
        long start = GridView.getBeginningOfHalfHourMillis(System.currentTimeMillis());

        // Eight hours' worth of pixels, negative to move toward later times.
        drag(grid, (int) (-TimeUnit.HOURS.toMinutes(8) * grid.getPixelsPerMinute()));
        // Asserts a move of at least four hours, not the full eight.
        waitUntil(() -> grid.getVisibleStartTime() >= start + TimeUnit.HOURS.toMillis(4));
        // Checks that none of the titles shown at the new position reads "Error".
        assertFalse(Screens.awaitTexts(activity, R.id.title, titlesOnAt(data, grid.getVisibleStartTime())).contains("Error"));

        // Twenty hours back is more than the eight moved forward, so the grid must stop exactly at
        // its first half hour and go no earlier.
        drag(grid, (int) (TimeUnit.HOURS.toMinutes(20) * grid.getPixelsPerMinute()));
        waitUntil(() -> grid.getVisibleStartTime() == start);

        // Three days ahead at 9:00:00.000 local time, on a whole half hour, so the picker can hit
        // it exactly.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_YEAR, 3);
        picked.set(Calendar.HOUR_OF_DAY, 9);
        picked.set(Calendar.MINUTE, 0);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        pick(activity, picked.getTimeInMillis());

        waitUntil(() -> grid.getVisibleStartTime() == picked.getTimeInMillis());
        assertFalse(Screens.awaitTexts(activity, R.id.title, titlesOnAt(data, picked.getTimeInMillis())).contains("Error"));
    }

    @Test
    public void theGuideShowsTheProgramsAfterTheOnesOnNowAtAnyHour() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        GridView grid = awaitGrid(activity);
        long start = GridView.getBeginningOfHalfHourMillis(System.currentTimeMillis());
        // The first check covers the window shown at launch; the second, after picking a time,
        // covers the window shown from there.
        awaitTitlesAiringIn(activity, data, start, grid.getVisibleEndTime());

        // The last hour of the program on now that began first, before the guide's first half hour (but from 0:00 to 0:30 UTC).
        long end = listings(data, start, start + 1).stream().min(Comparator.comparingLong(listing -> listing[1])).get()[2];
        // If the earliest-starting program on now ends at 02:00 and the guide begins at 01:30,
        // shown is 01:30. If it ends at 04:00, shown is 03:00.
        long shown = Math.max(start, end - TimeUnit.HOURS.toMillis(1));
        pick(activity, shown);
        waitUntil(() -> grid.getVisibleStartTime() == shown);
        awaitTitlesAiringIn(activity, data, shown, grid.getVisibleEndTime());
    }

    @Test
    public void theFavoriteAndTvGoSectionsShowOnlyTheirChannelsAndTheFilterButtonCountsTheFiltersOn() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1", "SPRT", "TRAIL");
        Intent started;
        // Drains every service started so far and runs each favorites sync right away, so the
        // favorite channels are known before that section is opened.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(FavoritesSyncIntentService.class.getName())) {
                Robolectric.buildIntentService(FavoritesSyncIntentService.class, started).create().handleIntent();
            }
        }

        activity.goToSection(StaticNavSection.FAVORITE_CHANNELS);
        assertEquals(Collections.singletonList("NEWS1"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1"));
        // The favorites section counts one filter on the button; the TV Go section in the next
        // step shows a plain "Filters".
        Screens.awaitTexts(activity, R.id.filters_button, "Filters (1)");

        activity.goToSection(StaticNavSection.TVGO_CHANNELS);
        assertEquals(Collections.singletonList("TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "TRAIL"));
        Screens.awaitTexts(activity, R.id.filters_button, "Filters");

        activity.goToSection(StaticNavSection.ALL_CHANNELS);
        assertEquals(Arrays.asList("NEWS1", "SPRT", "TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1", "SPRT", "TRAIL"));

        activity.goToSection(StaticNavSection.TVGO_CHANNELS);
        assertEquals(Collections.singletonList("TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "TRAIL"));
        // The HD filter is switched on while in TV Go. The All section then shows only NEWS1 and
        // counts one filter, so the filter carries across sections.
        guide(activity).getFilterValues().setOn(Filters.HD, true);
        activity.goToSection(StaticNavSection.ALL_CHANNELS);
        assertEquals(Collections.singletonList("NEWS1"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1"));
        Screens.awaitTexts(activity, R.id.filters_button, "Filters (1)");
    }

    @Test
    public void eachLiveTvSectionShownIsTaggedOnceWithItsAnalyticsTag() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1");
        ((DrawerLayout) activity.findViewById(R.id.nav_drawer)).openDrawer(activity.findViewById(R.id.flyin_menu), false);
        Screens.click(activity, View.NO_ID, "Sports");
        Screens.awaitView(activity, R.id.filtered_linear_list);

        List<String> screens = new ArrayList<>();
        // Collects the screen names from "Tagged event Screen " log lines. The expected list is
        // exactly All Channels then Sports, so a repeated tag or an extra screen fails the test.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.msg.startsWith("Tagged event Screen ")) {
                screens.add(log.msg.substring("Tagged event Screen ".length()));
            }
        }
        assertEquals(Arrays.asList(StaticNavSection.ALL_CHANNELS.getAnalyticsTag(), StaticNavSection.SPORTS.getAnalyticsTag()), screens);
    }

    /**
     * Returns the first GridFragment among the support fragments, or null if none has been added.
     */
    private static GridFragment guide(BrowseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GridFragment) {
                return (GridFragment) fragment;
            }
        }
        return null;
    }

    /** The guide's grid, once it shows the channels and has laid out. */
    private static GridView awaitGrid(BrowseActivity activity) throws Exception {
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1");
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Waits until no layout is pending, so the grid's size, pixels per minute and visible
        // times come from a finished layout.
        waitUntil(() -> !grid.isLayoutRequested());
        return grid;
    }

    /** Opens the date picker from the guide's date and picks the day and half hour of the time, on its 12-hour clock. */
    private static void pick(BrowseActivity activity, long time) throws Exception {
        // Clicking the guide's date opens the picker, whose fragment is then found by tag through
        // the guide's own fragment manager.
        activity.findViewById(R.id.date_display).performClick();
        waitUntil(() -> guide(activity).getFragmentManager().findFragmentByTag(GridDateTimePickerFragment.TAG) != null);
        View picker = ((DialogFragment) guide(activity).getFragmentManager().findFragmentByTag(GridDateTimePickerFragment.TAG)).getView();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        ((NumberPicker) picker.findViewById(R.id.day_picker)).setValue((int) ChronoUnit.DAYS.between(LocalDate.now(),
                Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()));
        ((NumberPicker) picker.findViewById(R.id.hour_picker)).setValue(at.get(Calendar.HOUR) * 2 + at.get(Calendar.MINUTE) / 30);
        ((NumberPicker) picker.findViewById(R.id.ampm_picker)).setValue(at.get(Calendar.AM_PM));
        picker.findViewById(R.id.btn_ok).performClick();
    }

    /** Drags a finger across the grid in one move, then rests it so as not to fling; a negative distance shows later times. */
    private static void drag(GridView grid, int distanceX) {
        // Builds every event by hand. The first move goes 20 pixels in the drag's direction, the
        // second goes the full distance, and the third repeats that point a second later, with
        // each move 1000 ms after the last. Lift-off comes 10 ms after the final move, at the same
        // point.
        long time = SystemClock.uptimeMillis();
        float x = grid.getWidth() / 2f;
        float y = grid.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float to : new float[] {x + Integer.signum(distanceX) * 20, x + distanceX, x + distanceX}) {
            time += 1000;
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, to, y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x + distanceX, y, 0));
    }

    /** Waits until the guide shows the title of each program airing between the times, as often as they air. */
    private static void awaitTitlesAiringIn(BrowseActivity activity, JsonNode data, long from, long to) throws Exception {
        // Keeps repeats: a program airing twice in the window is listed twice.
        List<String> titles = new ArrayList<>();
        for (long[] listing : listings(data, from, to)) {
            titles.add(data.get("channels").get((int) listing[0]).get("schedule").get((int) listing[3]).get("title").asText());
        }
        waitUntil(() -> {
            List<String> shown = Screens.awaitTexts(activity, R.id.title);
            // Each expected title removes one matching entry from a fresh list of shown titles. So
            // a title expected twice must be shown twice, and allMatch stops at the first one
            // missing.
            return titles.stream().allMatch(shown::remove);
        });
    }

    /** Each listing airing between the times: its channel's index, start, end and index in the schedule, which repeats every UTC day. */
    private static List<long[]> listings(JsonNode data, long from, long to) {
        // Each long[] is {channel index, start ms, end ms, schedule index}.
        long dayMillis = TimeUnit.DAYS.toMillis(1);
        List<long[]> listings = new ArrayList<>();
        for (int c = 0; c < data.get("channels").size(); c++) {
            JsonNode schedule = data.get("channels").get(c).get("schedule");
            // Starts one day before the UTC day of from, so a listing that began the previous day
            // and runs past midnight is found. For example, from 00:15 UTC, a listing from 23:00
            // lasting 120 minutes ends at 01:00.
            for (long day = from - from % dayMillis - dayMillis; day < to; day += dayMillis) {
                for (int p = 0; p < schedule.size(); p++) {
                    long begin = day + TimeUnit.MINUTES.toMillis(schedule.get(p).get("startMinute").asLong());
                    long end = begin + TimeUnit.MINUTES.toMillis(schedule.get(p).get("durationMinutes").asLong());
                    // An overlap test on half-open intervals: a listing that ends exactly at from,
                    // or starts exactly at to, is left out.
                    if (begin < to && end > from) {
                        listings.add(new long[] {c, begin, end, p});
                    }
                }
            }
        }
        return listings;
    }

    /** The titles of the programs on each channel at the time; each schedule repeats every UTC day. */
    private static String[] titlesOnAt(JsonNode data, long timeInMillis) {
        // The time's minute within its UTC day, compared with each program's half-open [start,
        // start + duration) range.
        long minuteOfDay = TimeUnit.MILLISECONDS.toMinutes(timeInMillis % TimeUnit.DAYS.toMillis(1));
        List<String> titles = new ArrayList<>();
        for (JsonNode channel : data.get("channels")) {
            for (JsonNode program : channel.get("schedule")) {
                long start = program.get("startMinute").asLong();
                if (start <= minuteOfDay && minuteOfDay < start + program.get("durationMinutes").asLong()) {
                    titles.add(program.get("title").asText());
                }
            }
        }
        return titles.toArray(new String[0]);
    }

    /**
     * Returns the description of the first entity with this id, or null when no entity matches.
     */
    private static String description(JsonNode data, String entityId) {
        for (JsonNode entity : data.get("entities")) {
            if (entity.get("id").asText().equals(entityId)) {
                return entity.get("description").asText();
            }
        }
        return null;
    }
}
