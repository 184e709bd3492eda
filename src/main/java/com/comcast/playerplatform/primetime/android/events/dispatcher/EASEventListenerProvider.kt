/*
 * Pins the listener class to EASEventListener; implementing events supply only the callback to
 * run.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

/**
 * An event delivered to [EASEventListener]s.
 */
interface EASEventListenerProvider : PlayerEvent<EASEventListener> {
    override fun getListenerClass(): Class<EASEventListener> = EASEventListener::class.java
}
