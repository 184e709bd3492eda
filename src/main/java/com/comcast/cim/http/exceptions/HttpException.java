package com.comcast.cim.http.exceptions;

/**
 * A response arrived, but with a status code its handler does not accept.
 */
public class HttpException extends RuntimeException {

    private final int statusCode;

    public HttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": HTTP " + statusCode + (getMessage() != null ? " " + getMessage() : "");
    }
}
