/*
 * A single shared broker sits between the SDK and the app's messaging and call-to-action
 * listeners. The setters keep each listener either weakly, if it is a Context, or strongly
 * otherwise, and the synchronized getters return whichever one is set. Every callback goes through
 * callSafeListenerOnMainThread, which runs the listener on the main thread and falls back to a
 * default when no listener is set. The defaults match MessagingListenerV2Adapter: show the
 * message, don't delay, open links, and pass configurations and builders through unchanged.
 * Because it extends the adapter and implements CallToActionListenerV2, the broker can be used
 * wherever the SDK expects either interface.
 */
package com.localytics.android;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/**
 * Forwards messaging and call to action callbacks to the developer's listeners on the main thread.
 */
final class MessagingListenerBroker extends MessagingListenerV2Adapter implements CallToActionListenerV2 {

    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance, reached through getInstance.
     */
    private static MessagingListenerBroker INSTANCE = new MessagingListenerBroker();

    static MessagingListenerBroker getInstance() {
        return INSTANCE;
    }

    private MessagingListenerBroker() {

    }

    /**
     * Used only for callbacks that arrive off the main thread; it returns the given default in
     * place of a result it cannot produce.
     */
    private MainThreadHandler mainThreadHandler = new MainThreadHandler();

    /**
     * These start out wrapping null so that get() returns null instead of the field being null,
     * which lets the getters call get() without a null check.
     */
    private WeakReference<MessagingListenerV2> devMessagingListenerWeak = new WeakReference<>(null);
    private WeakReference<CallToActionListener> devCTAListenerWeak = new WeakReference<>(null);

    /**
     * When set, these take precedence over the weak references in the getters.
     */
    private MessagingListenerV2 devMessagingListenerStrong;
    private CallToActionListener devCTAListenerStrong;

    /*
     * A listener that is a Context is held weakly; any other listener is held strongly.
     */
    synchronized void setMessagingDevListener(MessagingListenerV2 listener) {
        // Holding a Context weakly means an Activity set as listener can still be garbage
        // collected. Each branch clears the other field, so only one listener is active, and
        // passing null clears both.
        if (listener instanceof Context) {
            this.devMessagingListenerWeak = new WeakReference<>(listener);
            this.devMessagingListenerStrong = null;
        } else {
            this.devMessagingListenerStrong = listener;
            this.devMessagingListenerWeak = new WeakReference<>(null);
        }
    }

    synchronized void setCTADevListener(CallToActionListener listener) {
        // Same rule as the messaging setter: a Context is held weakly, anything else strongly, and
        // the other slot is cleared.
        if (listener instanceof Context) {
            this.devCTAListenerWeak = new WeakReference<>(listener);
            this.devCTAListenerStrong = null;
        } else {
            this.devCTAListenerStrong = listener;
            this.devCTAListenerWeak = new WeakReference<>(null);
        }
    }

