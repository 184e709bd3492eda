package com.dalnenex.common.utils;

import com.comcast.cim.http.exceptions.HttpIOException;
import com.dalnenex.common.error.NoInternetConnectionException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandlingUtil {

    /**
     * Indicates whether the given Throwable is the result of a network error or if it is from a different source.
     *
     * @param throwable A throwable to inspect
     * @return true if it is a network, false if not.
     */
    public boolean isNetworkError(Throwable throwable) {
        // A missing connection always counts as a network error.
        if (throwable instanceof NoInternetConnectionException) {
            return true;
        } else if (throwable instanceof HttpIOException) {
            // Only a timeout or an unresolved host behind an HttpIOException counts. Any other
            // HTTP failure is not treated as a network error.
            Throwable cause = throwable.getCause();

            return cause != null && (cause instanceof SocketTimeoutException || cause instanceof UnknownHostException);
        }

        return false;
    }

    /**
     * Gets the more info tag associated with the error.
     *
     * @param throwable The Throwable to get the More Info tag for.
     * @return The More Info string, or blank string if none can be found.
     */
    public String getMoreInfoForError(Throwable throwable) {
        // A null throwable gives null, not "".
        if (throwable == null) {
            return null;
        }
        Throwable cause = throwable.getCause();
        // The cause's message wins even when it is empty. The throwable's own message must be
        // non-empty to be used.
        if (cause != null && cause.getMessage() != null) {
            return cause.getMessage();
        }
        String message = throwable.getMessage();
        if (message != null && message.length() > 0) {
            return message;
        }
        return "";
    }
}
