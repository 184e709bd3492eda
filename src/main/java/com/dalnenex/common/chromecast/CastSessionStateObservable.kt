/*
 * Turns the cast framework's session callbacks into an RxJava stream. On construction it registers
 * a listener with the session manager, and each callback pushes the matching `CastSessionState`
 * into a `BehaviorSubject`. Subscribers get the latest state first, then every later one. If the
 * `CastContext` or its session manager is null, nothing is registered and the stream never emits.
 */
package com.dalnenex.common.chromecast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.dalnenex.common.chromecast.CastSessionState.SessionEnded
import com.dalnenex.common.chromecast.CastSessionState.SessionEnding
import com.dalnenex.common.chromecast.CastSessionState.SessionResumeFailed
import com.dalnenex.common.chromecast.CastSessionState.SessionResumed
import com.dalnenex.common.chromecast.CastSessionState.SessionResuming
import com.dalnenex.common.chromecast.CastSessionState.SessionStartFailed
import com.dalnenex.common.chromecast.CastSessionState.SessionStarted
import com.dalnenex.common.chromecast.CastSessionState.SessionStarting
import com.dalnenex.common.chromecast.CastSessionState.SessionSuspended

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Turns [SessionManagerListener] callbacks invoked by [SessionManager] into [Observable].
 */
class CastSessionStateObservable(castContext: CastContext?) {

    /**
     * The subject replays the most recent state to each new subscriber; it starts empty, so
     * nothing is emitted until the first callback arrives.
     */
    private val subject: BehaviorSubject<CastSessionState> = BehaviorSubject.create()
    private val log: Logger = LoggerFactory.getLogger(CastSessionStateObservable::class.java)

    init {
        castContext?.let {
            // The listener is registered only for `CastSession` sessions, and this class never
            // removes it.
            it.sessionManager?.addSessionManagerListener(CastSessionStateListenerAdapter(), CastSession::class.java)
        }
    }

    fun observe(): Observable<CastSessionState> {
        // `hide()` returns a plain `Observable`, so callers cannot cast it back to the subject and
        // push states themselves.
        return subject.hide()
    }

    private inner class CastSessionStateListenerAdapter : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            // The device name is read through a safe call, so a session without a cast device
            // gives a null name instead of throwing.
            subject.onNext(SessionStarted(sessionId, session.castDevice?.friendlyName))
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            subject.onNext(SessionResumeFailed(error))
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            subject.onNext(SessionSuspended(reason))
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            subject.onNext(SessionEnded(error))
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            subject.onNext(SessionResumed(wasSuspended, session.castDevice?.friendlyName))
        }

        override fun onSessionStarting(session: CastSession) {
            subject.onNext(SessionStarting(session.castDevice?.friendlyName))
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            subject.onNext(SessionResuming(sessionId, session.castDevice?.friendlyName))
        }

        override fun onSessionEnding(session: CastSession) {
            subject.onNext(SessionEnding)
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            subject.onNext(SessionStartFailed(error))
        }
    }
}
