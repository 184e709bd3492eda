/*
 * Kotlin helpers that register a Disposable with a CompositeDisposable, either with += or with a
 * chainable addTo.
 */
package io.reactivex.rxkotlin

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returns the same disposable so that the call can end a subscription chain.
    return this
}
