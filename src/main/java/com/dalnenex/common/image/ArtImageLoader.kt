/*
 * Loads program, channel and network art into image views through Picasso, retrying with a
 * fallback url when the first one fails. Most public entry points work out urls from templates,
 * programs or channels and then go through loadArtFromUrls, which checks badUrlCache before
 * loading and adds each failed url to it. When a network content provider is given, loadNetwork
 * instead fetches the background, the network logo and an optional fallback, waits until all of
 * them are fetched, and then hands them to NetworkCompositeStrategy to build one bitmap. Every
 * request is tagged with this loader, so purgeJobs, pauseRequests and resumeRequests act on all of
 * them together.
 */
package com.dalnenex.common.image

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import ca.shaw.freerangetv.R
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.comcast.cim.kotlinstdlibext.collections.filterNotNullValues
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.common.model.program.getFallbackImageUrl
import com.dalnenex.common.model.program.getLogoArtUrl
import com.dalnenex.common.model.program.getPosterArtUrl
import com.dalnenex.common.utils.formatImageUrlFast
import com.dalnenex.common.view.ArtView
import com.dalnenex.common.view.NetworkLogoArtView
import com.dalnenex.common.view.NetworkLogoCoverArtView

/**
 * Loads art
 */
open class ArtImageLoader(private val activity: Activity,
                     private val picasso: Picasso,
                     internal val analyticsManager: XtvAnalyticsManager) {

    /**
     * Set by the onError lambda and reset at the start of each loadNetwork call; while true,
     * setCompositeToView leaves the title visible. It is one field shared by every composite load
     * this loader runs.
     */
    private var hasError = false
    
    /**
     * Cache of urls that failed to load, so that the fallback is used for them instead.
     */
    internal val badUrlCache = BadUrlCache(72, 30)

    /**
     * Holds finished composite bitmaps keyed by the resolved logo url, so a later loadNetwork with
     * the same logo skips all fetching.
     */
    private val compositeBitmapCache = LruCache(activity)

    /**
     * Passed to every ImageTarget and called by FetchImageTargetCallback when a fetch fails
     * without a usable fallback.
     */
    private var onError = { hasError = true }

    private fun buildRequestCreator(url: String?, fade: Boolean = true): RequestCreator {
        return picasso.load(url).buildRequestCreator(fade)
    }

    private fun buildRequestCreator(resourceId: Int, fade: Boolean = true): RequestCreator {
        return picasso.load(resourceId).buildRequestCreator(fade)
    }

    /**
     * Tagging every request with this loader is what lets the cancelTag, pauseTag and resumeTag
     * calls at the end of the class reach them; no placeholder is set, and fade can be turned off
     * per call.
     */
    private fun RequestCreator.buildRequestCreator(fade: Boolean): RequestCreator {
        tag(this@ArtImageLoader)
        noPlaceholder()
        if(!fade) noFade()
        return this@buildRequestCreator
    }

    fun loadUrlIntoImageView(url: String?, imageView: ImageView, callback: Callback? = null) {
        // Cancelling first keeps a slower earlier request for a recycled view from overwriting the
        // new image.
        picasso.cancelRequest(imageView) // Cancels any request in flight
        stopAnimationOnView(imageView) // Stops any animation currently playing on the view
        buildRequestCreator(url).into(imageView, callback)
    }

    fun loadUrlsIntoImageView(url: String?, fallbackArtUrl: String?, imageView: ImageView,
                              callback: Callback? = null) {
        // A blank url is turned into null so Picasso is never asked to load an empty string.
        loadUrlIntoImageView(if (url.isNullOrBlank()) null else url, imageView, object: Callback {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onError() {
                if(!fallbackArtUrl.isNullOrEmpty()) {
                    // The retry passes a null fallback, so there is at most one retry; if the
                    // fallback also fails, the caller's onError runs.
                    loadUrlsIntoImageView(url = fallbackArtUrl, fallbackArtUrl = null, imageView = imageView, callback = callback)
                } else {
                    callback?.onError()
                }
            }
        })
    }

    @JvmOverloads
    fun loadArtFromUrls(artUrl: String?, fallbackArtUrl: String?, artView: ArtView, onLoadListener: OnLoadListener? = null) {
        // Example: if artUrl "a" is already in the bad cache and the fallback is "f", "f" is
        // loaded straight away and the failing url is not retried.
        val safeUrl = if (badUrlCache.isBadUrl(artUrl)) fallbackArtUrl else artUrl
        val nonEmptyUrl = if(safeUrl.isNullOrBlank()) null else safeUrl
        // The title is shown before loading whenever a fallback exists, and it is hidden again
        // only when a non-fallback url succeeds.
        if (!fallbackArtUrl.isNullOrEmpty()) {
            artView.showTitle(true)
        }

        loadUrlIntoImageView(nonEmptyUrl, artView.coverArtImage, object : Callback {
            override fun onSuccess() {
                // set the title hint if the fallback is displayed
                if (fallbackArtUrl != null && fallbackArtUrl == nonEmptyUrl) {
                    artView.setTitleTag("fallback")
                } else {
                    artView.showTitle(false)
                    artView.setTitleTag("")
                }
                onLoadListener?.onLoad(nonEmptyUrl)
            }

            override fun onError() {

                // Marking the url bad before the retry matters: the recursive call relies on
                // isBadUrl(artUrl) now being true so that it picks the fallback.
                badUrlCache.setBadUrl(nonEmptyUrl)

                // Trace: "a" fails, so it is marked bad and, since "f" differs, the method runs
                // again and loads "f". If "f" then fails, nonEmptyUrl equals the fallback, so the
                // else branch tags the view "empty" and reports the error.
                if (!fallbackArtUrl.isNullOrBlank() && fallbackArtUrl != nonEmptyUrl) {
                    loadArtFromUrls(artUrl, fallbackArtUrl, artView, onLoadListener)
                } else {
                    // show default art at this point
                    artView.setTitleTag("empty")
                    onLoadListener?.onError(nonEmptyUrl)
                    analyticsManager.reportImageLoaderError(nonEmptyUrl)
                }
            }
        })
    }

    @JvmOverloads
    fun loadArtFromCreativeWork(creativeWork: CreativeWork?, width: Int, height: Int, artView: ArtView,
                                networkContentProvider: DefaultContentProvider? = null,
                                onLoadListener: OnLoadListener? = null) {
        // With no usable creative work, only a provider logo can be shown; without a logo template
        // the view is left as it is. onLoadListener is not called on this path.
        if (creativeWork == null || creativeWork.isMissing) {
            // Load network logo if possible, otherwise use default art
            if (networkContentProvider != null) {
                networkContentProvider.logoArtUrlTemplate?.let {
                    loadArtFromUrls(
                            it.resolve(mapOf("width" to width, "height" to height)), null, artView)
                }
            }
            return
        }

        val posterArtUrl = creativeWork.getPosterArtUrl(width, height)
        val fallbackImageUrl = creativeWork.getFallbackImageUrl(width, height)

        // The composite path takes no onLoadListener, so the listener only hears about plain
        // poster loads.
        if (networkContentProvider != null) {
            loadNetwork(posterArtUrl, fallbackImageUrl, networkContentProvider, artView)
        } else {
            loadArtFromUrls(posterArtUrl, fallbackImageUrl, artView, onLoadListener)
        }
    }

    private fun getEntityImageUrlFromTemplate(template: UriTemplate?, entityId: Long?, width: Int, height: Int): String? {
        return formatImageUrlFast(template, entityId.toString(), width, height)
    }

    fun loadArtFromTemplate(logoUriTemplate: UriTemplate?, fallbackUriTemplate: UriTemplate?,
                                entityId: Long?, width: Int, height: Int, artView: ArtView, onLoadListener: OnLoadListener? = null) {

        loadArtFromUrls(getEntityImageUrlFromTemplate(logoUriTemplate, entityId, width, height),
                getEntityImageUrlFromTemplate(fallbackUriTemplate, entityId, width, height),
                artView, onLoadListener)
    }

    fun loadLogoAndArtFromUrls(logoUrl: String?, artUrl: String?, fallbackUrl: String?,
                               networkLogoCoverArtView: NetworkLogoCoverArtView, callback: Callback?) {
        // The logo and the cover art load independently; callback reports only on the logo.
        loadUrlIntoImageView(logoUrl, networkLogoCoverArtView.networkImageView, callback)
        loadArtFromUrls(artUrl, fallbackUrl, networkLogoCoverArtView)
    }

    @JvmOverloads
    fun loadLogoFromUriTemplate(logoUriTemplate: UriTemplate?, width: Int = 206,
                                height: Int = 92, artView: ArtView) {
        logoUriTemplate?.run {
            loadArtFromUrls(logoUriTemplate.resolve(mapOf("width" to width, "height" to height)), null, artView)
        }
    }

    fun loadLogoFromChannel(channel: LinearChannel, networkLogoArtView: NetworkLogoArtView) {
        val (width, height) = networkLogoArtView.getDimensions(false)
        loadArtFromUrls(channel.getLogoArtUrl(width, height), null, networkLogoArtView)
    }

    open fun loadLogoFromPlayableProgram(playableProgram: PlayableProgram, networkLogoArtView: NetworkLogoArtView) {
        when (playableProgram) {
            is VodProgram -> {
                // VOD logos come from the provider template; filterNotNullValues drops gravity
                // when the view has none, so the template never receives a null value.
                playableProgram.contentProvider?.logoArtUrlTemplate?.run {
                    loadArtFromUrls(this.resolve(
                            mapOf(
                                    "width" to networkLogoArtView.vodNetworkLogoWidth,
                                    "height" to networkLogoArtView.vodNetworkLogoHeight,
                                    "gravity" to networkLogoArtView.gravity?.getUrlParameter()
                            ).filterNotNullValues()
                    ), null, networkLogoArtView)
                }
            }
            else -> {
                playableProgram.channel?.run {
                    loadLogoFromChannel(this, networkLogoArtView)
                }
            }
        }
    }

    /**
     * The returned lambda caches only non-null bitmaps under the key the strategy gives it and
     * then shows them; a null composite changes nothing.
     */
    private fun onCompositionComplete(tileInfoImageView: ArtView): (String, Bitmap?) -> Unit {
        return { key: String, bitmap: Bitmap? ->
            if (bitmap != null) {
                compositeBitmapCache.set(key, bitmap)
                setCompositeToView(tileInfoImageView, bitmap)
            }
        }
    }

    private fun loadNetwork(backgroundArtUrl: String?, fallbackArtUrl: String?, networkContentProvider: DefaultContentProvider?, artView: ArtView) {
        // hasError is reset before the early returns below, so even a cache hit clears an error
        // left by an earlier load.
        hasError = false
        backgroundArtUrl?.let {
            // Base the logo width and height on the network logo list header
            // dimensions.
            val logoWidth = activity.resources.getDimension(R.dimen.network_logo_list_header_width)
            val logoHeight = activity.resources.getDimension(R.dimen.network_logo_list_header_height)
            val logoUrl = networkContentProvider?.logoArtUrlTemplate?.resolve(mapOf("width" to logoWidth, "height" to logoHeight))

            // if the logo url is null there's nothing more to do; a cached composite is shown directly
            if (logoUrl == null) {
                return
            }
            // The cache key is the logo url alone, so two programs with the same provider logo get
            // the same stored composite.
            val cachedComposite = compositeBitmapCache.get(logoUrl)
            if (cachedComposite != null) {
                setCompositeToView(artView, cachedComposite)
                return
            }

            // a list of targets to be fetched -- the background and the foreground, optionally the
            // background fallback
            picasso.cancelRequest(artView.coverArtImage)

            val strategy = NetworkCompositeStrategy(activity.resources,
                    onCompositionComplete(artView))

            val imageTargets = mutableListOf(
                    ImageTarget(Layer.BACKGROUND, backgroundArtUrl, targetStrategy = strategy, onError = onError),
                    ImageTarget(Layer.FOREGROUND, logoUrl, targetStrategy = strategy, onError = onError)
            )

            if (fallbackArtUrl != null) {
                imageTargets.add(ImageTarget(Layer.BACKGROUND_FALLBACK, fallbackArtUrl,
                        targetStrategy = strategy, onError = onError))
            }

           fetchAllImageTargets(imageTargets)
        }
    }

    /**
     *  To efficiently load and assemble multiple images, we fetch all of them, then composite them as soon as all of them are loaded.
     */
    private fun fetchAllImageTargets(imageTargets: List<ImageTarget>) {
        // Each target gets its own callback that knows its index, so it can mark itself fetched
        // and check the whole list.
        imageTargets.forEachIndexed { i, target ->
            val callback = FetchImageTargetCallback(i, imageTargets)
            if (target.type == ImageTargetType.RESOURCE) {
                buildRequestCreator(target.resourceId)
                        .fetch(callback)
            } else {
                buildRequestCreator(target.url)
                        .fetch(callback)
            }
        }
    }


    /**
     * The list is shared by all callbacks of one composite load, and the isFetched flags on it are
     * how they learn that every fetch is done.
     */
    private inner class FetchImageTargetCallback(id: Int, private val imageTargets: List<ImageTarget>) : Callback {
        private val imageTarget: ImageTarget = imageTargets[id]

        private fun finishFetch() {
            imageTarget.isFetched = true
            // The last callback to finish starts the into() pass for every target; an earlier one
            // only marks itself fetched.
            val isAllTargetsFetched = imageTargets.find { !it.isFetched } == null
            if (isAllTargetsFetched) {
                imageTargets.forEach {
                    if (it.type == ImageTargetType.RESOURCE) {
                        buildRequestCreator(it.resourceId)
                                .into(it)
                    } else {
                        buildRequestCreator(it.url)
                                .into(it)
                    }
                }
            }
        }

        override fun onSuccess() = finishFetch()

        override fun onError() {
            // A failed background counts as fetched only when a BACKGROUND_FALLBACK target exists.
            // Any other failure leaves the target unfetched, so the into() pass never runs for
            // this list and hasError is set instead.
            if (imageTarget.layer == Layer.BACKGROUND) {
                // if fallback exists, we don't consider this to be an error
                val fallback = imageTargets.firstOrNull { it.layer == Layer.BACKGROUND_FALLBACK }
                if (fallback != null) {
                    finishFetch()
                    return
                }
            }
            this@ArtImageLoader.onError.invoke()
        }
    }

    private fun setCompositeToView(tileInfoImageView: ArtView, composite: Bitmap) {
            // The view is updated through runOnUiThread so the bitmap is set on the main thread,
            // whichever thread delivers the composite.
            activity.runOnUiThread {
                tileInfoImageView.coverArtImage.setImageBitmap(composite)
                if (!hasError) {
                    tileInfoImageView.showTitle(false)
                }
            }
    }

    private fun stopAnimationOnView(imageView: ImageView) {
        val anim = imageView.animation
        if (anim != null) {
            // The animation is cleared from the view and then cancelled, so it stops driving the
            // view before the new image is set.
            imageView.clearAnimation()
            anim.cancel()
        }
    }

    /**
     * Cancels every request started by this loader, because each one carries this loader as its
     * tag.
     */
    fun purgeJobs() {
        picasso.cancelTag(this)
    }

    fun pauseRequests() {
        picasso.pauseTag(this)
    }

    fun resumeRequests() {
        picasso.resumeTag(this)
    }

    /**
     * onLoad receives the url that was actually shown, which may be the fallback; onError receives
     * the last url tried.
     */
    interface OnLoadListener {
        fun onLoad(loadedArtUrl: String?)
        fun onError(loadedArtUrl: String?)
    }

    companion object
}
