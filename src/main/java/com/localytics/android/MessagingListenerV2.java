package com.localytics.android;

import android.support.v4.app.NotificationCompat;

/**
 * Implement this class to listen to local messaging events.
 *
 * @sdk 4.2
 */
@SDK(4.2)
public interface MessagingListenerV2 {

    /**
     * Called when we're about to show a message for the given campaign. You can use this method to prevent
     * the showing of a particular message or group of messages.
     *
     * @param campaign Information about the in-app campaign that's about to be displayed.
     * @return <code>true</code> to show the message to the user; <code>false</code> to prevent the message from showing to the user.
     * @sdk 4.2
     */
    boolean localyticsShouldShowInAppMessage(InAppCampaign campaign);

    /**
     * Called just before we're going to show a message for the given in-app campaign. You can use this method to do any
     * last minute additions/changes to the configuration for this in-app campaign.
     *
     * @param campaign Information about the in-app campaign that's about to be displayed.
     * @return An {@link InAppConfiguration} with anything changed.
     * @sdk 4.2
     */
    InAppConfiguration localyticsWillDisplayInAppMessage(InAppCampaign campaign, InAppConfiguration configuration);

    /**
     * Called after the in-app message has displayed to the user.
     *
     * @sdk 4.2
     */
    void localyticsDidDisplayInAppMessage();

    /**
     * Called just before the in-app message is dismissed. You can use this method to do any actions before the in-app is dismissed.
     * @sdk 4.2
     */
    void localyticsWillDismissInAppMessage();

    /**
     * Called after the in-app message is dismissed.
     */
    void localyticsDidDismissInAppMessage();

    /**
     * Called to decide whether in-app messages shown at session start should be delayed.
     *
     * @return <code>true</code> to delay when the in-app message shows to the user; <code>false</code> to show the messages immediately.
     * @sdk 4.2
     */
    boolean localyticsShouldDelaySessionStartInAppMessages();

    /**
     * Called before a push notification is shown. You can use this method to prevent
     * notifications of a particular type or group of messages from showing to the user. In addition to this method, there is another
     * method {@link #localyticsWillShowPushNotification(NotificationCompat.Builder, PushCampaign)} that you can use to modify a notification.
     *
     * @param campaign Information about the push campaign
     * @return <code>true</code> to show the message to the user; <code>false</code> to prevent the message from showing to the user.
     */
    boolean localyticsShouldShowPushNotification(PushCampaign campaign);

    /**
     * Called before a push from a places campaign is shown. You can use this method to prevent
     * notifications of a particular type or group of messages from showing to the user. In addition to this method, there is another
     * method {@link #localyticsWillShowPlacesPushNotification(NotificationCompat.Builder, PlacesCampaign)} that you can use to modify a notification.
     *
     * @param campaign Information about the push campaign
     * @return <code>true</code> to show the message to the user; <code>false</code> to prevent the message from showing to the user.
     */
    boolean localyticsShouldShowPlacesPushNotification(final PlacesCampaign campaign);

    /**
     * Called when a push notification containing a Places campaign is about to be shown.
     * You can use the given Notification Builder {@link NotificationCompat.Builder} to change what the user sees in the push notification's
     * tray drawer.
     *
     * @param stub      This is the {@link NotificationCompat.Builder} that the SDK is about to use to build the push notification.
     * @param campaign  The push campaign that was received
     * @return the {@link NotificationCompat.Builder} to show
     */
    NotificationCompat.Builder localyticsWillShowPlacesPushNotification(NotificationCompat.Builder stub, PlacesCampaign campaign);

    /**
     * Called when a push notification is about to be shown. You can use the
     * given Notification Builder {@link NotificationCompat.Builder} to change what the user sees in the push notification's
     * tray drawer.
     *
     * @param stub     This is the {@link NotificationCompat.Builder} that the SDK is about to use to build the push notification.
     * @param campaign The push campaign that was received
     * @return the {@link NotificationCompat.Builder} to show
     */
    NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder stub, PushCampaign campaign);

    /**
     * Called when a call to action campaign is about to open a deep link and no
     * {@link com.localytics.android.CallToActionListener} is set.
     *
     * @deprecated As of release 5.0, replaced by {@link com.localytics.android.CallToActionListener#localyticsShouldDeeplink(String, Campaign)}
     * @param deepLinkUrl the deep link url
     * @return <code>true</code> to open the deep link; <code>false</code> to skip it.
     * @sdk 4.2
     */
    @Deprecated
    @SDK(5.0)
    boolean localyticsShouldDeeplink(String deepLinkUrl);
}
