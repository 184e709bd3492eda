/*
 * Copies a discovered source stream and signal ID onto the player's current channel and announces
 * the change as a SourceStreamUpdatedEvent. The handler applies each signal ID at most once per
 * instance and ignores later repeats.
 */
package com.comcast.playerplatform.primetime.android.vss

import com.comcast.playerplatform.primetime.android.events.dispatcher.PlayerEventDispatcher
import com.comcast.playerplatform.primetime.android.events.dispatcher.SourceStreamUpdatedEvent
import com.comcast.playerplatform.primetime.android.player.Player

import java.util.HashSet

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class SourceStreamHandler(
    private val player: Player,
    private val dispatcherProvider: () -> PlayerEventDispatcher?
) {
    /**
     * Holds the signal IDs already applied. Nothing here clears it, so a repeated signal is
     * dropped even after the channel changes.
     */
    private var trackedSignalIds = HashSet<String>()

    fun onSourceStreamFound(sourceStreamId: String, signalId: String) {
        val currentChannel = player.currentChannel
        // With no channel, the signal is not recorded, so a later call can still apply it.
        if (currentChannel == null) {
            LOGGER.warn("Source stream found, but asset is null.")
            return
        }
        // A duplicate signal ID returns before touching the channel, even when its sourceStreamId
        // differs.
        if (trackedSignalIds.contains(signalId)) {
            return
        }
        currentChannel.sourceStreamId = sourceStreamId
        currentChannel.signalId = signalId
        dispatcherProvider.invoke()?.dispatch(SourceStreamUpdatedEvent(sourceStreamId, signalId))
            ?: run {
                LOGGER.warn("Source stream or signal ID updated but PlayerEventDispatcher is null, unable to dispatch event.")
            }
        // Recorded even when no dispatcher was available, so the event is never retried.
        trackedSignalIds.add(signalId)
    }

    companion object {
        val LOGGER: Logger = LoggerFactory.getLogger(SourceStreamHandler::class.java)
    }
}
