/*
 * Checks whether a URL's host starts with the given content-router prefix, matching
 * case-sensitively.
 */
package com.comcast.playerplatform.primetime.android.extensions

import java.net.URL

fun URL.isContentRouter(contentRouter: String): Boolean = host.startsWith(contentRouter)
