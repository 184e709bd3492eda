package com.dalnenex.common.view;

/**
 * Formats exceptions into a readable error.
 */
public interface ErrorFormatter {

    /**
     * Formats an exception into an error.
     *
     * @param exception the exception to be formatted.
     * @return the formatted error.
     */
    FormattedError formatError(Throwable exception);

}
