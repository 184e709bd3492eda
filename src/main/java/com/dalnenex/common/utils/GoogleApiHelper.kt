/*
 * Reports whether Google Play services are usable, true only when the availability check for the
 * given context returns SUCCESS.
 */
package com.dalnenex.common.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleApiHelper(
        private val apiAvailability: GoogleApiAvailability,
        private val context: Context) {

    fun isPlayServicesAvailable(): Boolean {
        return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
