/*
 * Checks once, when the class loads, which optional Google Play services and Firebase libraries
 * are on the classpath, and returns the cached results through static getters. Background work is
 * scheduled or cancelled through GcmNetworkManager only if four checks pass: the GCM library is
 * present, Play services reports success on the device, the service class is declared in the
 * manifest, and the places background service is enabled in the configuration. If a check fails,
 * scheduling logs the reason and cancelling does nothing.
 */
package com.localytics.android;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;

class PlayServicesUtils {
    /**
     * The static initializer below writes each flag exactly once and nothing changes it
     * afterwards, so each library is probed only once per loaded class and the getters only read a
     * field.
     */
    private static final boolean GCM_IN_CLASSPATH;
    private static final boolean FCM_IN_CLASSPATH;
    private static final boolean LOCATION_IN_CLASSPATH;
    private static final boolean ADVERTISING_IN_CLASSPATH;

    static {
        boolean gcmAvailable = false;
        // Catching Throwable rather than only ClassNotFoundException means any failure while
        // loading or initializing the probed class leaves the flag false.
        try {
            Class.forName("com.google.android.gms.gcm.GcmNetworkManager");
            gcmAvailable = true;
        } catch (final Throwable e) {
            // Usually this can be a ClassNotFoundException or ExceptionInInitializerError
            // Either way, GCM is not in the classpath
        }

        GCM_IN_CLASSPATH = gcmAvailable;

        boolean fcmAvailable = false;
        try {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            fcmAvailable = true;
        } catch (final Throwable e) {
            // Usually this can be a ClassNotFoundException or ExceptionInInitializerError
            // Either way, FCM is not in the classpath
        }

        FCM_IN_CLASSPATH = fcmAvailable;

        boolean locationAvailable = false;
        try {
            Class.forName("com.google.android.gms.location.LocationServices");
            locationAvailable = true;
        } catch (final Throwable e) {
            // Usually this can be a ClassNotFoundException or ExceptionInInitializerError
        }

        LOCATION_IN_CLASSPATH = locationAvailable;

        boolean advertisingAvailable = false;
        try {
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            advertisingAvailable = true;
        } catch (final Throwable e) {
            // Usually this can be a ClassNotFoundException or ExceptionInInitializerError
            // Either way, the advertising id client is not in the classpath
        }

        ADVERTISING_IN_CLASSPATH = advertisingAvailable;
    }

    static boolean isLocationAvailable() {
        return LOCATION_IN_CLASSPATH;
    }

     static boolean isGCMAvailable() {
        return GCM_IN_CLASSPATH;
    }

    static boolean isFCMAvailable() {
        return FCM_IN_CLASSPATH;
    }

    static boolean isAdvertisingAvailable() {
        return ADVERTISING_IN_CLASSPATH;
    }

    static void scheduleBackgroundTask(final @NonNull Context context, final @NonNull Class<? extends GcmTaskService> backgroundTaskService, final @NonNull String tag,
                                              final int networkType,
                                              final @Nullable Bundle extras) {
        // Unlike the cached classpath flags, the device check and the configuration flag are read
        // again on every call.
        final boolean canUseGCM = canUseGCMNetworkManager(context);
        final boolean isBackgroundServiceEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();

        if (canUseGCM && isServiceInManifest(context, backgroundTaskService) && isBackgroundServiceEnabled) {

            // The task may run anywhere from immediately to 30 seconds later.
            // setUpdateCurrent(true) replaces a pending task that has the same tag instead of
            // queueing a second one. networkType is passed straight to setRequiredNetwork, and
            // extras may be null.
            final OneoffTask task = new OneoffTask.Builder()
                    .setService(backgroundTaskService)
                    .setExecutionWindow(0, 30)
                    .setTag(tag)
                    .setUpdateCurrent(true)
                    .setRequiredNetwork(networkType)
                    .setRequiresCharging(false)
                    .setExtras(extras)
                    .build();

            final GcmNetworkManager networkManager = GcmNetworkManager.getInstance(context);
            networkManager.schedule(task);

        } else {
            // The nested conditions pick one reason. If GCM cannot be used, that is reported
            // first. Otherwise, if the configuration flag is on, the manifest check must have
            // failed. If the flag is off, the flag is reported even when the manifest entry is
            // also missing.
            Localytics.Log.e(String.format("Unable to schedule task %s. Task failed due to %s", tag, canUseGCM ? isBackgroundServiceEnabled ? "Service not found in manifest": "BackgroundService not enabled in localytics.xml" : "GCM not imported or unavailable on this device."));
        }
    }

    static void cancelBackgroundTask(final @NonNull Context context, final @NonNull String tag, final @NonNull Class<? extends GcmTaskService> backgroundTaskService) {
        final boolean isBackgroundServiceEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();

        // These are the same three checks as in scheduling. If any fails, the method returns with
        // nothing cancelled and nothing logged.
        if (canUseGCMNetworkManager(context) && isServiceInManifest(context, backgroundTaskService) && isBackgroundServiceEnabled) {
            final GcmNetworkManager mGcmNetworkManager = GcmNetworkManager.getInstance(context);
            mGcmNetworkManager.cancelTask(tag, backgroundTaskService);
        }
    }

    private static boolean canUseGCMNetworkManager(final @NonNull Context context) {
        // Because of short-circuit evaluation, the device query is skipped when the GCM library
        // was not found at class load.
        return GCM_IN_CLASSPATH && isPlayServicesAvailableOnDevice(context);
    }

    private static boolean isPlayServicesAvailableOnDevice(final @NonNull Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    private static boolean isServiceInManifest(final @NonNull Context context, final @NonNull Class clazz) {
        // The canonical name is checked both ways, and either ManifestUtil check passing counts as
        // the service being declared.
        final String className = clazz.getCanonicalName();
        return ManifestUtil.isServiceInManifest(context, className) || ManifestUtil.isServiceSubclassedInManifest(context, className);
    }
}
