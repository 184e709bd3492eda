/*
 * Media description that arrives as an inbound message's metadata and is sent inside an outbound
 * Load.
 */
package com.dalnenex.common.chromecast.model

data class MediaInfo(
    val url: String,
    val videoType: String,
    val title: String,
    val subtitle: String?,
    val callsign: String?,
    val networkLogoUrl: String?,
    val duration: Long,
    val canPause: Boolean,
    val canRestart: Boolean,
    val canRewind: Boolean,
    val canFastForward: Boolean
)
