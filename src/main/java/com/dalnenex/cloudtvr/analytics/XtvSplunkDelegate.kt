/*
 * Formats one line per error report and sends it through the Linchpin reporting service at the
 * ERROR level, together with the caller's access token, which may be null.
 */
package com.dalnenex.cloudtvr.analytics

import android.content.res.Resources
import com.comcast.cim.android.util.system.AndroidDevice
import com.dalnenex.common.analytics.LinchpinReportingService
import java.util.UUID

/**
 * Sends log lines to Splunk, each stamped with the session, device and user agent it came from.
 */
class XtvSplunkDelegate(
        private val linchpinReportingService: LinchpinReportingService,
        private val resources: Resources,
        private val androidDevice: AndroidDevice,
        private val userAgent: String,
        private val sessionUuid: UUID
) {

    fun reportError(className: String?, exception: Throwable?, shownToUser: Boolean, serviceAccessToken: String?) {
        // Null values print as "null", e.g. session=<uuid> device=<id> userAgent="<agent>"
        // class=null shownToUser=true error="java.io.IOException: timeout". The error part is the
        // throwable's toString, not its stack trace.
        val message = "session=$sessionUuid device=${androidDevice.deviceId} userAgent=\"$userAgent\" " +
                "class=$className shownToUser=$shownToUser error=\"$exception\""
        linchpinReportingService.reportSplunkEvent(ERROR, message, serviceAccessToken)
    }

    private companion object {
        const val ERROR = "ERROR"
    }
}
