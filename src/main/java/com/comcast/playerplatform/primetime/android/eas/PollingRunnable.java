/*
 * Issues one GET to the alert polling endpoint each time it runs, using the stored headers, on a
 * background thread from the ThreadManager. Responses go to a single AlertResponseHandler that is
 * created in the constructor and reused on every run, so every poll reports to the same listener.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.comcast.playerplatform.primetime.android.util.HttpRequest;
import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.ThreadManager;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public class PollingRunnable implements Runnable {
    private URL pollingEndpoint;
    private final Map<String, String> headers;
    private AlertResponseHandler alertResponseHandler;
    private ThreadManager threadManager;

    PollingRunnable(URI pollingEndpoint, Map<String, String> headers, AlertEventListener listener, ThreadManager threadManager) {
        try {
            // The URI is converted to a URL once here, and each later run reuses that same URL.
            this.pollingEndpoint = pollingEndpoint.toURL();
        } catch (MalformedURLException e) {
        }
        this.headers = headers;
        this.threadManager = threadManager;
        alertResponseHandler = new AlertResponseHandler(listener, threadManager);
    }

    @Override
    public void run() {
        RestRequest restRequest;
        restRequest = new RestRequest.Builder(HttpRequest.Method.GET,
                pollingEndpoint)
                .withHeaders(headers)
                .withListener(alertResponseHandler)
                .build();

        threadManager.executeOnBackgroundThread(restRequest);
    }
}
