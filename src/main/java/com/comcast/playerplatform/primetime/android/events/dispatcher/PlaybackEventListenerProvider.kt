/*
 * Pins the listener class to PlaybackEventListener; SourceStreamUpdatedEvent implements it and
 * supplies only getCallbackMethod.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

/**
 * An event delivered to [PlaybackEventListener]s.
 */
interface PlaybackEventListenerProvider : PlayerEvent<PlaybackEventListener> {
    override fun getListenerClass(): Class<PlaybackEventListener> = PlaybackEventListener::class.java
}
