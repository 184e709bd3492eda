/*
 * Builds a Request step by step: start from a URL or copy an existing request, set the method,
 * headers and form parameters, then call build. Each setter returns the builder for chaining. The
 * builder keeps its own lists live, and build passes them to DefaultRequest and RequestBody, which
 * copy them, so one builder can build several requests and later edits leave earlier ones alone.
 * Headers are set by replacing, not adding.
 */
package com.comcast.cim.http.request;

import com.comcast.cim.http.response.Header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.CacheControl;

public class RequestBuilder {

    private static final String CACHE_CONTROL = "Cache-Control";

    private final String url;
    /**
     * GET unless setMethod or the copy constructor changes it.
     */
    private String method = "GET";
    private final List<Header> headers = new ArrayList<>();
    private final List<RequestParameter> queryParameters = new ArrayList<>();
    private final List<RequestParameter> formParameters = new ArrayList<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    /**
     * Copies method, headers, query parameters and form parameters into this builder's own lists;
     * query parameters reach a builder only this way.
     */
    RequestBuilder(Request request) {
        this(request.getUrl());
        method = request.getMethod();
        headers.addAll(request.getHeaders());
        queryParameters.addAll(request.getQueryParameters());
        formParameters.addAll(request.getRequestBody().getFormParameters());
    }

    public RequestBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public RequestBuilder setAcceptHeader(String accept) {
        return setHeader("Accept", accept);
    }

    /**
     * Matches names case-insensitively and removes every match, so both "accept" and "Accept" go;
     * removing through the iterator avoids a ConcurrentModificationException.
     */
    public RequestBuilder removeHeader(String name) {
        Iterator<Header> iterator = headers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().equalsIgnoreCase(name)) {
                iterator.remove();
            }
        }
        return this;
    }

    /**
     * Answers from the HTTP cache only, however stale; a cache miss comes back as 504.
     */
    public RequestBuilder forceCache() {
        return setHeader(CACHE_CONTROL, CacheControl.FORCE_CACHE.toString());
    }

    /**
     * Skips the HTTP cache for this request.
     */
    public RequestBuilder forceNetwork() {
        return setHeader(CACHE_CONTROL, CacheControl.FORCE_NETWORK.toString());
    }

    public RequestBuilder addFormParameter(String name, String value) {
        formParameters.add(new RequestParameter(name, value));
        return this;
    }

    public Request build() {
        return new DefaultRequest(url, method, headers, queryParameters, new RequestBody(formParameters));
    }

    /**
     * Remove-then-add leaves one header of the name, so calling forceNetwork after forceCache
     * replaces the Cache-Control value rather than adding a second one.
     */
    private RequestBuilder setHeader(String name, String value) {
        removeHeader(name);
        headers.add(new Header(name, value));
        return this;
    }
}
