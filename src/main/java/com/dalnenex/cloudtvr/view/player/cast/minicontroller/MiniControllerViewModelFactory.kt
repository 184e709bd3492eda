/*
 * Creates the mini controller's view model, handing each one the cast feature this factory was
 * built with.
 */
package com.dalnenex.cloudtvr.view.player.cast.minicontroller

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalnenex.common.chromecast.CastFeature

class MiniControllerViewModelFactory(private val castFeature: CastFeature) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so a caller asking for another class gets a ClassCastException
     * where it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MiniControllerViewModel(castFeature) as T
    }
}
