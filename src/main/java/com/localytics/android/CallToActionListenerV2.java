package com.localytics.android;

import android.content.Intent;

/**
 * Extends the listener with a settings deeplink hook; implement this interface to receive that
 * callback.
 */
@SDK(5.3)
public interface CallToActionListenerV2 extends CallToActionListener
{
    /**
     * Called when a campaign's CTA has been tapped by a user and is about to deep link to settings
     *
     * @param ctaDeepLink Intent that opens the settings
     * @param campaign the campaign whose CTA was tapped
     * @return true if the SDK should proceed with the deeplink.
     */
    boolean localyticsShouldDeeplinkToSettings(Intent ctaDeepLink, Campaign campaign);
}
