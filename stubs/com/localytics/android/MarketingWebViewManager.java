// Stand-in for the Localytics SDK's MarketingWebViewManager (the SDK is not served by a registry):
// decides for the in-app web view which links it loads itself and which leave it. Local creative
// files load in place; web links open outside the view when the listeners agree; other requests are
// blocked.
package com.localytics.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class MarketingWebViewManager {
    private final Context context;
    private final Campaign campaign;

    MarketingWebViewManager(Context context, Campaign campaign) {
        this.context = context;
        this.campaign = campaign;
    }

    boolean handleShouldOverrideUrlLoading(String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("file".equals(scheme)) {
            return false;
        }
        if (MessagingListenerBroker.getInstance().localyticsShouldDeeplink(url, campaign)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                Localytics.Log.w("No activity handles " + url);
            }
        }
        return true;
    }

    boolean shouldInterceptRequest(String url) {
        String scheme = Uri.parse(url).getScheme();
        return !("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme) || "data".equals(scheme));
    }
}
