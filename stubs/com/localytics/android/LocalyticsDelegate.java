// Stand-in for the Localytics SDK's LocalyticsDelegate (the SDK is not served by a registry): what
// the marketing code asks of the SDK's core.
package com.localytics.android;

import android.content.Context;
import android.graphics.Bitmap;

import java.net.Proxy;
import java.util.Calendar;
import java.util.Map;

interface LocalyticsDelegate {
    Context getAppContext();

    Calendar getCalendar();

    String getPushRegistrationId();

    boolean areNotificationsDisabled();

    Map<Integer, String> getCachedCustomDimensions();

    boolean isAutoIntegrate();

    boolean isAppInForeground();

    Proxy getProxy();

    void tagEvent(String event, Map<String, String> attributes);

    void upload();

    Localytics.InAppMessageDismissButtonLocation getInAppDismissButtonLocation();

    boolean isInAppDismissButtonHidden();

    Bitmap getInAppDismissButtonImage();
}
