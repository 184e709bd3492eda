/*
 * Top-level JSON message written by LinchpinReportingService. Jackson names logType "lType" and
 * metricType "mType", and drops a null smartEvent or splunkEvent, so each message contains only
 * the block that was filled.
 */
package com.dalnenex.common.analytics.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class LinchpinEvent(@JsonProperty("lType")
                         val logType: String,
                         @JsonProperty("mType")
                         val metricType: String,
                         val requestId: String,
                     @JsonInclude(JsonInclude.Include.NON_NULL)
                         val smartEvent: SmartEvent?,
                     @JsonInclude(JsonInclude.Include.NON_NULL)
                         val splunkEvent: SplunkEvent?,
                         val ts: Long)
