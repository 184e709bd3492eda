package com.comcast.cim.http.request;

import com.comcast.cim.http.response.Header;

import java.util.List;

public interface Request {

    String getUrl();

    String getMethod();

    List<Header> getHeaders();

    List<RequestParameter> getQueryParameters();

    /**
     * Never null; a request without a body has an empty one.
     */
    RequestBody getRequestBody();
}
