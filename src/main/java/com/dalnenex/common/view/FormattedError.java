/*
 * Immutable holder for an error shown to the user: its title, description and extra detail,
 * whether the failed operation can be retried, and whether the only action is to dismiss. It can
 * also carry an optional link with a URL and link text.
 */
package com.dalnenex.common.view;

/**
 * POJO containing an error to be displayed.
 *
 */
public class FormattedError {

    private final String title;
    private final String description;
    private final String moreInfo;
    private final boolean failedOperationRetryable;
    private final boolean dismissOnly;

    /**
     * True only when the full constructor was given true; errorLinkUrl and errorLinkText stay null
     * unless that constructor sets them.
     */
    private final boolean errorContainsLink;
    private final String errorLinkUrl;
    private final String errorLinkText;

    /**
     * Shorthand for an error that is not dismiss-only and has no link.
     */
    public FormattedError(String title, String description, String moreInfo, boolean failedOperationRetryable) {
        this(title, description, moreInfo, failedOperationRetryable, false);
    }

    /**
     * Chains to the full constructor with no link and a null link URL and link text.
     */
    public FormattedError(String title, String description, String moreInfo, boolean failedOperationRetryable, boolean dismissOnly) {
        this(title, description, moreInfo, failedOperationRetryable, dismissOnly, false, null, null);
    }

    public FormattedError(String title, String description, String moreInfo, boolean failedOperationRetryable, boolean dismissOnly,
                          boolean errorContainsLink, String errorLinkUrl, String errorLinkText) {
        this.title = title;
        this.description = description;
        this.moreInfo = moreInfo;
        this.failedOperationRetryable = failedOperationRetryable;
        this.dismissOnly = dismissOnly;
        this.errorContainsLink = errorContainsLink;
        this.errorLinkUrl = errorLinkUrl;
        this.errorLinkText = errorLinkText;

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public boolean isFailedOperationRetryable() {
        return failedOperationRetryable;
    }

    public boolean isDismissOnly() {
        return dismissOnly;
    }

    public boolean isLinkContainedInError() {
        return errorContainsLink;
    }

    public String getErrorLinkUrl() {
        return errorLinkUrl;
    }

    public String getErrorLinkText() {
        return errorLinkText;
    }
}
