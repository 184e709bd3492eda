package com.dalnenex.common.image

import com.squareup.picasso.Callback

/**
 * Reports the outcome of a channel logo load, marking the url as bad on failure.
 */
class ChannelLogoLoadCallback(private val loader: ArtImageLoader, private val onLoadListener: ArtImageLoader.OnLoadListener?,
                              private val imageUrl: String?) : Callback {

    override fun onSuccess() {
        onLoadListener?.onLoad(imageUrl)
    }

    /**
     * On failure the url is marked bad so later loadArtFromUrls calls skip straight to its
     * fallback.
     */
    override fun onError() {
        loader.badUrlCache.setBadUrl(imageUrl)
        onLoadListener?.onError(imageUrl)
        loader.analyticsManager.reportImageLoaderError(imageUrl)
    }
}
