package com.comcast.playerplatform.primetime.android.events.dispatcher

interface PlayerEvent<T : PlayerPlatformEventListener> {

    fun getCallbackMethod(listener: T): () -> Unit

    // Builds one callback for every listener of this event's listener type
    fun getCallbacks(listeners: Iterable<PlayerPlatformEventListener>): Iterable<() -> Unit> {
        // Listeners of other types are dropped; no match gives an empty list.
        return listeners.filterIsInstance(getListenerClass())
            .map { getCallbackMethod(it) }
    }

    /**
     * Supplies T at runtime, which type erasure otherwise hides.
     */
    fun getListenerClass(): Class<T>
}
