package com.comcast.playerplatform.primetime.android.asset

import com.comcast.playerplatform.primetime.android.enums.DrmWorkflow

/**
 * What the player is asked to play: the manifest and the values that identify the stream.
 * Decorators may replace the manifest before playback.
 */
open class Asset(
    var manifestResource: MediaResource?,
    val drmWorkflow: DrmWorkflow
) {
    var sourceStreamId: String? = null
    var signalId: String? = null
}
