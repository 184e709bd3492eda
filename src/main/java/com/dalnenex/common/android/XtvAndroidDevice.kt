/*
 * Extends AndroidDevice with an app id read from string resources, the secure ANDROID_ID as the
 * device id, and checks of the hardware features the system declares.
 */
package com.dalnenex.common.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.provider.Settings
import android.telephony.TelephonyManager
import ca.shaw.freerangetv.R
import com.comcast.cim.android.util.system.AndroidDevice

class XtvAndroidDevice(application: Application,
                       resources: Resources,
                       telephonyManager: TelephonyManager,
                       connectivityManager: ConnectivityManager)
    : AndroidDevice(application, resources, telephonyManager, connectivityManager) {

    override fun getAppId(): String = resources.getString(R.string.app_id)

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String? {
        // Reads through the application's content resolver; the lint suppression covers the use of
        // a hardware-linked identifier.
        return Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun hasLocationFeature() : Boolean {
        return isAnyFeatureAvailable(listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_LOCATION_GPS))
    }

    /**
     * Compares every system feature name against each requested name and returns true on the first
     * match, so an empty list yields false.
     */
    fun isAnyFeatureAvailable(features: List<String>) : Boolean {
        val packageManager = application.packageManager
        packageManager.systemAvailableFeatures.forEach { feature ->
            features.forEach { featureName ->
                if (feature.name != null && feature.name == featureName) {
                    return true
                }
            }
        }
        return false
    }
}
