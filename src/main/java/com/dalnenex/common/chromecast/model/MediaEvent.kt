/*
 * Event inside an InboundMessage, with an optional MediaError; unknown keys are ignored.
 */
package com.dalnenex.common.chromecast.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaEvent(
    val type: String,
    val error: MediaError?
)
