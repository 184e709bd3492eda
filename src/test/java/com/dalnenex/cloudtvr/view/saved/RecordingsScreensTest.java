/*
 * Covers the Recordings section: its group list and Recently Deleted, the queued and then finished
 * status of two downloads, and the advisory bar. The download test uses RecordingDownloadTest's
 * static helpers to connect on Wi-Fi, get the downloader, hold its work behind a latch and request
 * downloads. The latch is released in a finally block, so the downloads can go on even when the
 * queued assertion fails. The advisory test dismisses the first advisory through its dialog, then
 * leaves the section and comes back to see the next advisory.
 */
package com.dalnenex.cloudtvr.view.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.comcast.cim.downloads.service.Downloader;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.downloads.RecordingDownloadTest;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.common.view.AdvisoryDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class RecordingsScreensTest extends RunningAppTestCase {
    @Test
    public void recordingsListTheRecordedTitlesAndRecentlyDeletedTheDeletedOne() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        activity.goToSection(StaticNavSection.RECORDINGS);

        List<String> groups = Screens.awaitTexts(activity, R.id.entity_title, "Morning Report", "Lakeside Mystery", "Recently Deleted");
        // Hockey Night is the deleted recording, so it must be absent from the groups and show
        // only under Recently Deleted.
        assertFalse(groups.contains("Hockey Night"));
        Screens.awaitTexts(activity, R.id.dvr_status_totals, "4 recordings");

        Screens.click(activity, R.id.entity_title, "Recently Deleted");

        List<String> deleted = Screens.awaitTexts(activity, R.id.scheduled_recording_title, "Hockey Night");
        assertFalse(deleted.contains("Morning Report"));
    }

    @Test
    public void recordingsLeftOpenShowTheirQueuedDownloadsFinish() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        RecordingDownloadTest.connect(activity, ConnectivityManager.TYPE_WIFI);
        Downloader<?> downloader = RecordingDownloadTest.downloader(activity);
        // The downloads stay queued until the latch is counted down, which is what makes the
        // queued status visible.
        CountDownLatch queued = RecordingDownloadTest.holdDownloads(downloader);
        try {
            RecordingDownloadTest.download(activity, "r1", "Morning Report");
            RecordingDownloadTest.download(activity, "r2", "Lakeside Mystery");
            // Both requests must reach the downloader before the section is opened, or fewer
            // queued rows could show.
            waitUntil(() -> downloader.getDownloads().size() == 2);
            activity.goToSection(StaticNavSection.RECORDINGS);
            String status = activity.getString(R.string.conditional_status_download_queued);
            assertEquals(Arrays.asList(status, status), Screens.awaitTexts(activity, R.id.recording_conditional_notification, status));
        } finally {
            // Counting down in finally releases the held downloads even if the assertion above
            // fails, so the downloader is not left blocked.
            queued.countDown();
        }
        String downloaded = activity.getString(R.string.conditional_status_downloaded);
        // After release, both rows must change to the downloaded status. Comparing with a two-item
        // list also rules out any extra row.
        waitUntil(() -> Screens.awaitTexts(activity, R.id.recording_conditional_notification).equals(Arrays.asList(downloaded, downloaded)));
    }

    @Test
    public void theAdvisoryBarShowsTheFirstAdvisoryNotViewedAndNotOnceItIsDismissed() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        ((DrawerLayout) activity.findViewById(R.id.nav_drawer)).openDrawer(activity.findViewById(R.id.flyin_menu), false);
        Screens.click(activity, View.NO_ID, "Recordings");
        Screens.awaitTexts(activity, R.id.advisory_info, "Your recordings are now kept in the cloud");

        Screens.click(activity, R.id.more_info, activity.getString(R.string.dialog_learn_more));
        // AdvisoryDialog's TAG is read through its Companion object.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(AdvisoryDialog.Companion.getTAG()) != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AdvisoryDialog.Companion.getTAG()))
                .getDialog().findViewById(R.id.got_it_button).performClick();
        // Right after Got it is pressed, no advisory text may remain.
        assertEquals(Collections.emptyList(), Screens.awaitTexts(activity, R.id.advisory_info));

        // Leaving the section and coming back builds it again, and it must then show the next
        // advisory instead of the dismissed one.
        activity.goToSection(StaticNavSection.SCHEDULED);
        activity.goToSection(StaticNavSection.RECORDINGS);
        List<String> shown = Screens.awaitTexts(activity, R.id.advisory_info, "Deleted recordings can be recovered");
        assertFalse(shown.contains("Your recordings are now kept in the cloud"));
    }
}
