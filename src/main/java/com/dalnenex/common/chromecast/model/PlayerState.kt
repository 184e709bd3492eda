/*
 * Player states; fromString ignores case, so "playing" gives PLAYING, while null or unmatched text
 * gives UNKNOWN.
 */
package com.dalnenex.common.chromecast.model

enum class PlayerState {
    IDLE,
    INITIALIZING,
    INITIALIZED,
    PREPARING,
    PREPARED,
    PAUSED,
    PLAYING,
    SEEKING,
    BUFFERING,
    UNKNOWN;
    companion object {
        fun fromString(state: String?) =
            PlayerState.values().find { it.name.equals(state, true) } ?: PlayerState.UNKNOWN
    }
}
