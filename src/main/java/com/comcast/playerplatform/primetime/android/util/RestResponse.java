/*
 * Holds the outcome of one request: URL, body text, status code, headers and an optional error
 * string, all set at construction. success() and isRedirect() classify the status by its hundreds
 * digit.
 */
package com.comcast.playerplatform.primetime.android.util;

import java.net.URL;
import java.util.Map;

/**
 * POJO response class from a rest request.
 */
public class RestResponse implements HttpResponse {

    private URL url;
    private String responseBody;
    private int responseCode;
    private Map<String, String> responseHeaders;
    private String responseError;

    public RestResponse(String responseBody, int responseCode, Map<String, String> responseHeaders) {
        this(null, responseBody, responseCode, responseHeaders, null);
    }

    public RestResponse(URL url, String responseBody, int responseCode, Map<String, String> responseHeaders) {
        this(url, responseBody, responseCode, responseHeaders, null);
    }

    public RestResponse(URL url, String responseBody, int responseCode, Map<String, String> responseHeaders, String responseError) {
        this.url = url;
        this.responseBody = responseBody;
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseError = responseError;
    }

    public boolean success() {
        // Integer division keeps the hundreds digit, e.g. 204 / 100 == 2, so every code from 200
        // to 299 counts, while 199 and 300 do not.
        return (responseCode / 100 == 2);
    }

    @Override public boolean isRedirect() {
        return (responseCode / 100 == 3);
    }

    public Map<String, String> headers() {
        return responseHeaders;
    }

    /**
     * Returns the HTTP status code.
     */
    public int requestCode() {
        return responseCode;
    }

    public String body() {
        return responseBody;
    }

    public String error() {
        return responseError;
    }

    @Override
    public String toString() {
        // Headers, a newline, the body, then the error on its own line only when one was set.
        return RestRequest.headersToString(responseHeaders) +
               "\n" + responseBody +
               ((responseError != null) ? "\n" + responseError : "");
    }
}
