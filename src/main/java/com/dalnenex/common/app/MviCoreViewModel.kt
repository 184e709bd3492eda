package com.dalnenex.common.app

import android.arch.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/**
 * MVI core view model we use as a simple contract among all the application view models
 *
 */
abstract class MviCoreViewModel constructor(private vararg val disposables : Disposable) : ViewModel() {
    /**
     * Every disposable passed at construction is disposed here, so none outlives the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
    }
}
