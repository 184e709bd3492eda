// Stand-in for the Localytics SDK's ManifestUtil (the SDK is not served by a registry): answers
// from the app's manifest through the package manager.
package com.localytics.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

final class ManifestUtil {
    private ManifestUtil() {
    }

    static CharSequence getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    static boolean isServiceInManifest(Context context, String className) {
        for (ServiceInfo service : services(context)) {
            if (service.name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    static boolean isServiceSubclassedInManifest(Context context, String className) {
        try {
            Class<?> base = Class.forName(className);
            for (ServiceInfo service : services(context)) {
                try {
                    if (base.isAssignableFrom(Class.forName(service.name))) {
                        return true;
                    }
                } catch (ClassNotFoundException e) {
                    Localytics.Log.w("Service class in manifest not found: " + service.name);
                }
            }
        } catch (ClassNotFoundException e) {
            Localytics.Log.w("Service class not found: " + className);
        }
        return false;
    }

    private static ServiceInfo[] services(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            return info.services == null ? new ServiceInfo[0] : info.services;
        } catch (PackageManager.NameNotFoundException e) {
            return new ServiceInfo[0];
        }
    }
}
