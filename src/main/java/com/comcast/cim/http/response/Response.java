/*
 * Carries one received HTTP response as the response handler sees it: the status line, the headers
 * in received order, the raw body stream and the send and receive timestamps. DefaultHttpService
 * builds it from the OkHttp response and closes that response after the handler returns, so the
 * body must be read inside the handler. The header lookups implement ResponseHeaderInfo by a
 * linear scan that matches names regardless of case.
 */
package com.comcast.cim.http.response;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A received response. The body stream is open only while the response handler runs.
 */
public class Response implements ResponseHeaderInfo {

    private final int statusCode;
    private final String statusMessage;
    private final List<Header> headers;
    private final InputStream bodyStream;
    private final boolean networkWasRequired;
    private final long requestSentAtInMillis;
    private final long responseReceivedAtInMillis;

    public Response(int statusCode, String statusMessage, List<Header> headers, InputStream bodyStream,
                    boolean networkWasRequired, long requestSentAtInMillis, long responseReceivedAtInMillis) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        // The list is copied and then wrapped read-only, so later changes to the caller's list
        // don't reach this response and callers can't add headers.
        this.headers = Collections.unmodifiableList(new ArrayList<>(headers));
        this.bodyStream = bodyStream;
        this.networkWasRequired = networkWasRequired;
        this.requestSentAtInMillis = requestSentAtInMillis;
        this.responseReceivedAtInMillis = responseReceivedAtInMillis;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    @Override
    public List<String> getHeaders(String name) {
        // Builds a fresh list on each call, empty when no header matches. Repeated headers keep
        // their received order, so two Set-Cookie headers give two values.
        List<String> values = new ArrayList<>();
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                values.add(header.getValue());
            }
        }
        return values;
    }

    @Override
    public String getFirstHeader(String name) {
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    public InputStream getBodyStream() {
        return bodyStream;
    }

    /**
     * False when the HTTP cache answered without contacting the server.
     */
    public boolean getNetworkWasRequired() {
        return networkWasRequired;
    }

    public long getRequestSentAtInMillis() {
        return requestSentAtInMillis;
    }

    public long getResponseReceivedAtInMillis() {
        return responseReceivedAtInMillis;
    }

    @Override
    public String toString() {
        return statusCode + " " + statusMessage;
    }
}
