// Stand-in for the Localytics SDK's LocalyticsConfiguration (the SDK is not served by a registry):
// the settings an app gives in its localytics.xml resources, read by name from the integrated
// app's resources, with the SDK's defaults where a value is absent.
package com.localytics.android;

import android.content.Context;
import android.content.res.Resources;

final class LocalyticsConfiguration {
    private static final LocalyticsConfiguration INSTANCE = new LocalyticsConfiguration();

    private LocalyticsConfiguration() {
    }

    static LocalyticsConfiguration getInstance() {
        return INSTANCE;
    }

    boolean isPlacesBackgroundServiceEnabled() {
        Context context = LocalyticsManager.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        int id = context.getResources().getIdentifier("ll_places_background_service_enabled", "bool", context.getPackageName());
        return id != 0 && context.getResources().getBoolean(id);
    }

    String getDefaultPushChannelId() {
        return string("ll_default_push_channel_id", "localytics_push_channel");
    }

    String getDefaultPushChannelName() {
        return string("ll_default_push_channel_name", "Notifications");
    }

    String getDefaultPushChannelDescription() {
        return string("ll_default_push_channel_description", "");
    }

    String getDefaultPlacesChannelId() {
        return string("ll_default_places_channel_id", "localytics_places_channel");
    }

    String getDefaultPlacesChannelName() {
        return string("ll_default_places_channel_name", "Places");
    }

    String getDefaultPlacesChannelDescription() {
        return string("ll_default_places_channel_description", "");
    }

    private String string(String name, String defaultValue) {
        Context context = LocalyticsManager.getInstance().getAppContext();
        if (context == null) {
            return defaultValue;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? defaultValue : resources.getString(id);
    }
}
