/*
 * Verifies that XtvDownloadNotificationManager, when called directly with Downloader listener
 * events, keeps one notification per download and updates it in place. Robolectric's shadow
 * NotificationManager records what was posted, and texts sorts the EXTRA_TEXT values so the
 * assertions do not depend on posting order. Two downloads at 42% and 10% first show progress text
 * with the ongoing flag set. After one finishes and the other fails, there are still exactly two
 * notifications, now with final text and the ongoing flag cleared.
 */
package com.dalnenex.cloudtvr.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.comcast.cim.downloads.model.Download;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XtvDownloadNotificationManagerTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final XtvDownloadNotificationManager manager = new XtvDownloadNotificationManager(new NotificationHelper(application));

    @Test
    public void eachDownloadKeepsOneNotificationFromProgressToItsEnd() {
        Download<XtvDownloadMetadata> first = download("r1", Download.State.IN_PROGRESS, 42);
        Download<XtvDownloadMetadata> second = download("r2", Download.State.IN_PROGRESS, 10);

        manager.onDownloadProgressUpdated(first);
        manager.onDownloadStarted(second);
        // Started and progress-updated events both produce "N% complete"; after sorting, "10%
        // complete" comes before "42% complete".
        assertEquals(Arrays.asList("10% complete", "42% complete"), texts());
        for (Notification notification : notifications()) {
            assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        }

        // The count stays at two after the finish and error events, so each event replaces its
        // download's notification rather than adding another.
        manager.onDownloadFinished(download("r1", Download.State.COMPLETE, 100));
        manager.onDownloadError(download("r2", Download.State.ERROR, 10), new RuntimeException("disk full"));

        // Sorted, "Download complete" precedes "Download failed"; the error's message does not
        // appear in the text.
        assertEquals(Arrays.asList("Download complete", "Download failed"), texts());
        for (Notification notification : notifications()) {
            assertFalse((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : notifications()) {
            texts.add(notification.extras.getString(Notification.EXTRA_TEXT));
        }
        Collections.sort(texts);
        return texts;
    }

    private List<Notification> notifications() {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(notificationManager).getAllNotifications();
    }

    /**
     * Builds a download whose URL, file and metadata all derive from the program id, with progress
     * given as percent out of a total of 100.
     */
    private static Download<XtvDownloadMetadata> download(String programId, Download.State state, int percent) {
        return new Download<>(programId, "http://localhost/" + programId, new File(programId), new XtvDownloadMetadata(programId),
                state, percent, 100);
    }
}
