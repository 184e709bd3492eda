/*
 * Declares MimeType as a singleton object with no members.
 */
package com.comcast.playerplatform.primetime.android.util

@Suppress("unused")
object MimeType
