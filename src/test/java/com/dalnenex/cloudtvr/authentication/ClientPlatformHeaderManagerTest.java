/*
 * Builds a real device object and header manager over the Robolectric application, processes a
 * bare GET request and reads the headers it carries. The device id comes from the secure
 * ANDROID_ID setting, which is set first. The platform header changes once clientPlatformOverride
 * is written to the same SharedPreferences the manager was given.
 */
package com.dalnenex.cloudtvr.authentication;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.dalnenex.common.android.XtvAndroidDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientPlatformHeaderManagerTest {

    @Test
    public void everyRequestNamesThePlatformAndTheDeviceAndThePreferenceCanRenameThePlatform() {
        Application application = RuntimeEnvironment.getApplication();
        // Fixing ANDROID_ID gives a known value to compare with X-Device-Id.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        SharedPreferences prefs = application.getSharedPreferences("headers", Context.MODE_PRIVATE);
        XtvAndroidDevice device = new XtvAndroidDevice(application, application.getResources(),
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE),
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The manager gets this exact prefs object, so a later write to it is visible to the
        // manager.
        ClientPlatformHeaderManager manager = new ClientPlatformHeaderManager(application, device, prefs);

        Map<String, String> headers = headers(manager.process(new DefaultRequest("http://localhost/root", "GET")));
        assertEquals("android", headers.get("X-Client-Platform"));
        assertEquals("device-42", headers.get("X-Device-Id"));

        // commit writes at once, and the same manager instance must pick up the override, so the
        // preference is read for each request rather than once.
        prefs.edit().putString("clientPlatformOverride", "android-test").commit();
        assertEquals("android-test", headers(manager.process(new DefaultRequest("http://localhost/root", "GET")))
                .get("X-Client-Platform"));
    }

    /**
     * If two headers share a name, the later one replaces the earlier one in the map.
     */
    private static Map<String, String> headers(Request request) {
        Map<String, String> headers = new HashMap<>();
        for (Header header : request.getHeaders()) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }
}
