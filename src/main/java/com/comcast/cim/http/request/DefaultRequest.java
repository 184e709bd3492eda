/*
 * Holds a fixed HTTP request: URL, method, headers, query parameters and form body, all set in a
 * constructor. The full constructor copies headers and query parameters into new unmodifiable
 * lists, so later edits to the caller's lists, such as those RequestBuilder keeps, never reach a
 * built request. The short constructor supplies empty lists and an empty body, which keeps
 * getRequestBody non-null as Request requires.
 */
package com.comcast.cim.http.request;

import com.comcast.cim.http.response.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultRequest implements Request {

    private final String url;
    private final String method;
    private final List<Header> headers;
    private final List<RequestParameter> queryParameters;
    private final RequestBody requestBody;

    public DefaultRequest(String url, String method) {
        this(url, method, Collections.<Header>emptyList(), Collections.<RequestParameter>emptyList(),
                new RequestBody(Collections.<RequestParameter>emptyList()));
    }

    public DefaultRequest(String url, String method, List<Header> headers,
                          List<RequestParameter> queryParameters, RequestBody requestBody) {
        this.url = url;
        this.method = method;
        // Copying first matters: wrapping the caller's list alone would still show its later
        // changes.
        this.headers = Collections.unmodifiableList(new ArrayList<>(headers));
        this.queryParameters = Collections.unmodifiableList(new ArrayList<>(queryParameters));
        this.requestBody = requestBody;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public List<Header> getHeaders() {
        return headers;
    }

    @Override
    public List<RequestParameter> getQueryParameters() {
        return queryParameters;
    }

    @Override
    public RequestBody getRequestBody() {
        return requestBody;
    }

    @Override
    public String toString() {
        // Only method and URL, e.g. "GET /guide"; headers and parameters are left out.
        return method + " " + url;
    }
}