    /**
     * A null listener returns defaultValue without calling anything. On the main thread the
     * function runs directly, and any exception is logged and replaced by defaultValue; on another
     * thread it is wrapped in a Callable and handed to mainThreadHandler with the same default.
     */
    private <T, U> T callSafeListenerOnMainThread(final LocalyticsFunction<U, T> function, T defaultValue, final U devListener) {
        if (devListener != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    return function.apply(devListener);
                } catch (Exception e) {
                    Localytics.Log.e("Exception while getting value on main thread", e);
                    return defaultValue;
                }
            } else {
                return this.mainThreadHandler.getValue(new Callable<T>() {
                    @Override
                    public T call() throws Exception {
                        return function.apply(devListener);
                    }
                }, defaultValue);
            }
        }
        return defaultValue;
    }

    private synchronized MessagingListenerV2 getMessagingListener() {
        // Synchronized like the setters, so a read never sees one slot updated and the other not
        // yet cleared.
        return devMessagingListenerStrong != null ? devMessagingListenerStrong : devMessagingListenerWeak.get();
    }

    private synchronized CallToActionListener getCTAListener() {
        return devCTAListenerStrong != null ? devCTAListenerStrong : devCTAListenerWeak.get();
    }

    @Override
    public boolean localyticsShouldShowInAppMessage(final InAppCampaign campaign) {
        // With no listener the message is shown (default true).
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Boolean>() {
            @Override
            public Boolean apply(MessagingListenerV2 v) {
                return v.localyticsShouldShowInAppMessage(campaign);
            }
        }, true, this.getMessagingListener()).booleanValue();
    }

    @Override
    public InAppConfiguration localyticsWillDisplayInAppMessage(final InAppCampaign campaign, final InAppConfiguration configuration) {
        // With no listener the configuration passed in is returned unchanged.
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, InAppConfiguration>() {
            @Override
            public InAppConfiguration apply(MessagingListenerV2 v) {
                return v.localyticsWillDisplayInAppMessage(campaign, configuration);
            }
        }, configuration, this.getMessagingListener());
    }

    @Override
    public void localyticsDidDisplayInAppMessage() {
        // Notification-only callbacks return null; the result is discarded.
        this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Void>() {
            @Override
            public Void apply(MessagingListenerV2 v) {
                v.localyticsDidDisplayInAppMessage();
                return null;
            }
        }, null, this.getMessagingListener());
    }

    @Override
    public void localyticsWillDismissInAppMessage() {
        this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Void>() {
            @Override
            public Void apply(MessagingListenerV2 v) {
                v.localyticsWillDismissInAppMessage();
                return null;
            }
        }, null, this.getMessagingListener());
    }

    @Override
    public void localyticsDidDismissInAppMessage() {
        this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Void>() {
            @Override
            public Void apply(MessagingListenerV2 v) {
                v.localyticsDidDismissInAppMessage();
                return null;
            }
        }, null, this.getMessagingListener());
    }

    @Override
    public boolean localyticsShouldDelaySessionStartInAppMessages() {
        // With no listener session-start messages are not delayed (default false).
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Boolean>() {
            @Override
            public Boolean apply(MessagingListenerV2 v) {
                return v.localyticsShouldDelaySessionStartInAppMessages();
            }
        }, false, this.getMessagingListener()).booleanValue();
    }

    @Override
    public boolean localyticsShouldShowPushNotification(final PushCampaign campaign) {
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Boolean>() {
            @Override
            public Boolean apply(MessagingListenerV2 v) {
                return v.localyticsShouldShowPushNotification(campaign);
            }
        }, true, this.getMessagingListener()).booleanValue();
    }

    @Override
    public boolean localyticsShouldShowPlacesPushNotification(final PlacesCampaign campaign) {
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Boolean>() {
            @Override
            public Boolean apply(MessagingListenerV2 v) {
                return v.localyticsShouldShowPlacesPushNotification(campaign);
            }
        }, true, this.getMessagingListener()).booleanValue();
    }

    @Override
    public NotificationCompat.Builder localyticsWillShowPlacesPushNotification(final NotificationCompat.Builder builder, final PlacesCampaign campaign) {
        // With no listener the SDK's builder is used as it is.
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, NotificationCompat.Builder>() {
            @Override
            public NotificationCompat.Builder apply(MessagingListenerV2 v) {
                return v.localyticsWillShowPlacesPushNotification(builder, campaign);
            }
        }, builder, this.getMessagingListener());
    }

    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(final NotificationCompat.Builder builder, final PushCampaign campaign) {
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, NotificationCompat.Builder>() {
            @Override
            public NotificationCompat.Builder apply(MessagingListenerV2 v) {
                return v.localyticsWillShowPushNotification(builder, campaign);
            }
        }, builder, this.getMessagingListener());
    }

    @Override
    public boolean localyticsShouldDeeplink(final String url, final Campaign campaign) {
        // A call-to-action listener takes priority; only when none is set is the deprecated
        // one-argument method on the messaging listener asked. With neither, the link is opened.
        CallToActionListener callToActionListener = getCTAListener();
        if (callToActionListener != null) {
            return this.callSafeListenerOnMainThread(new LocalyticsFunction<CallToActionListener, Boolean>() {
                @Override
                public Boolean apply(CallToActionListener v) {
                    return v.localyticsShouldDeeplink(url, campaign);
                }
            }, true, callToActionListener).booleanValue();
        }

        return this.callSafeListenerOnMainThread(new LocalyticsFunction<MessagingListenerV2, Boolean>() {
            @Override
            public Boolean apply(MessagingListenerV2 v) {
                return v.localyticsShouldDeeplink(url);
            }
        }, true, this.getMessagingListener()).booleanValue();
    }

    @Override
    public void localyticsDidOptOut(final boolean isOptedOut, final Campaign campaign) {
        // Goes only to the call-to-action listener; a messaging listener is never told about
        // opt-outs.
        this.callSafeListenerOnMainThread(new LocalyticsFunction<CallToActionListener, Object>() {
            @Override
            public Object apply(CallToActionListener v) {
                v.localyticsDidOptOut(isOptedOut, campaign);
                return null;
            }
        }, null, this.getCTAListener());
    }

    @Override
    public void localyticsDidPrivacyOptOut(final boolean isOptedOut, final Campaign campaign) {
        this.callSafeListenerOnMainThread(new LocalyticsFunction<CallToActionListener, Object>() {
            @Override
            public Object apply(CallToActionListener v) {
                v.localyticsDidPrivacyOptOut(isOptedOut, campaign);
                return null;
            }
        }, null, this.getCTAListener());
    }

    @Override
    public boolean localyticsShouldPromptForLocationPermissions(final Campaign campaign) {
        // With no call-to-action listener the location prompt is allowed (default true).
        return this.callSafeListenerOnMainThread(new LocalyticsFunction<CallToActionListener, Boolean>() {
            @Override
            public Boolean apply(CallToActionListener v) {
                return v.localyticsShouldPromptForLocationPermissions(campaign);
            }
        }, true, this.getCTAListener()).booleanValue();
    }

    @Override
    public boolean localyticsShouldDeeplinkToSettings(final Intent intent, final Campaign campaign) {
        CallToActionListener listener = this.getCTAListener();
        CallToActionListenerV2 listenerV2 = null;
        // Only a listener that also implements CallToActionListenerV2 is asked; a plain
        // CallToActionListener leaves listenerV2 null, so the result is the default true.
        if (listener instanceof CallToActionListenerV2) {
            listenerV2 = (CallToActionListenerV2) listener;
        }

        return this.callSafeListenerOnMainThread(new LocalyticsFunction<CallToActionListenerV2, Boolean>() {
            @Override
            public Boolean apply(CallToActionListenerV2 v) {
                return v.localyticsShouldDeeplinkToSettings(intent, campaign);
            }
        }, true, listenerV2).booleanValue();
    }
}
