/*
 * Kinds of inbound message; fromString matches names exactly and by case, so null or "metadata"
 * gives UNKNOWN_TYPE.
 */
package com.dalnenex.common.chromecast.model

enum class MessageType {
    METADATA,
    PLAY_STATE,
    PLAY_STATE_CHANGED,
    MEDIA_PROGRESS,
    MEDIA_FAILED,
    UNKNOWN_TYPE;
    companion object {
        fun fromString(type: String?) = values().firstOrNull { it.name == type } ?: UNKNOWN_TYPE
    }
}
