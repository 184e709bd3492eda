/*
 * Lets subclasses register status checks that run, in registration order, against each response
 * before handleResponseInternal turns it into a result.
 */
package com.comcast.cim.http.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the added header handlers in order, then handleResponseInternal for the result.
 */
public abstract class DelegatingResponseHandler<T> implements ResponseHandler<T> {

    private final List<DefaultHttpStatusCodeHandler> headersHandlers = new ArrayList<>();

    protected void addDelegateHeadersHandler(DefaultHttpStatusCodeHandler headersHandler) {
        headersHandlers.add(headersHandler);
    }

    @Override
    public T handleResponse(Response response) {
        for (DefaultHttpStatusCodeHandler headersHandler : headersHandlers) {
            headersHandler.handleResponseHeaders(response);
        }
        // Reached only when no header handler threw, for example when every status check accepted
        // a 2xx code.
        return handleResponseInternal(response);
    }

    protected abstract T handleResponseInternal(Response response);
}
