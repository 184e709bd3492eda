/*
 * Builds a client-description header for outgoing requests, acting as an AppendHeadersInterceptor
 * header appender. The app name comes from resources, the version from the constructor, and the OS
 * release and model from Build. The value is rebuilt on every call and does not use the request.
 */
package com.dalnenex.common.utils;

import android.content.res.Resources;
import android.os.Build;

import ca.shaw.freerangetv.R;

import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.service.interceptor.AppendHeadersInterceptor;

import java.util.Locale;

public class AddClientInfoAppender implements AppendHeadersInterceptor.HeaderAppender {

    private final Resources resources;
    private final String versionName;

    public AddClientInfoAppender(Resources resources, String versionName) {
        this.resources = resources;
        this.versionName = versionName;
    }

    @Override
    public Header getHeaderToAppend(Request request) {
        // Locale.US keeps the output independent of the device locale. Each value is quoted, and
        // the pairs are joined by semicolons.
        String clientInfo = String.format(Locale.US,
                "app_name=\"%s\";app_version=\"%s\";os_name=\"%s\";os_version=\"%s\";device_model=\"%s\"",
                resources.getString(R.string.app_name),
                versionName,
                "Android",
                Build.VERSION.RELEASE,
                Build.MODEL);

        return new Header("X-Finity-Client-Info", clientInfo);
    }
}
