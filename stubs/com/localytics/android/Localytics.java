// Stand-in for the Localytics SDK's public facade (the SDK and its analytics service are not
// served by a registry): a plain stand-in that takes what the app gives it and hands it to
// LocalyticsManager; its Log writes through slf4j.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

public final class Localytics {
    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
        LocalyticsManager.getInstance().integrate(application, true);
    }

    public static void integrate(Context context) {
        LocalyticsManager.getInstance().integrate(context, false);
    }

    public static void setMessagingListener(MessagingListenerV2 listener) {
        MessagingListenerBroker.getInstance().setMessagingDevListener(listener);
    }

    public static void setCustomDimension(int dimension, String value) {
        LocalyticsManager.getInstance().setCustomDimension(dimension, value);
    }

    public static void setCustomerId(String customerId) {
        LocalyticsManager.getInstance().setCustomerId(customerId);
    }

    /**
     * Only logs in this stub, unlike the Localytics SDK, which registers the device for push
     * messaging.
     */
    public static void registerPush() {
        Log.v("Push registration needs a messaging service, which this SDK stand-in does not have");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.v(String.format("New intent for %s: %s", activity.getClass().getSimpleName(), intent));
    }

    public static void tagEvent(String event) {
        tagEvent(event, null);
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
        LocalyticsManager.getInstance().tagEvent(event, attributes);
    }

    /**
     * This stub records the screen as an event named "Screen " plus the name, whereas the
     * Localytics SDK adds it to the session's screen flow.
     */
    public static void tagScreen(String screen) {
        LocalyticsManager.getInstance().tagEvent("Screen " + screen, null);
    }

    public enum InAppMessageDismissButtonLocation {
        LEFT,
        RIGHT
    }

    public static final class Log {
        private static final Logger LOG = LoggerFactory.getLogger(Localytics.class);

        private Log() {
        }

        static void v(String message) {
            LOG.debug(message);
        }

        static void w(String message) {
            LOG.warn(message);
        }

        static void e(String message) {
            LOG.error(message);
        }

        static void e(String message, Throwable throwable) {
            LOG.error(message, throwable);
        }
    }
}
