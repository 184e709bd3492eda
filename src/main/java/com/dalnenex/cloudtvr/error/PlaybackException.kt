package com.dalnenex.cloudtvr.error

/**
 * Playback failed with a player major and minor code.
 */
open class PlaybackException(val majorCode: Int, val minorCode: Int, message: String?, cause: Throwable?) : RuntimeException(message, cause)
