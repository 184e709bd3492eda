/*
 * Pins the listener class to AdEventListener, so an ad event only has to supply its callback.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

/**
 * An event delivered to [AdEventListener]s.
 */
interface AdEventListenerProvider : PlayerEvent<AdEventListener> {
    override fun getListenerClass(): Class<AdEventListener> = AdEventListener::class.java
}
