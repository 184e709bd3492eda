/*
 * Telemetry block nested in LinchpinEvent. eventCount is left out of the JSON when null, which is
 * reportTelemetryEvent's default.
 */
package com.dalnenex.common.analytics.model

import com.fasterxml.jackson.annotation.JsonInclude

data class SmartEvent(val subSourceType: List<String>,
                      val parameters: List<Any>,
                  @JsonInclude(JsonInclude.Include.NON_NULL)
                      val eventCount: Int?)
