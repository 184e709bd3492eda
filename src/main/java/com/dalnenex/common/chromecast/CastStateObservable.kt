/*
 * Turns the `CastContext`'s cast-state callbacks into an RxJava stream of `CastState` values. A
 * listener added at construction translates each integer state into the enum and pushes it to a
 * `BehaviorSubject`, so new subscribers get the latest state first. A null `CastContext` means no
 * listener is added and nothing is ever emitted.
 */
package com.dalnenex.common.chromecast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import com.dalnenex.common.chromecast.CastState.CONNECTED
import com.dalnenex.common.chromecast.CastState.CONNECTING
import com.dalnenex.common.chromecast.CastState.NOT_CONNECTED
import com.dalnenex.common.chromecast.CastState.NO_DEVICES_AVAILABLE

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Turns [CastStateListener] callbacks invoked by [CastContext] into [Observable].
 */
class CastStateObservable(castContext: CastContext?) {

    private val subject: BehaviorSubject<CastState> = BehaviorSubject.create()

    init {
        castContext?.let {
            it.addCastStateListener(CastStateListenerAdapter())
        }
    }

    fun observe(): Observable<CastState> {
        return subject.hide()
    }

    private inner class CastStateListenerAdapter : CastStateListener {
        // Maps the cast framework's integer states onto CastState
        override fun onCastStateChanged(state: Int) {
            // Codes outside 1 to 4 match no branch and are dropped, so subscribers keep the
            // previous state.
            when (state) {
                1 -> {
                    subject.onNext(NO_DEVICES_AVAILABLE)
                }
                2 -> {
                    subject.onNext(NOT_CONNECTED)
                }
                3 -> {
                    subject.onNext(CONNECTING)
                }
                4 -> {
                    subject.onNext(CONNECTED)
                }
            }
        }
    }
}
