/*
 * Adapts a Play services PendingResult to a one-item RxJava Observable.
 */
package com.dalnenex.cloudtvr.extensions

import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import io.reactivex.Observable

/**
 * Emits the result once it arrives, then completes.
 */
fun <R : Result> PendingResult<R>.observe(): Observable<R> = Observable.create { emitter ->
    setResultCallback { result ->
        if (!emitter.isDisposed) {
            // Skipped once the subscriber has disposed, so a late result is dropped instead of
            // emitted; the callback itself stays registered.
            emitter.onNext(result)
            emitter.onComplete()
        }
    }
}
