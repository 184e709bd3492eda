/*
 * Request interceptor that asks the appender for an extra header once per processed request. When
 * it gets one, it returns a wrapper whose header list is the original's with that header added at
 * the end. The wrapper forwards everything else to the delegate.
 */
package com.comcast.cim.http.service.interceptor;

import com.comcast.cim.http.request.DelegatingRequest;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the appender's header after the request's own headers.
 */
public class AppendHeadersInterceptor implements RequestInterceptor {

    private final HeaderAppender headerAppender;

    public AppendHeadersInterceptor(HeaderAppender headerAppender) {
        this.headerAppender = headerAppender;
    }

    @Override
    public Request process(Request request) {
        final Header header = headerAppender.getHeaderToAppend(request);
        if (header == null) {
            return request;
        }
        return new DelegatingRequest(request) {
            @Override
            public List<Header> getHeaders() {
                // The list is rebuilt on each call, so the delegate's list is never modified and
                // repeated calls add the header only once.
                List<Header> headers = new ArrayList<>(getDelegate().getHeaders());
                headers.add(header);
                return headers;
            }
        };
    }

    public interface HeaderAppender {

        /**
         * The header to add to this request, or null for none.
         */
        Header getHeaderToAppend(Request request);
    }
}
