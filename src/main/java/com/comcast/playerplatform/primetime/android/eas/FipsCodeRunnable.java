/*
 * Builds the zip-to-FIPS lookup request for one zip code and hands it to the ThreadManager's
 * background executor, with AlertZipResponseHandler as the request's listener. A
 * MalformedURLException raised while building the URL goes straight to the handler's onError, and
 * no request is sent.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.comcast.playerplatform.primetime.android.util.HttpRequest;
import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.ThreadManager;
import com.comcast.playerplatform.primetime.android.util.UriUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.Map;

/**
 * Gerencia o momento em que vamos buscar o fips com base no cep
 */
public class FipsCodeRunnable implements Runnable {

    private final String zipCode;
    private final String zipToFipsUrl;
    private final Map<String, String> headers;
    private final AlertZipResponseHandler responseHandler;
    private ThreadManager threadManager;

    public FipsCodeRunnable(String zipCode, String zipToFipsUrl, Map<String, String> headers, AlertZipResponseHandler responseHandler, ThreadManager threadManager) {
        this.zipCode = zipCode;
        this.zipToFipsUrl = zipToFipsUrl;
        this.headers = headers;
        this.responseHandler = responseHandler;
        this.threadManager = threadManager;
    }

    @Override
    public void run() {

        try {
            // For a zip code such as 12345, this passes the base URI and the string
            // 12345?format=json to UriUtils.resolve. URI.create throws an unchecked
            // IllegalArgumentException on a malformed base, and that exception propagates out of
            // run.
            URI zipToFipsCodeUri = UriUtils.resolve(URI.create(zipToFipsUrl), zipCode + "?format=json");
            RestRequest restRequest;
            restRequest = new RestRequest.Builder(HttpRequest.Method.GET,
                    zipToFipsCodeUri.toURL())
                    .withHeaders(headers)
                    .withListener(responseHandler)
                    .build();

            threadManager.executeOnBackgroundThread(restRequest);
        } catch (MalformedURLException e) {
            responseHandler.onError(e, e.getLocalizedMessage());
        }
    }
}
