// Stand-in for the Localytics SDK's UploadThread (the SDK is not served by a registry); only its
// connection helper is used.
package com.localytics.android;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

final class UploadThread {
    private UploadThread() {
    }

    static URLConnection createURLConnection(URL url, Proxy proxy) throws IOException {
        return proxy == null ? url.openConnection() : url.openConnection(proxy);
    }
}
