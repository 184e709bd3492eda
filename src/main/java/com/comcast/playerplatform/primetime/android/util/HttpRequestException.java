package com.comcast.playerplatform.primetime.android.util;

/**
 * A GENERIC exception that is thrown for major Http communication errors that cannot be recovered from or are beyond the
 * scope of resolution for Http requests once they have been built. Implementers must make sure to catch these types of errors
 * where they could occur to allow graceful error handling.
 */
public class HttpRequestException extends Exception {

    /**
     * Checked exception: any code throwing it must declare it, and callers must catch or declare
     * it.
     */
    public HttpRequestException() {
    }

    public HttpRequestException(String message) {
        super(message);
    }

    public HttpRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpRequestException(Throwable cause) {
        super(cause);
    }
}
