/*
 * Outbound commands, each fixing its wire name in type; the object commands carry no data, while
 * Load, Skip and Jump hold their arguments.
 */
package com.dalnenex.common.chromecast.model

sealed class OutboundMessage(val type: String) {
    object GetPlayState: OutboundMessage("GET_PLAY_STATE")
    data class Load(
        val url: String,
        val videoType: String,
        val metadata: MediaInfo
    ) : OutboundMessage("LOAD_VIDEO")
    object Play : OutboundMessage("PLAY")
    object Pause : OutboundMessage("PAUSE")
    /**
     * Skip sends SET_POS_REL and Jump sends SET_POS, and both carry their value in msec.
     */
    data class Skip(val msec: Long) : OutboundMessage("SET_POS_REL")
    data class Jump(val msec: Long) : OutboundMessage("SET_POS")
    object Stop : OutboundMessage("STOP")
    object GetMetadata : OutboundMessage("GET_METADATA")
}
