package com.dalnenex.cloudtvr.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveGuideTest extends RunningAppTestCase {

    @Test
    public void theGuideShowsEachChannelsCallSignAndTheProgramOnNow() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        long minuteOfDay = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() % TimeUnit.DAYS.toMillis(1));
        List<String> callSigns = new ArrayList<>();
        List<String> onNow = new ArrayList<>();
        List<String> onNowDescriptions = new ArrayList<>();
        for (JsonNode channel : data.get("channels")) {
            callSigns.add(channel.get("callSign").asText());
            for (JsonNode program : channel.get("schedule")) {
                long start = program.get("startMinute").asLong();
                if (start <= minuteOfDay && minuteOfDay < start + program.get("durationMinutes").asLong()) {
                    onNow.add(program.get("title").asText());
                    onNowDescriptions.add(description(data, program.get("entityId").asText()));
                }
            }
        }

        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();

        Screens.awaitTexts(activity, R.id.callsign, callSigns.toArray(new String[0]));
        Screens.awaitTexts(activity, R.id.title, onNow.toArray(new String[0]));
        // The guide redraws once its programs have loaded, closing a detail opened before.
        View loading = activity.findViewById(R.id.loading_indicator);
        waitUntil(() -> loading.getVisibility() != View.VISIBLE);

        Screens.click(activity, R.id.title, onNow.get(0));
        Screens.awaitTexts(activity, R.id.program_detail_description, onNowDescriptions.get(0));
        Screens.click(activity, R.id.program_detail_more_info, activity.getString(R.string.action_button_more_info));
        Screens.awaitView(activity, R.id.entity_detail_section);
    }

    @Test
    public void theGuideShowsProgramsPastItsFirstHoursByDragAndByTheDatePicker() throws Exception {
        JsonNode data = new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1");
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        waitUntil(() -> !grid.isLayoutRequested());
        long start = GridView.getBeginningOfHalfHourMillis(System.currentTimeMillis());

        drag(grid, (int) (-TimeUnit.HOURS.toMinutes(8) * grid.getPixelsPerMinute()));
        waitUntil(() -> grid.getVisibleStartTime() >= start + TimeUnit.HOURS.toMillis(4));
        assertFalse(Screens.awaitTexts(activity, R.id.title, titlesOnAt(data, grid.getVisibleStartTime())).contains("Error"));

        drag(grid, (int) (TimeUnit.HOURS.toMinutes(20) * grid.getPixelsPerMinute()));
        waitUntil(() -> grid.getVisibleStartTime() == start);

        activity.findViewById(R.id.date_display).performClick();
        waitUntil(() -> guide(activity).getFragmentManager().findFragmentByTag(GridDateTimePickerFragment.TAG) != null);
        DialogFragment picker = (DialogFragment) guide(activity).getFragmentManager().findFragmentByTag(GridDateTimePickerFragment.TAG);
        ((NumberPicker) picker.getView().findViewById(R.id.day_picker)).setValue(3);
        ((NumberPicker) picker.getView().findViewById(R.id.hour_picker)).setValue(18);
        ((NumberPicker) picker.getView().findViewById(R.id.ampm_picker)).setValue(0);
        picker.getView().findViewById(R.id.btn_ok).performClick();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_YEAR, 3);
        picked.set(Calendar.HOUR_OF_DAY, 9);
        picked.set(Calendar.MINUTE, 0);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);

        waitUntil(() -> grid.getVisibleStartTime() == picked.getTimeInMillis());
        assertFalse(Screens.awaitTexts(activity, R.id.title, titlesOnAt(data, picked.getTimeInMillis())).contains("Error"));
    }

    @Test
    public void theFavoriteAndTvGoSectionsShowOnlyTheirChannelsAndTheFilterButtonCountsTheFiltersOn() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1", "SPRT", "TRAIL");
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(FavoritesSyncIntentService.class.getName())) {
                Robolectric.buildIntentService(FavoritesSyncIntentService.class, started).create().handleIntent();
            }
        }

        activity.goToSection(StaticNavSection.FAVORITE_CHANNELS);
        assertEquals(Collections.singletonList("NEWS1"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1"));
        Screens.awaitTexts(activity, R.id.filters_button, "Filters (1)");

        activity.goToSection(StaticNavSection.TVGO_CHANNELS);
        assertEquals(Collections.singletonList("TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "TRAIL"));
        Screens.awaitTexts(activity, R.id.filters_button, "Filters");

        activity.goToSection(StaticNavSection.ALL_CHANNELS);
        assertEquals(Arrays.asList("NEWS1", "SPRT", "TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1", "SPRT", "TRAIL"));

        activity.goToSection(StaticNavSection.TVGO_CHANNELS);
        assertEquals(Collections.singletonList("TRAIL"), Screens.awaitTexts(activity, R.id.callsign, "TRAIL"));
        guide(activity).getFilterValues().setOn(Filters.HD, true);
        activity.goToSection(StaticNavSection.ALL_CHANNELS);
        assertEquals(Collections.singletonList("NEWS1"), Screens.awaitTexts(activity, R.id.callsign, "NEWS1"));
        Screens.awaitTexts(activity, R.id.filters_button, "Filters (1)");
    }

    private static GridFragment guide(BrowseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GridFragment) {
                return (GridFragment) fragment;
            }
        }
        return null;
    }

    /** Drags a finger across the grid in one move, then rests it so as not to fling; a negative distance shows later times. */
    private static void drag(GridView grid, int distanceX) {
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

    /** The titles of the programs on each channel at the time; each schedule repeats every UTC day. */
    private static String[] titlesOnAt(JsonNode data, long timeInMillis) {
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

    private static String description(JsonNode data, String entityId) {
        for (JsonNode entity : data.get("entities")) {
            if (entity.get("id").asText().equals(entityId)) {
                return entity.get("description").asText();
            }
        }
        return null;
    }
}
