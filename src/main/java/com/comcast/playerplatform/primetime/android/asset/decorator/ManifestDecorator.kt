package com.comcast.playerplatform.primetime.android.asset.decorator

/**
 * Rewrites an asset's manifest before playback and reports when it is done.
 */
interface ManifestDecorator {
    fun decorate(listener: Listener)

    interface Listener {
        fun onComplete()
    }
}
