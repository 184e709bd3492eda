/*
 * Builds the network-connection title, description and more-info link for throwables that
 * ErrorHandlingUtil classifies as network errors, and returns null for anything else, so a
 * chain-walking formatter moves on to the cause.
 */
package com.dalnenex.common.view.error;

import android.content.res.Resources;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

public class NetworkConnectionErrorFormatter implements ErrorFormatter {

    private final Resources resources;
    private final ErrorHandlingUtil errorHandlingUtil;

    public NetworkConnectionErrorFormatter(Resources resources, ErrorHandlingUtil errorHandlingUtil) {
        this.resources = resources;
        this.errorHandlingUtil = errorHandlingUtil;
    }

    @Override
    public FormattedError formatError(Throwable throwable) {
        // Only the throwable passed in is tested, not its causes;
        // CausalChainTraversingErrorFormatter supplies each cause in turn.
        if(errorHandlingUtil.isNetworkError(throwable)) {
            String errorTitle = resources.getString(R.string.network_connection_universal_error_title);
            String errorMessage = resources.getString(R.string.network_connection_universal_error_description);
            String moreInfoUrl = errorHandlingUtil.getMoreInfoForError(throwable);
            return new FormattedError(errorTitle, errorMessage, moreInfoUrl, true);
        }
        // Null means "not recognized" rather than failure, which is what ends or continues the
        // causal-chain loop.
        return null;
    }
}
