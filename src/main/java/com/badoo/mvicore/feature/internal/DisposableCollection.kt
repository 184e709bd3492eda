/*
 * Holds disposables so that one dispose call releases them all, and a null list marks the
 * collection as disposed. Each add first drops members that are already disposed. After dispose,
 * add does nothing and does not dispose what it is given.
 */
package com.badoo.mvicore.feature.internal

import io.reactivex.disposables.Disposable

internal class DisposableCollection : Disposable {

    private var disposables: MutableList<Disposable>? = mutableListOf()

    override fun isDisposed(): Boolean = disposables == null

    override fun dispose() {
        for (disposable in disposables.orEmpty()) {
            disposable.dispose()
        }
        disposables = null
    }

    fun add(disposable: Disposable) {
        disposables?.run {
            removeAll {
                it.isDisposed
            }
            add(disposable)
        }
    }

    @Suppress("UNUSED") // For convenient disposables += syntax
    operator fun plusAssign(disposable: Disposable) {
        add(disposable)
    }

    @Suppress("UNUSED") // For convenient disposables += syntax
    operator fun plusAssign(obj: Any?) {
        // Values that are not Disposable are ignored, so += can take any result.
        if (obj is Disposable) {
            add(obj)
        }
    }
}
