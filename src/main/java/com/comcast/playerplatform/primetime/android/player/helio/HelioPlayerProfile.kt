/*
 * Adapts a Helio VideoTrack to the PlayerProfile interface, reading bitrate, width and height from
 * the wrapped track on every access.
 */
package com.comcast.playerplatform.primetime.android.player.helio

import com.comcast.helio.track.VideoTrack
import com.comcast.playerplatform.primetime.android.primetime.PlayerProfile

/**
 * As a data class, its equality and hash code come only from the wrapped track.
 */
data class HelioPlayerProfile(private val videoTrack: VideoTrack) : PlayerProfile {

    override val bitrate: Int
        get() {
            return videoTrack.bitrate
        }

    override val width: Int
        get() {
            return videoTrack.width
        }

    override val height: Int
        get() {
            return videoTrack.height
        }
}
