package com.dalnenex.common.image

import android.app.Activity
import android.content.Context
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import okhttp3.OkHttpClient

/**
 * Makes an ArtImageLoader per activity. Every loader shares one Picasso, which fetches through the
 * app's OkHttpClient and so shares its cache.
 */
open class ArtImageLoaderFactory(private val context: Context,
                                 private val okHttpClient: OkHttpClient,
                                 private val analyticsManager: XtvAnalyticsManager) {

    private val picasso: Picasso by lazy {
        Picasso.Builder(context.applicationContext)
                .downloader(OkHttp3Downloader(okHttpClient))
                .build()
    }

    open fun create(activity: Activity): ArtImageLoader = ArtImageLoader(activity, picasso, analyticsManager)
}
