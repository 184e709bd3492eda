/*
 * Replaces the asset's manifest resource with a copy whose URI is the result of forceHttps on the
 * parsed URL, then notifies the listener.
 */
package com.comcast.playerplatform.primetime.android.asset.decorator

import com.comcast.playerplatform.primetime.android.asset.Asset
import okhttp3.HttpUrl

class ForceHttpsDecorator(private val asset: Asset) : ManifestDecorator {
    override fun decorate(listener: ManifestDecorator.Listener) {
        asset.manifestResource?.let { resource ->
            val url = HttpUrl.parse(resource.uri)
            // A null manifest or a URI that HttpUrl cannot parse leaves the asset unchanged, and
            // onComplete still runs.
            url?.forceHttps()?.toString()
                ?.let { resource.copy(uri = it) }
                ?.let { asset.manifestResource = it }
        }

        listener.onComplete()
    }
}
