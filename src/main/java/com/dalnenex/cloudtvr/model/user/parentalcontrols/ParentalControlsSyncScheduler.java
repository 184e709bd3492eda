/*
 * Sets and cancels a one-shot alarm that starts ParentalControlsSyncIntentService after
 * RETRY_DELAY_MILLIS. Both operations build an identical PendingIntent, so cancelPendingSync
 * removes whatever scheduleSync set, and the service calls scheduleSync again each time its own
 * sync fails.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Plans a later run of the parental controls sync, for when one failed.
 */
public class ParentalControlsSyncScheduler {
    private static final Logger LOG = LoggerFactory.getLogger(ParentalControlsSyncScheduler.class);
    /**
     * Fifteen minutes, that is 15 × 60 × 1000 = 900000 ms.
     */
    static final long RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private final Context applicationContext;
    private final Bus messageBus;

    public ParentalControlsSyncScheduler(Context applicationContext, Bus messageBus) {
        this.applicationContext = applicationContext;
        this.messageBus = messageBus;
    }

    public void scheduleSync() {
        LOG.debug("Parental controls sync in {} ms", RETRY_DELAY_MILLIS);
        // ELAPSED_REALTIME counts from boot, so changing the wall clock does not move the alarm;
        // as a non-wakeup type it is delivered only once the device is awake.
        getAlarmManager().set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RETRY_DELAY_MILLIS,
                getSyncIntent());
    }

    public void cancelPendingSync() {
        getAlarmManager().cancel(getSyncIntent());
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent getSyncIntent() {
        Intent intent = new Intent(applicationContext, ParentalControlsSyncIntentService.class);
        // Request code 0 with an Intent for the same component makes every call return a matching
        // PendingIntent, so a second scheduleSync replaces the pending alarm rather than adding
        // another.
        return PendingIntent.getService(applicationContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
