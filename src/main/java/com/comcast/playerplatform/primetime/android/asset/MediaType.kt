package com.comcast.playerplatform.primetime.android.asset

import java.net.URI

enum class MediaType(private val extension: String?) {
    HLS("m3u8"),
    DASH("mpd"),
    UNKNOWN(null);

    companion object {
        /**
         * Reads the extension of the uri's path, ignoring case, query and fragment; an unreadable
         * uri or unknown extension gives UNKNOWN.
         */
        fun fromUriExtension(uri: String): MediaType {
            val path = try {
                URI(uri).path
            } catch (e: Exception) {
                null
            } ?: return UNKNOWN
            val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            return values().firstOrNull { it.extension != null && it.extension.equals(extension, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
