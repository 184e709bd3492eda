/*
 * Talks to a cast receiver over one custom message namespace, serializing OutboundMessage commands
 * to JSON with Jackson and parsing incoming JSON into InboundMessage. Every call reads the current
 * cast session afresh. Commands return an Observable of whether sending succeeded, falling back to
 * false when there is no session. Incoming messages are bridged into an Observable that completes
 * when the receiver application disconnects.
 */
package com.dalnenex.common.chromecast

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.dalnenex.cloudtvr.extensions.observe
import com.dalnenex.common.chromecast.model.InboundMessage
import com.dalnenex.common.chromecast.model.MediaInfo
import com.dalnenex.common.chromecast.model.OutboundMessage

import io.reactivex.Observable

import org.slf4j.LoggerFactory

class CastReceiverClient(
        private val castContext: CastContext?,
        private val mapper: ObjectMapper
) {
    companion object {
        internal val log = LoggerFactory.getLogger(CastReceiverClient::class.java)
        private const val NAMESPACE = "urn:x-cast:com.dalnenex.cast.stream"
    }

    /**
     * Re-evaluated on each access, so calls follow whichever session is current at that moment.
     */
    private val session: CastSession?
        get() = castContext?.sessionManager?.currentCastSession

    fun getCastDevice(): String? {
        return castContext?.sessionManager?.currentCastSession?.castDevice?.friendlyName
    }

    /**
     * Throws NotImplementedError when no session exists; a message whose JSON cannot be read into
     * InboundMessage makes the map step end the stream with an error.
     */
    fun getReceivedMessagesObservable() = session?.let {
        observe(it, NAMESPACE)
                .doOnNext { log.debug("<-- raw-message: ${it.messageJson}") }
                .map { mapper.readValue<InboundMessage>(it.messageJson) }
    } ?: throw NotImplementedError()

    fun loadMedia(mediaInfo: MediaInfo) = send(
            OutboundMessage.Load(
                    url = mediaInfo.url,
                    videoType = mediaInfo.videoType,
                    metadata = mediaInfo
            )
    )

    fun play() = send(OutboundMessage.Play)

    fun pause() = send(OutboundMessage.Pause)

    fun stop() = send(OutboundMessage.Stop)

    fun skip(milliseconds: Long) = send(OutboundMessage.Skip(msec=milliseconds))

    fun jump(position: Long) = send(OutboundMessage.Jump(position))

    fun getPlayState() = send(OutboundMessage.GetPlayState)

    fun getMetadata() = send(OutboundMessage.GetMetadata)

    /**
     * Emits true once endCurrentSession has been requested and false when there is no cast
     * context; stop is passed straight through to the session manager.
     */
    fun closeSession(stop: Boolean) = castContext?.sessionManager?.let {
        it.endCurrentSession(stop)
        Observable.just(true)
    } ?: Observable.just(false)

    /**
     * Serialization and logging happen even when no session exists; in that case the result is
     * false instead of the send outcome.
     */
    private fun send(message: OutboundMessage) = mapper.writeValueAsString(message).also {
        log.debug("--> raw-message: $it")
    }.let { rawMessage ->
        session?.sendMessage(NAMESPACE, rawMessage)?.observe()?.map { it.isSuccess }
    } ?: Observable.just(false)

    private fun observe(castSession: CastSession, namespace: String): Observable<ReceivedMessage> = Observable.create { emitter ->
        castSession.setMessageReceivedCallbacks(namespace, Cast.MessageReceivedCallback { device, ns, message ->
            if (!emitter.isDisposed) {
                // Messages that arrive after the subscriber has disposed are dropped.
                emitter.onNext(ReceivedMessage(device, ns, message))
            }
        })
        val listener = object : Cast.Listener() {
            // When the receiver application disconnects, the message callback and this listener
            // are both removed and the stream completes.
            override fun onApplicationDisconnected(p0: Int) {
                castSession.removeMessageReceivedCallbacks(namespace)
                emitter.onComplete()
                castSession.removeCastListener(this)
            }
        }
        castSession.addCastListener(listener)
        // Disposing before a disconnect removes the same two registrations, so either path leaves
        // the namespace unregistered.
        emitter.setCancellable {
            castSession.removeMessageReceivedCallbacks(namespace)
            castSession.removeCastListener(listener)
        }
    }
}
