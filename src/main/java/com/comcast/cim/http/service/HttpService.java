package com.comcast.cim.http.service;

import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.ResponseHandler;

public interface HttpService {

    /**
     * Prepares the request; nothing is sent until the call is executed.
     */
    <T> HttpCall<T> newCall(Request request, ResponseHandler<T> responseHandler);
}
