package com.comcast.cim.http.response;

import com.comcast.cim.http.exceptions.HttpException;

/**
 * Accepts 2xx statuses and throws HttpException for any other.
 */
public class DefaultHttpStatusCodeHandler {

    public void handleResponseHeaders(ResponseHeaderInfo headerInfo) {
        int statusCode = headerInfo.getStatusCode();
        if (statusCode < 200 || statusCode >= 300) {
            throw new HttpException(statusCode, headerInfo.getStatusMessage());
        }
    }
}
