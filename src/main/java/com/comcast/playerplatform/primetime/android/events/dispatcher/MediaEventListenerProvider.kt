/*
 * Pins the listener class to MediaEventListener; implementing events then supply only the callback
 * for each listener.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

/**
 * An event delivered to [MediaEventListener]s.
 */
interface MediaEventListenerProvider : PlayerEvent<MediaEventListener> {
    override fun getListenerClass(): Class<MediaEventListener> = MediaEventListener::class.java
}
