/*
 * Playback event carrying two ids; the callback it builds for a listener forwards both to
 * sourceStreamUpdated when invoked.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

data class SourceStreamUpdatedEvent(val sourceStreamId: String, val signalId: String) : PlaybackEventListenerProvider {

    override fun getCallbackMethod(listener: PlaybackEventListener): () -> Unit {
        return { listener.sourceStreamUpdated(sourceStreamId, signalId) }
    }
}
