/*
 * Default CallToActionListener that lets every deep link and location-permission prompt proceed
 * and ignores both opt-out notifications, so subclasses need to override only the callbacks they
 * care about.
 */
package com.localytics.android;

@SuppressWarnings({"WeakerAccess", "unused"})
@SDK(5.2)
public class CallToActionListenerAdapter implements CallToActionListener
{

    /**
     * @return true by default
     */
    @Override
    public boolean localyticsShouldDeeplink(final String ctaDeepLink, final Campaign campaign)
    {
        return true;
    }

    @Override
    public boolean localyticsShouldPromptForLocationPermissions(Campaign campaign)
    {
        return true;
    }

    @Override
    public void localyticsDidOptOut(final boolean optedOut, final Campaign campaign)
    {
    }

    @Override
    public void localyticsDidPrivacyOptOut(final boolean optedOut, final Campaign campaign)
    {

    }
}
