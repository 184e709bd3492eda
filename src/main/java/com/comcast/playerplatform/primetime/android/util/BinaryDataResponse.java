/*
 * Holds the outcome of one HTTP exchange as raw bytes: the URL, body, status code, flattened
 * headers and an optional error text. The status class is found by integer division of the code by
 * 100, and toString reuses BinaryDataRequest.headersToString for the headers.
 */
package com.comcast.playerplatform.primetime.android.util;

import java.net.URL;
import java.util.Map;

/**
 * This class holds information on an HTTP response for binary requests.
 */
public class BinaryDataResponse implements HttpResponse<byte[]> {

    private URL url;
    private byte[] responseBody;
    private int responseCode;
    private Map<String, String> responseHeaders;
    /**
     * Null unless the five-argument constructor was given an error.
     */
    private String responseError;

    public BinaryDataResponse(URL url, byte[] body, int responseCode, Map<String, String> headers) {
        this(url, body, responseCode, headers, null);
    }

    public BinaryDataResponse(URL url, byte[] body, int responseCode,
            Map<String, String> headers, String error) {
        this.url = url;
        this.responseBody = body;
        this.responseCode = responseCode;
        this.responseHeaders = headers;
        this.responseError = error;
    }

    /**
     * For example, 204 / 100 = 2 gives true, while 199 / 100 = 1 gives false.
     */
    public boolean success() {
        // Success response codes are 2xx
        return responseCode / 100 == 2;
    }

    @Override
    public boolean isRedirect() {
        // Redirect response codes are 3xx
        return responseCode / 100 == 3;
    }

    public int requestCode() {
        return responseCode;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this response.
     */
    public byte[] body() {
        return responseBody;
    }

    public String error() {
        return responseError;
    }

    /**
     * The body is decoded with the platform default charset, and the error is added on its own
     * line only when one is present.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(BinaryDataRequest.headersToString(responseHeaders))
                .append("\n")
                .append(new String(responseBody))
                .append(responseError == null ? "" : "\n" + responseError)
                .toString();
    }
}
