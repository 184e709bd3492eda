/*
 * Gives subclasses the application and its Resources, TelephonyManager and ConnectivityManager,
 * each set once by the constructor. It answers screen questions from the current Resources:
 * whether the smallest width marks a tablet, and how long the screen's longer side is. Subclasses
 * supply the app and device ids.
 */
package com.comcast.cim.android.util.system;

import android.app.Application;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Facts about the device the app runs on.
 */
public abstract class AndroidDevice {

    /**
     * Compared with smallestScreenWidthDp, which does not change with rotation: 600 counts as a
     * tablet and 599 does not.
     */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    protected final Application application;
    protected final Resources resources;
    protected final TelephonyManager telephonyManager;
    protected final ConnectivityManager connectivityManager;

    protected AndroidDevice(Application application, Resources resources,
                            TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        this.application = application;
        this.resources = resources;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
    }

    public abstract String getAppId();

    public abstract String getDeviceId();

    /**
     * True when the screen's shorter side is at least 600dp.
     */
    public boolean isTabletDevice() {
        return resources.getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    /**
     * The longer side of the screen, in pixels.
     */
    public int getLargestScreenDimension() {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Taking the larger side gives the same answer in portrait and landscape, e.g. 1080x1920
        // and 1920x1080 both give 1920.
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
