/*
 * Event carrying a starting ad break for ad listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

import com.comcast.playerplatform.primetime.android.ads.AdBreak

data class AdBreakStartEvent(val adBreak: AdBreak) : AdEventListenerProvider {

    override fun getCallbackMethod(listener: AdEventListener): () -> Unit {
        // The listener is called only when the lambda runs.
        return { listener.adBreakStart(adBreak) }
    }
}
