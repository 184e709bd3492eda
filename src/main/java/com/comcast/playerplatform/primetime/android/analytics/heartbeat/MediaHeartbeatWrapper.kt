/*
 * Forwards player lifecycle callbacks to an Adobe MediaHeartbeat tracker, passing the same media
 * object and metadata map with session start and with each buffer and seek event. Play, pause and
 * complete calls pass straight through with no check on session state.
 */
package com.comcast.playerplatform.primetime.android.analytics.heartbeat

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject

internal class MediaHeartbeatWrapper(
    private val heartbeat: MediaHeartbeat,
    private val mediaObject: MediaObject,
    private val metadataMap: Map<String, String>
) {
    /**
     * Guards trackSessionStart: repeated onSessionStarted calls send one start until
     * onSessionEnded resets this, after which the next call starts a new session.
     */
    private var sessionStarted = false

    fun onSessionStarted() {
        if (sessionStarted.not()) {
            sessionStarted = true
            heartbeat.trackSessionStart(mediaObject, metadataMap)
        }
    }

    fun onPlaybackStarted() {
        heartbeat.trackPlay()
    }

    fun onPlaybackCompleted() {
        heartbeat.trackComplete()
    }

    fun onPlaybackPaused() {
        heartbeat.trackPause()
    }

    fun onBufferStart() {
        heartbeat.trackEvent(
            MediaHeartbeat.Event.BufferStart,
            mediaObject,
            metadataMap
        )
    }

    fun onBufferComplete() {
        heartbeat.trackEvent(
            MediaHeartbeat.Event.BufferComplete,
            mediaObject,
            metadataMap
        )
    }

    fun onSeekStart() {
        heartbeat.trackEvent(
            MediaHeartbeat.Event.SeekStart,
            mediaObject,
            metadataMap
        )
    }

    fun onSeekComplete() {
        heartbeat.trackEvent(
            MediaHeartbeat.Event.SeekComplete,
            mediaObject,
            metadataMap
        )
    }

    fun onSessionEnded() {
        heartbeat.trackSessionEnd()
        sessionStarted = false
    }
}
