/*
 * Appends the HTTP status code of an HttpException to an error title; DefaultErrorFormatter uses
 * it to turn the generic title into one that carries the status.
 */
package com.dalnenex.common.view.error;

import com.comcast.cim.http.exceptions.HttpException;

import java.util.Locale;

public class HttpErrorTitleBuilder {

    public HttpErrorTitleBuilder() {
    }

    public String buildTitle(String existingTitle, HttpException httpException) {
        String suffix = getTitleSuffixForThrowable(httpException);
        return existingTitle + suffix;
    }

    public String getTitleSuffixForThrowable(HttpException throwable) {
        // Locale.US keeps the digits ASCII whatever the device locale, so a title "Error" with
        // status 404 becomes "Error :: 404".
        return String.format(Locale.US, " :: %d", throwable.getStatusCode());
    }

}
