/*
 * Stamps outgoing requests with the client platform, device id and device model by wrapping each
 * request instead of changing it. process takes one snapshot of getHeaders and returns a wrapper
 * that lists the original request's headers followed by that snapshot.
 */
package com.dalnenex.cloudtvr.authentication;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.comcast.cim.http.request.DelegatingRequest;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.dalnenex.common.android.XtvAndroidDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the headers that tell the API which client platform and device a request comes from. The
 * platform name can be replaced through the preferences (developer menu).
 */
public class ClientPlatformHeaderManager implements RequestInterceptor {
    static final String CLIENT_PLATFORM_HEADER = "X-Client-Platform";
    static final String DEVICE_ID_HEADER = "X-Device-Id";
    static final String DEVICE_MODEL_HEADER = "X-Device-Model";
    /**
     * A string stored under this key replaces the platform name; with nothing stored, the default
     * name is sent.
     */
    static final String CLIENT_PLATFORM_PREFERENCE = "clientPlatformOverride";
    private static final String DEFAULT_CLIENT_PLATFORM = "android";

    private final Context applicationContext;
    private final XtvAndroidDevice xtvAndroidDevice;
    private final SharedPreferences sharedPreferences;

    public ClientPlatformHeaderManager(Context applicationContext, XtvAndroidDevice xtvAndroidDevice,
                                       SharedPreferences sharedPreferences) {
        this.applicationContext = applicationContext;
        this.xtvAndroidDevice = xtvAndroidDevice;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the preference on every call, so a changed override shows up in the next list; the
     * order is platform, device id, then model.
     */
    public List<Header> getHeaders() {
        List<Header> headers = new ArrayList<>();
        headers.add(new Header(CLIENT_PLATFORM_HEADER,
                sharedPreferences.getString(CLIENT_PLATFORM_PREFERENCE, DEFAULT_CLIENT_PLATFORM)));
        String deviceId = xtvAndroidDevice.getDeviceId();
        // A device with no id gets no id header at all rather than an empty one.
        if (deviceId != null) {
            headers.add(new Header(DEVICE_ID_HEADER, deviceId));
        }
        headers.add(new Header(DEVICE_MODEL_HEADER, Build.MODEL));
        return headers;
    }

    @Override
    public Request process(Request request) {
        // Taken once per request: a request already processed keeps the headers of that moment
        // even if the override changes later.
        final List<Header> added = getHeaders();
        return new DelegatingRequest(request) {
            @Override
            public List<Header> getHeaders() {
                // The copy lets the added headers go on the end without touching the wrapped
                // request's own list, and each call returns a fresh list.
                List<Header> headers = new ArrayList<>(getDelegate().getHeaders());
                headers.addAll(added);
                return headers;
            }
        };
    }
}
