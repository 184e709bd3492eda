/*
 * Reports casting as available only when the chromecast feature flag is on and Google Play
 * services are usable on the device.
 */
package com.dalnenex.common.chromecast

import com.dalnenex.cloudtvr.authentication.FeatureKey
import com.dalnenex.cloudtvr.authentication.FeatureManager
import com.dalnenex.common.utils.GoogleApiHelper

class CastCapabilityChecker(private val featureManager: FeatureManager,
                            private val playServicesHelper: GoogleApiHelper) {

    fun isCapable() = featureManager.getBoolean(FeatureKey.CHROMECAST)
            && playServicesHelper.isPlayServicesAvailable()
}
