/*
 * Checks the device's tablet test and its largest screen dimension under two Robolectric screen
 * configurations. Each device is built from the test application's resources and its telephony and
 * connectivity services.
 */
package com.dalnenex.common.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class XtvAndroidDeviceTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    public void aPhoneIsNoTabletAndReportsItsLongerSideInPixels() {
        XtvAndroidDevice device = device();
        assertFalse(device.isTabletDevice());
        // xhdpi is a density of 2, so the 640dp long side comes to 1280 pixels, while the 360dp
        // short side keeps this device from counting as a tablet.
        assertEquals(1280, device.getLargestScreenDimension());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void aScreenWithAShortSideOf600dpOrMoreIsATablet() {
        XtvAndroidDevice device = device();
        assertTrue(device.isTabletDevice());
        // At mdpi one dp is one pixel, so the 1280dp width gives 1280, and the 800dp short side
        // makes this a tablet.
        assertEquals(1280, device.getLargestScreenDimension());
    }

    private static XtvAndroidDevice device() {
        Application application = RuntimeEnvironment.getApplication();
        return new XtvAndroidDevice(application, application.getResources(),
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE),
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
