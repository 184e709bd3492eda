package com.dalnenex.cloudtvr.view.saved;

import static org.junit.Assert.assertFalse;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class RecordingsScreensTest extends RunningAppTestCase {

    @Test
    public void recordingsListTheRecordedTitlesAndRecentlyDeletedTheDeletedOne() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        activity.goToSection(StaticNavSection.RECORDINGS);

        List<String> groups = Screens.awaitTexts(activity, R.id.entity_title, "Morning Report", "Lakeside Mystery", "Recently Deleted");
        assertFalse(groups.contains("Hockey Night"));
        Screens.awaitTexts(activity, R.id.dvr_status_totals, "2 recordings");

        Screens.click(activity, R.id.entity_title, "Recently Deleted");

        List<String> deleted = Screens.awaitTexts(activity, R.id.scheduled_recording_title, "Hockey Night");
        assertFalse(deleted.contains("Morning Report"));
    }
}
