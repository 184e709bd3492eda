/*
 * Pins the listener class to NetworkEventListener, so implementing events only provide the
 * per-listener callback.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

/**
 * An event delivered to [NetworkEventListener]s.
 */
interface NetworkEventListenerProvider : PlayerEvent<NetworkEventListener> {
    override fun getListenerClass(): Class<NetworkEventListener> = NetworkEventListener::class.java
}
