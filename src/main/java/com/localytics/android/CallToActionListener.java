package com.localytics.android;

/**
 * Campaign action callbacks. Returning false from either boolean method suppresses that action,
 * the deeplink or the location prompt. The opt-out methods only report what happened and cannot
 * change it.
 */
@SDK(5.2)
public interface CallToActionListener
{
    /**
     *
     * Called when a campaign's CTA has been tapped by a user and is about to deeplink
     *
     * @param ctaDeepLink String representing the deep link
     * @param campaign the campaign whose CTA was tapped
     * @return true if the SDK should proceed with the deeplink.
     */
    boolean localyticsShouldDeeplink(String ctaDeepLink, Campaign campaign);

    /**
     * Called before the SDK prompts the user for location permissions.
     *
     * @param campaign the campaign requesting the prompt
     * @return true to make the SDK proceed in prompting the enduser to enable location services.
     * Otherwise, false to not invoke the prompt.
     */
    boolean localyticsShouldPromptForLocationPermissions(Campaign campaign);

    /**
     * Called when a campaign's opt out button has been tapped by an enduser.
     *
     * @param optedOut true when the user has been opted out
     */
    @SuppressWarnings("EmptyMethod")
    void localyticsDidOptOut(boolean optedOut, Campaign campaign);

    /**
     * Called when a campaign's privacy opt out action has been taken by an enduser.
     *
     * @param didOptOut true when the user has been privacy opted out
     */
    void localyticsDidPrivacyOptOut(boolean didOptOut, Campaign campaign);
}
