package com.dalnenex.common.view;

import android.support.v4.app.Fragment;

/**
 * A screen reachable from the navigation menu. NavMenuPresenter uses sections as map keys, so
 * equals and hashCode decide selection and lookup.
 */
public interface NavigationSection {
    public String getTag();
    public String getTitle();
    public Fragment getFragment();

    /**
     * Return the analytics tag for this section.
     */
    public String getAnalyticsTag();

    /**
     * Returns the configured path, to be used for deep linking to this section (e.g. "recordings" or "my_recordings"
     * for "My Recordings" section).
     * Accepted options are fixed and need to be in sync with configuration.
     * Return null if deep linking is not supported.
     */
    public String getDeepLinkPath();

    /**
     * Returns the configured secondary path value, to be used for deep linking to this section (e.g. "recordings" or "my_recordings"
     * for "My Recordings" section).
     * Accepted options are fixed and need to be in sync with configuration.
     * Return null if deep linking is not supported.
     */
    public String getDeepLinkSecondaryPath();

    /**
     * Returns the configured tertiary path value, to be used for deep linking to this section (e.g. "recordings" or "my_recordings"
     * for "My Recordings" section).
     * Accepted options are fixed and need to be in sync with configuration.
     * Return null if deep linking is not supported.
     */
    public String getDeepLinkTertiaryPath();
}
