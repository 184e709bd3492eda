package com.comcast.cim.http.service.interceptor;

import com.comcast.cim.http.response.Response;

public interface ResponseInterceptor {

    /**
     * Returns the response to hand on in place of the given one (or the same one).
     */
    Response process(Response response);
}
