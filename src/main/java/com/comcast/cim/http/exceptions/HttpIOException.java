package com.comcast.cim.http.exceptions;

import java.io.IOException;

/**
 * No response arrived: the request failed on the network. The IOException is the cause.
 */
public class HttpIOException extends RuntimeException {

    public HttpIOException(String url, IOException cause) {
        super("Request to " + url + " failed: " + cause.getMessage(), cause);
    }
}
