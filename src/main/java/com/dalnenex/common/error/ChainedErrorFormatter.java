package com.dalnenex.common.error;

import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

import java.util.List;

/**
 * Asks each formatter in list order and returns the first non-null FormattedError, or null when
 * none of them recognizes the error.
 */
public class ChainedErrorFormatter implements ErrorFormatter {

    private final List<ErrorFormatter> formatters;

    public ChainedErrorFormatter(List<ErrorFormatter> formatters) {
        this.formatters = formatters;
    }

    @Override
    public FormattedError formatError(Throwable throwable) {
        for (ErrorFormatter formatter : formatters) {
            FormattedError formattedError = formatter.formatError(throwable);
            if (formattedError != null) {
                return formattedError;
            }
        }
        return null;
    }
}
