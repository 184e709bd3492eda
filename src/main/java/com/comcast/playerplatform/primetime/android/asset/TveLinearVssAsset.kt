/*
 * Builds a linear-channel asset from a manifest URL and its stream values. The constructor is
 * private, so Builder is the only way to create one. build turns the URL into a MediaResource and
 * then sets sourceStreamId, because the Asset constructor does not take it; signalId stays null.
 */
package com.comcast.playerplatform.primetime.android.asset

import com.comcast.playerplatform.primetime.android.enums.DrmWorkflow

/**
 * A linear channel streamed through the video stream service, for the subscriber's service zip.
 */
class TveLinearVssAsset private constructor(
    manifestResource: MediaResource,
    drmWorkflow: DrmWorkflow,
    val streamId: String,
    val servicePostalCode: String,
    val playbackStartInfo: String
) : Asset(manifestResource, drmWorkflow) {

    class Builder(
        private val manifestUrl: String,
        private val drmWorkflow: DrmWorkflow,
        private val streamId: String,
        private val sourceStreamId: String,
        private val servicePostalCode: String,
        private val playbackStartInfo: String
    ) {
        fun build(): TveLinearVssAsset {
            return TveLinearVssAsset(
                MediaResource.fromUri(manifestUrl),
                drmWorkflow,
                streamId,
                servicePostalCode,
                playbackStartInfo
            ).also { it.sourceStreamId = sourceStreamId }
        }
    }
}
