package com.dalnenex.cloudtvr.notifications;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

/**
 * Builds the app's notifications, each on its own channel.
 */
public class NotificationHelper {
    static final String CASTING_CHANNEL_ID = "casting";
    private static final int CASTING_NOTIFICATION_ID = 1;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CASTING_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(application, CASTING_CHANNEL_ID)
                .setSmallIcon(application.getApplicationInfo().icon)
                .setContentTitle(title)
                .setCustomContentView(contentView)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
    }
}
