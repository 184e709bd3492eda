package com.dalnenex.common.analytics;

/**
 * Used to identify the Activity's Localytics screen name.  This name is used in a few places in Localytics.
 */
public interface LocalyticsScreen {
    /**
     * Used to identify the Activity's Localytics screen name.
     */
    String getLocalyticsScreenName();
}
