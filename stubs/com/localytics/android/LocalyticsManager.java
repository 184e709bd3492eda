// Stand-in for the Localytics SDK's core (the SDK and its analytics service are not served by a
// registry). It takes what it is given: events, screens, dimensions and the customer id are kept
// and logged, and an upload hands the pending events to the log, since there is no service to
// send them to.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LocalyticsManager implements LocalyticsDelegate {
    private static final LocalyticsManager INSTANCE = new LocalyticsManager();

    private Context appContext;
    private boolean autoIntegrate;
    private int resumedActivities;
    private String customerId;
    private final Map<Integer, String> customDimensions = new HashMap<>();
    private final List<String> pendingEvents = new ArrayList<>();

    static LocalyticsManager getInstance() {
        return INSTANCE;
    }

    private LocalyticsManager() {
    }

    synchronized void integrate(Context context, boolean auto) {
        appContext = context.getApplicationContext();
        if (auto && !autoIntegrate && appContext instanceof Application) {
            autoIntegrate = true;
            ((Application) appContext).registerActivityLifecycleCallbacks(new ForegroundTracker());
        }
    }

    void startLocationMonitoringIfPreviouslyEnabled() {
        Localytics.Log.v("Location monitoring is not part of this SDK stand-in");
    }

    synchronized void setCustomDimension(int dimension, String value) {
        if (dimension < 0 || dimension > 19) {
            Localytics.Log.w(String.format("Custom dimension index %d is out of range", dimension));
            return;
        }
        customDimensions.put(dimension, value);
    }

    synchronized void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public synchronized Context getAppContext() {
        return appContext;
    }

    @Override
    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    @Override
    public String getPushRegistrationId() {
        // No messaging service registers this stand-in for push.
        return null;
    }

    @Override
    public boolean areNotificationsDisabled() {
        Context context = getAppContext();
        return context != null && !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public synchronized Map<Integer, String> getCachedCustomDimensions() {
        return new HashMap<>(customDimensions);
    }

    @Override
    public synchronized boolean isAutoIntegrate() {
        return autoIntegrate;
    }

    @Override
    public synchronized boolean isAppInForeground() {
        return resumedActivities > 0;
    }

    @Override
    public Proxy getProxy() {
        return null;
    }

    @Override
    public synchronized void tagEvent(String event, Map<String, String> attributes) {
        String entry = attributes == null || attributes.isEmpty() ? event : event + " " + attributes;
        pendingEvents.add(customerId == null ? entry : entry + " (customer " + customerId + ")");
        Localytics.Log.v("Tagged event " + entry);
    }

    /**
     * This stub only logs how many events are pending and which dimensions are set, then drops the
     * events, whereas the Localytics SDK sends its stored data to the Localytics servers.
     */
    @Override
    public synchronized void upload() {
        Localytics.Log.v(String.format("Upload of %d events with dimensions %s", pendingEvents.size(), customDimensions));
        pendingEvents.clear();
    }

    @Override
    public Localytics.InAppMessageDismissButtonLocation getInAppDismissButtonLocation() {
        return Localytics.InAppMessageDismissButtonLocation.LEFT;
    }

    @Override
    public boolean isInAppDismissButtonHidden() {
        return false;
    }

    @Override
    public Bitmap getInAppDismissButtonImage() {
        // Without an image the dialog shows the platform's close icon.
        return null;
    }

    private final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (LocalyticsManager.this) {
                resumedActivities++;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            synchronized (LocalyticsManager.this) {
                resumedActivities = Math.max(0, resumedActivities - 1);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
