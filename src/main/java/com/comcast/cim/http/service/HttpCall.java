package com.comcast.cim.http.service;

public interface HttpCall<T> {

    /**
     * Sends the request, blocking until the response handler's result is ready. Throws
     * HttpIOException when no response arrives, and whatever the handler throws.
     */
    T execute();
}
