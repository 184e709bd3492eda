/*
 * Event carrying one starting ad to ad listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

import com.comcast.playerplatform.primetime.android.ads.Ad

data class AdStartEvent(val ad: Ad) : AdEventListenerProvider {

    override fun getCallbackMethod(listener: AdEventListener): () -> Unit {
        // The ad is captured now; the listener runs later.
        return { listener.adStart(ad) }
    }
}
