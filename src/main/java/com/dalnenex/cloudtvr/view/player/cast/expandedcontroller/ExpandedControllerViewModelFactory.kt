/*
 * Builds the expanded controller's view model around the cast feature it was given, whatever class
 * is asked for; the unchecked cast holds only when ExpandedControllerViewModel is requested.
 */
package com.dalnenex.cloudtvr.view.player.cast.expandedcontroller

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalnenex.common.chromecast.CastFeature

class ExpandedControllerViewModelFactory(private val castFeature: CastFeature) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExpandedControllerViewModel(castFeature) as T
    }
}
