package com.comcast.playerplatform.primetime.android.asset.decorator

import com.comcast.playerplatform.primetime.android.util.RestResponse

/**
 * Parses the given string into a JSON list of redundancy URI's.
 *
 * @return the redundancy URI list.
 */
internal fun String.interpret(): List<String>? {
    val redundancyList: RedundancyJsonList = RedundancyJsonList.Interpreter().fromJson(this)
    // May be null, so callers must handle JSON without a list.
    return redundancyList.list
}

/**
 * Determines if the given [RestResponse] contains a JSON body.
 *
 * @return true if the [RestResponse] contains JSON, false otherwise.
 */
internal fun RestResponse.isJson(): Boolean {
    // The whole value must match exactly, so a Content-Type with extra parameters is not counted
    // as JSON.
    return headers()["Content-Type"] == "application/json"
}
