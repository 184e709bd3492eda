/*
 * Turns playback-lock HTTP failures into user-facing errors: the sub-code of an XtvHttpException
 * picks a title and body string from the app resources, and every result passes null and false as
 * its last two arguments. Four location sub-codes share the geofence header and differ only in
 * body, while 403-12 and 403-5 share the heartbeat failure title. Anything else yields null.
 */
package com.dalnenex.cloudtvr.error

import android.content.res.Resources

import com.dalnenex.cloudtvr.R
import com.dalnenex.common.http.XtvHttpException
import com.dalnenex.common.view.ErrorFormatter
import com.dalnenex.common.view.FormattedError

class PlaybackLockErrorFormatter(private val resources: Resources): ErrorFormatter {
    override fun formatError(error: Throwable): FormattedError? {
        if(error is XtvHttpException) {
            // Sub-codes match by exact string equality, so "403-22" gives the geofence header with
            // the country restriction body. A sub-code of "403-022", a bare "403" or null matches
            // no branch and falls through.
            when(error.subCode) {
                "403-24" -> return FormattedError(
                        resources.getString(R.string.error_header_geofence),
                        resources.getString(R.string.playback_lock_location_generic_restriction_body),
                        null, false)
                "403-23" -> return FormattedError(
                        resources.getString(R.string.error_header_geofence),
                        resources.getString(R.string.playback_lock_location_state_province_restriction_body),
                        null, false)
                "403-22" -> return FormattedError(
                        resources.getString(R.string.error_header_geofence),
                        resources.getString(R.string.playback_lock_location_country_restriction_body),
                        null, false)
                "403-21" -> return FormattedError(
                        resources.getString(R.string.error_header_geofence),
                        resources.getString(R.string.playback_lock_location_local_area_restriction_body),
                        null, false)
                "403-12" -> return FormattedError(
                        resources.getString(R.string.heartbeat_playback_failure_error_title),
                        resources.getString(R.string.not_entitled_to_station_error_description),
                        null, false)
                "403-17" -> return FormattedError(
                        resources.getString(R.string.playback_lock_blackout_error_title),
                        resources.getString(R.string.playback_lock_blackout_error_description),
                        null, false)
                "403-5" -> return FormattedError(
                        resources.getString(R.string.heartbeat_playback_failure_error_title),
                        resources.getString(R.string.max_concurrent_streams_error_description),
                        null, false)
            }
        }

        // Reached for any error that is not an XtvHttpException and for any unlisted sub-code.
        return null
    }
}
