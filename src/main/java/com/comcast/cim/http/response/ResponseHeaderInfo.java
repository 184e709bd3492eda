package com.comcast.cim.http.response;

import java.util.List;

/**
 * The status line and headers of a response. Header names match regardless of case.
 */
public interface ResponseHeaderInfo {

    int getStatusCode();

    String getStatusMessage();

    List<String> getHeaders(String name);

    /**
     * Null when the response has no such header.
     */
    String getFirstHeader(String name);
}
