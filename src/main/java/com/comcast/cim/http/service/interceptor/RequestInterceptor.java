package com.comcast.cim.http.service.interceptor;

import com.comcast.cim.http.request.Request;

public interface RequestInterceptor {

    /**
     * Returns the request to send in place of the given one (or the same one).
     */
    Request process(Request request);
}
