/*
 * Event holding the ad break that was exited, delivered to ad listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

import com.comcast.playerplatform.primetime.android.ads.AdBreak

data class AdBreakExitedEvent(val adBreak: AdBreak) : AdEventListenerProvider {

    override fun getCallbackMethod(listener: AdEventListener): () -> Unit {
        // Deferred: the listener runs only when this is invoked.
        return { listener.adBreakExited(adBreak) }
    }
}
