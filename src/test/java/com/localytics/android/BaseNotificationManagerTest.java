/*
 * Drives BaseNotificationManager._showPushNotification under Robolectric and reads back what the
 * shadow NotificationManager then holds. manager() integrates Localytics with the test application
 * before building the manager from the LocalyticsManager singleton and a MarketingHandler on the
 * main looper, so SDK state exists before any push is shown. The messaging listener is global SDK
 * state, so it is cleared after each test to keep it from reaching later tests.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseNotificationManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private BaseNotificationManager manager() {
        Localytics.integrate(app);
        return new BaseNotificationManager(LocalyticsManager.getInstance(), new MarketingHandler(Looper.getMainLooper()));
    }

    @After
    public void clearListener() {
        Localytics.setMessagingListener(null);
    }

    @Test
    public void aPushIsPostedUnderItsCampaignIdOnTheDefaultChannelAsTheListenerLeavesIt() {
        Localytics.setMessagingListener(new MessagingListenerV2Adapter() {
            @Override
            public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
                return builder.setSubText("from listener " + campaign.getCreativeId());
            }
        });
        PushCampaign campaign = new PushCampaign.Builder().setCampaignId(42).setCreativeId(9)
                .setTitle("Game on").setMessage("Kick-off in 5 minutes").build();

        manager()._showPushNotification(campaign, new Bundle());

        // The test expects exactly one active notification, so index 0 is the posted push.
        Notification notification = notificationManager.getActiveNotifications()[0].getNotification();
        // The notification id is the campaign id, 42 here.
        assertEquals(42, notificationManager.getActiveNotifications()[0].getId());
        assertEquals("Game on", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kick-off in 5 minutes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The sub text comes only from the listener, "from listener " plus creative id 9, so it
        // proves the builder the listener returns is the one posted.
        assertEquals("from listener 9", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals(LocalyticsConfiguration.getInstance().getDefaultPushChannelId(), notification.getChannelId());
        // The default channel must also exist in the manager, so showing the push creates it.
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void aPushWithoutTextOrImageIsNotPosted() {
        // Only the campaign id is set: no title, message or image.
        PushCampaign campaign = new PushCampaign.Builder().setCampaignId(43).build();

        manager()._showPushNotification(campaign, new Bundle());

        // Not even an empty notification is posted.
        assertEquals(0, notificationManager.getActiveNotifications().length);
    }
}
