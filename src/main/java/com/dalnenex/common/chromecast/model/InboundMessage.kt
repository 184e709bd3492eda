/*
 * Jackson model of an inbound message holding raw type and state strings; unknown JSON keys are
 * skipped, and the "metadata" key fills mediaInfo.
 */
package com.dalnenex.common.chromecast.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InboundMessage(
    val type: String?,
    val state: String?,
    val position: Float?,
    val startposition: Float?,
    val endposition: Long?,
    @JsonProperty("metadata") val mediaInfo: MediaInfo?,
    val event: MediaEvent?
) {
    /**
     * Both enum fields are resolved once at construction and are left out of JSON handling.
     */
    @JsonIgnore
    val messageType: MessageType = MessageType.fromString(type)
    @JsonIgnore
    val playerState: PlayerState = PlayerState.fromString(state)
}
