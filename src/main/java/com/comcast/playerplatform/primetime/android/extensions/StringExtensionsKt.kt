/*
 * Parses a nullable string into a UUID, returning null rather than throwing when the text is not a
 * valid UUID.
 */
package com.comcast.playerplatform.primetime.android.extensions

import java.util.UUID

fun String?.toUuidOrNull(): UUID? =
    try {
        UUID.fromString(this ?: "")
    } catch (e: IllegalArgumentException) {
        null
    }
