package com.dalnenex.cloudtvr.error;

/**
 * A JITP (just-in-time packaging) request failed; the cause carries the HTTP status.
 */
public class JitpException extends RuntimeException {

    public JitpException(Throwable cause) {
        super(cause);
    }
}
