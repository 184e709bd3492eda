/*
 * Error details carried by a MediaEvent; unknown JSON keys are ignored on deserialization.
 */
package com.dalnenex.common.chromecast.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaError(
    val major: Int,
    val minor: Int,
    val description: String?,
    private val isWarning: Boolean?,
    val retry: Boolean?,
    val playerStatus: String?
)
