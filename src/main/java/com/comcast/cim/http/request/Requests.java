package com.comcast.cim.http.request;

public final class Requests {

    private Requests() {
    }

    /**
     * A builder holding a copy of the request's method, headers, parameters and body.
     */
    public static RequestBuilder newBuilder(Request request) {
        return new RequestBuilder(request);
    }
}
