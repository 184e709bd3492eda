package com.dalnenex.common.view.error;

import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

/**
 * Implementation of the ErrorFormatter interface that iterates up the causal
 * chain and utilizes a delegate to return the most specific FormattedError it can
 */
public class CausalChainTraversingErrorFormatter implements ErrorFormatter{

    private final ErrorFormatter delegateFormatter;

    public CausalChainTraversingErrorFormatter(ErrorFormatter delegateFormatter) {
        this.delegateFormatter = delegateFormatter;
    }

    /**
     * Handles the error by traversing its causal chain until it reaches the end of the chain or the delegateFormatter
     * returns a non-null FormattedError
     * @return FormattedError for the most specific error in the chain or null if unrecognized.
     */
    @Override
    public FormattedError formatError(Throwable throwable) {
        FormattedError formattedError = null;
        while (throwable != null && formattedError == null) {
            // The outer throwable is offered to the delegate before its causes, so the first
            // non-null result, working from the outside in, is returned.
            formattedError = delegateFormatter.formatError(throwable);
            throwable = throwable.getCause();
        }
        // This is null when the throwable itself is null or no link in the chain was recognized.
        return formattedError;
    }

}
