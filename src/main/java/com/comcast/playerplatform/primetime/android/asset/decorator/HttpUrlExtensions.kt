package com.comcast.playerplatform.primetime.android.asset.decorator

import okhttp3.HttpUrl

/**
 * The same URL over https; a default http port becomes the default https port.
 */
internal fun HttpUrl.forceHttps(): HttpUrl =
    if (isHttps) this else newBuilder().scheme("https").build()
