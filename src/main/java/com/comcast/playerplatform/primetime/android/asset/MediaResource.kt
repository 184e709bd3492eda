/*
 * Pairs a media URI with its stream type, inferring the type from the URI's extension.
 */
package com.comcast.playerplatform.primetime.android.asset

data class MediaResource(
    val uri: String,
    val type: MediaType
) {
    companion object {
        fun fromUri(
            uri: String,
            defaultMediaType: MediaType = MediaType.HLS
        ): MediaResource {
            // An UNKNOWN extension falls back to defaultMediaType, which is HLS unless given.
            val type = MediaType.fromUriExtension(uri).let {
                if (it != MediaType.UNKNOWN) it else defaultMediaType
            }
            return MediaResource(uri, type)
        }
    }
}
