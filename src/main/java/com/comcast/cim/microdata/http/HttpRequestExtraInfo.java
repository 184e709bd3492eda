package com.comcast.cim.microdata.http;

/**
 * Used for providing extra information on an HTTP request that other
 * HTTP requests may not need.
 *
 */
public class HttpRequestExtraInfo {
    
    private HttpHeaders headers;
    
    /**
     * Starts with an empty header set that callers fill through getHeaders().
     */
    public HttpRequestExtraInfo() {
        headers = new HttpHeaders();
    }
    
    public HttpHeaders getHeaders() {
        return headers;
    }
    
}
