package com.comcast.playerplatform.primetime.android.events.dispatcher

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each dispatched event to the registered listeners of its type, on the dispatching thread
 * and in registration order.
 */
class PlayerEventDispatcher {
    private val listeners = CopyOnWriteArrayList<PlayerPlatformEventListener>()

    fun addEventListener(listener: PlayerPlatformEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeEventListener(listener: PlayerPlatformEventListener) {
        listeners.remove(listener)
    }

    fun dispatch(event: PlayerEvent<*>) {
        event.getCallbacks(listeners).forEach { it.invoke() }
    }
}
