/*
 * Writes debug messages with the marker embedded as text inside the message.
 */
package com.comcast.playerplatform.primetime.android.util

import org.slf4j.Logger
import org.slf4j.Marker

fun Logger.markedDebug(
    marker: Marker,
    message: String
) = this.debug("mark($marker) - $message")
