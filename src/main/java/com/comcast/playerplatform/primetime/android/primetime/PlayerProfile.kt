package com.comcast.playerplatform.primetime.android.primetime

/**
 * The video profile playing now: bitrate in bits per second and size in pixels.
 */
interface PlayerProfile {
    val bitrate: Int
    val width: Int
    val height: Int
}
