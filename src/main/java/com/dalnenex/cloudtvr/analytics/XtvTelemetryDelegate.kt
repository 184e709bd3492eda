/*
 * Turns a metric's property map into name and value string pairs and sends them with the metric
 * type and the optional access token.
 */
package com.dalnenex.cloudtvr.analytics

import android.content.res.Resources
import com.dalnenex.common.analytics.LinchpinReportingService

/**
 * Sends metric events (name and value pairs) to the telemetry service.
 */
class XtvTelemetryDelegate(
        private val linchpinReportingService: LinchpinReportingService,
        private val resources: Resources
) {

    fun reportEvent(metricType: String, properties: Map<String, Any?>, serviceAccessToken: String?) {
        // Pairs follow the map's iteration order. A null value becomes "NA", e.g. latency 350
        // gives ["latency","350"] and a null subCode gives ["subCode","NA"].
        val pairs = properties.map { (name, value) -> listOf(name, value?.toString() ?: NA) }
        linchpinReportingService.reportTelemetryEvent(metricType, pairs, serviceAccessToken)
    }

    private companion object {
        const val NA = "NA"
    }
}
