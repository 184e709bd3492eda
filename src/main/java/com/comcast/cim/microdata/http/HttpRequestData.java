package com.comcast.cim.microdata.http;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.net.URI;

/**
 * 
 * A class that contains information required to
 * perform an HTTP request.
 *
 */
public class HttpRequestData {
    
    /**
     * Every constructor ends in the five-argument one below, so headers is never null.
     */
    private URI uri;
    private HttpMethod method;
    private String body;
    private String acceptContentType;
    private HttpHeaders headers;
    
    /**
     * Request with standard headers
     */
    public HttpRequestData(URI uri, HttpMethod method) {
        this(uri, method, null, null, null);
    }
    
    /**
     * Request with standard headers and provided body
     */
    public HttpRequestData(URI uri, HttpMethod method, String body) {
        this(uri, method, body, null, null);
    }
    
    /**
     * Request with standard headers, provided body and specific
     * content type
     */
    public HttpRequestData(URI uri, HttpMethod method, String body, String acceptContentType) {
        this(uri, method, body, acceptContentType, null);
    }
    
    /**
     * Request with standard headers, provided body, specific
     * content type, and extra info
     */
    public HttpRequestData(URI uri, HttpMethod method, String body, String acceptContentType, HttpRequestExtraInfo requestExtraInfo) {
        this.uri = uri;
        this.method = method;
        this.body = body;
        this.acceptContentType = acceptContentType;
        
        // The extra info's HttpHeaders object itself is kept, not copied. Later changes made
        // through it show up here too.
        if (requestExtraInfo != null) {
            this.headers = requestExtraInfo.getHeaders();
        } else {
            // Without extra info, the request starts with an empty header set.
            this.headers = new HttpHeaders();
        }
    }

    public URI getUri() {
        return uri;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }
    
    public String getAcceptContentType() {
        return acceptContentType;
    }
    
    public HttpHeaders getHeaders() {
        return headers;
    }
    
    @Override
    public String toString() {
        SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
        builder.append("uri", this.uri);
        builder.append("method", this.method);
        builder.append("body", this.body);
        builder.append("acceptContentType", this.acceptContentType);
        builder.append("headers", this.headers);
        return builder.toString();
    }

}
