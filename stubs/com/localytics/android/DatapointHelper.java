// Stand-in for the Localytics SDK's DatapointHelper (the SDK is not served by a registry): facts
// about the app and device, read from the package manager.
package com.localytics.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

final class DatapointHelper {
    private DatapointHelper() {
    }

    static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Localytics.Log.w("Package of the app not found: " + e.getMessage());
            return null;
        }
    }

    static int isLocationPermissionGranted(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    static int getLocalyticsNotificationIcon(Context context) {
        int id = context.getResources().getIdentifier("ll_notification_icon", "drawable", context.getPackageName());
        return id != 0 ? id : context.getApplicationInfo().icon;
    }
}
