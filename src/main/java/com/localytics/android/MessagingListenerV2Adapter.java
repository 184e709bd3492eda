package com.localytics.android;

import android.support.v4.app.NotificationCompat;

/**
 * Default implementation of the {@code MessagingListenerV2} interface. Use this listener if you don't wish to override all the methods
 * but rather only want to override selective methods. By default, this listener will proceed with any default implemented functionality.
 *
 * @sdk 4.2
 */
@SDK(4.2)
public class MessagingListenerV2Adapter implements MessagingListenerV2 {

    /**
     * Defaults match the broker's no-listener answers: show everything, no delay, pass
     * configuration and builders through.
     */
    @Override
    public boolean localyticsShouldShowInAppMessage(InAppCampaign campaign) {
        return true;
    }

    @Override
    public InAppConfiguration localyticsWillDisplayInAppMessage(InAppCampaign campaign, InAppConfiguration configuration) {
        // Returning the given configuration keeps the display unchanged.
        return configuration;
    }

    @Override
    public void localyticsDidDisplayInAppMessage() {
    }

    @Override
    public void localyticsWillDismissInAppMessage() {
    }

    @Override
    public void localyticsDidDismissInAppMessage() {
    }

    @Override
    public boolean localyticsShouldDelaySessionStartInAppMessages() {
        // false shows session-start in-app messages immediately.
        return false;
    }

    @Override
    public boolean localyticsShouldShowPushNotification(PushCampaign campaign) {
        return true;
    }

    @Override
    public boolean localyticsShouldShowPlacesPushNotification(PlacesCampaign campaign) {
        return true;
    }

    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder stub, PushCampaign campaign) {
        // Returning the stub keeps the notification as the SDK built it.
        return stub;
    }

    @Override
    public NotificationCompat.Builder localyticsWillShowPlacesPushNotification(NotificationCompat.Builder stub, PlacesCampaign campaign) { return stub; }

    @Override
    public boolean localyticsShouldDeeplink(String deepLinkUrl) {
        return true;
    }
}
