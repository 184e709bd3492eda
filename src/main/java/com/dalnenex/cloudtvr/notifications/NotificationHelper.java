/*
 * Creates notification channels on demand and builds the casting and download notifications. The
 * caller gets the casting builder and posts it itself under getCastingNotificationId. Download
 * updates are posted here through NotificationManagerCompat under ids the caller chooses. On API
 * 26 and later each builder first creates its channel; the system keeps an existing channel and
 * updates only its name.
 */
package com.dalnenex.cloudtvr.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import ca.shaw.freerangetv.R;

/**
 * Builds the app's notifications, each on its own channel.
 */
public class NotificationHelper {
    static final String CASTING_CHANNEL_ID = "casting";
    /**
     * Downloads post under the caller's ids with no tag, so a download using 1 would replace the
     * casting notification.
     */
    private static final int CASTING_NOTIFICATION_ID = 1;
    static final String DOWNLOADS_CHANNEL_ID = "downloads";

    private final Application application;

    public NotificationHelper(Application application) {
        this.application = application;
    }

    public int getCastingNotificationId() {
        return CASTING_NOTIFICATION_ID;
    }

    /**
     * An ongoing notification showing the given view while the app casts; the channel is named
     * with the title.
     */
    public NotificationCompat.Builder getCastNotification(String title, RemoteViews contentView) {
        // Channels exist only from API 26, and low importance makes the notification appear
        // without sound. Creating the channel again renames it to the newest title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CASTING_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        }
        // Only-alert-once keeps repeated posts under the same id from alerting again. Ongoing
        // stops the user from dismissing the notification.
        return new NotificationCompat.Builder(application, CASTING_CHANNEL_ID)
                .setSmallIcon(application.getApplicationInfo().icon)
                .setContentTitle(title)
                .setCustomContentView(contentView)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
    }

    /**
     * Shows or updates the notification of a running download.
     */
    public void showDownloadProgress(int notificationId, int percentComplete) {
        // Progress is determinate out of 100. With percentComplete 40, the bar stands at 40 of 100
        // and the text formats 40 into the percent string. Reusing the id replaces the previous
        // update.
        notify(notificationId, getDownloadNotification()
                .setContentText(application.getString(R.string.download_percent_complete, percentComplete))
                .setProgress(100, percentComplete, false)
                .setOngoing(true)
                .build());
    }

    /**
     * Replaces a download's progress notification with one saying how it ended.
     */
    public void showDownloadEnded(int notificationId, boolean failed) {
        // The builder is new, so this notification is not ongoing, and auto-cancel removes it when
        // tapped.
        notify(notificationId, getDownloadNotification()
                .setContentText(application.getString(failed ? R.string.download_notification_failed : R.string.download_notification_complete))
                .setAutoCancel(true)
                .build());
    }

    private NotificationCompat.Builder getDownloadNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(DOWNLOADS_CHANNEL_ID,
                    application.getString(R.string.download_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(application, DOWNLOADS_CHANNEL_ID)
                .setSmallIcon(application.getApplicationInfo().icon)
                .setContentTitle(application.getString(R.string.app_name))
                .setOnlyAlertOnce(true);
    }

    private void notify(int notificationId, Notification notification) {
        NotificationManagerCompat.from(application).notify(notificationId, notification);
    }
}
