package com.dalnenex.common.view.error;

import android.content.res.Resources;

import ca.shaw.freerangetv.R;

import com.comcast.cim.http.exceptions.HttpException;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

/**
 * Default implementation of the ErrorFormatter; will always return a formatted error message of some kind.
 */
public class DefaultErrorFormatter implements ErrorFormatter {

    private final Resources resources;
    private final ErrorHandlingUtil errorHandlingUtil;
    private final HttpErrorTitleBuilder titleBuilder = new HttpErrorTitleBuilder();

    public DefaultErrorFormatter(Resources resources, ErrorHandlingUtil errorHandlingUtil) {
        this.resources = resources;
        this.errorHandlingUtil = errorHandlingUtil;
    }

    /**
     * Returns a FormattedError with generic codes for the end of the error chain
     *
     * @return a FormattedError instance, never null
     */
    @Override
    public FormattedError formatError(Throwable throwable) {
        String errorTitle = resources.getString(R.string.default_universal_error_title);
        // Only HTTP failures get the status code appended to the title. For any other throwable,
        // including null, the plain title is used.
        if(throwable instanceof HttpException){
            errorTitle = titleBuilder.buildTitle(errorTitle, (HttpException) throwable);
        }
        String errorMessage = resources.getString(R.string.default_universal_error_description);
        // The more-info lookup gets the throwable as passed in, not any of its causes.
        String moreInfoUrl = errorHandlingUtil.getMoreInfoForError(throwable);
        // The message text is always the generic description, whatever the throwable.
        return new FormattedError(errorTitle, errorMessage, moreInfoUrl, true);
    }
}
