/*
 * Carries one HTTP response as four final fields set once by the constructor: status code, body
 * text, content type and base URL. The getters only return them, so an instance cannot change
 * after it is built.
 */
package com.comcast.cim.microdata.http;

/**
 * The raw data returned from an HTTP call.
 */
public class HttpResponseData {
    private final String content;
    private final String contentType;
    private final String baseUrl;
    private final int statusCode;

    public HttpResponseData(int statusCode, String content, String contentType, String baseUrl) {
        this.content = content;
        this.contentType = contentType;
        this.baseUrl = baseUrl;
        this.statusCode = statusCode;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
