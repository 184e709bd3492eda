/*
 * Turns a broadcast carrying a program id into a start of XtvNotificationBuilderService, which
 * does the lookup on its worker thread. The service injects its dependencies from the application
 * component in onCreate and finds the download by program id. It then shows either the download's
 * ended state or its progress through NotificationHelper. Notification ids come from the hash code
 * of the download id, as in XtvDownloadNotificationManager.
 */
package com.dalnenex.cloudtvr.downloads;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.common.view.ErrorFormatter;

import javax.inject.Inject;

/**
 * Asked to show a program's download notification, hands the work to XtvNotificationBuilderService.
 */
public class XtvDownloadsNotificationReceiver extends BroadcastReceiver {
    /**
     * Used as the key in both the incoming broadcast and the service intent, so the id passes
     * through under the same name.
     */
    public static final String EXTRA_PROGRAM_ID = "programId";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, XtvNotificationBuilderService.class);
        // A missing extra is copied as null and reaches findFileWithProgramId as null.
        service.putExtra(EXTRA_PROGRAM_ID, intent.getStringExtra(EXTRA_PROGRAM_ID));
        context.startService(service);
    }

    /**
     * Shows the notification of the named program's download as the download stands now.
     */
    public static class XtvNotificationBuilderService extends IntentService {
        @Inject XtvUserManager userManager;
        @Inject Resources resources;
        @Inject DownloadManager downloadManager;
        @Inject ErrorFormatter delegateErrorFormatter;
        @Inject XtvAnalyticsManager analyticsManager;
        @Inject NotificationHelper notificationHelper;

        public XtvNotificationBuilderService() {
            // The name labels the IntentService worker thread.
            super("XtvNotificationBuilderService");
        }

        @Override
        public void onCreate() {
            super.onCreate();
            ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            XtvDownload download = downloadManager.findFileWithProgramId(intent.getStringExtra(EXTRA_PROGRAM_ID));
            // If no download matches the id, any existing notification stays unchanged.
            if (download == null) {
                return;
            }
            int notificationId = download.getId().hashCode();
            // Complete and error both count as ended, and the error flag tells them apart.
            // Anything else, including pending, shows progress.
            if (download.isDownloadComplete() || download.isDownloadInError()) {
                notificationHelper.showDownloadEnded(notificationId, download.isDownloadInError());
            } else {
                notificationHelper.showDownloadProgress(notificationId, download.getPercentComplete());
            }
        }
    }
}
