/*
 * Adds the settings deep-link callback to the default adapter, also returning true so the settings
 * intent is followed unless overridden.
 */
package com.localytics.android;

import android.content.Intent;

@SDK(5.3)
public class CallToActionListenerAdapterV2 extends CallToActionListenerAdapter implements CallToActionListenerV2
{
    /**
     * @return true by default
     */
    @Override
    public boolean localyticsShouldDeeplinkToSettings(Intent url, Campaign campaign) {
        return true;
    }
}
