/*
 * For each entity id, returns a ViewModelProvider.Factory that builds that entity's
 * MercuryEntityWatchNowViewModel from the kept dependencies. ViewModelProvider reuses an existing
 * view model instead of calling create again.
 */
package com.dalnenex.cloudtvr.view.entity

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature
import com.dalnenex.common.interactor.UpdateEntityBundle

/**
 * Makes the [MercuryEntityWatchNowViewModel] of one entity for a ViewModelProvider.
 */
class MercuryEntityWatchNowViewModelFactory(private val updateEntityBundle: UpdateEntityBundle,
                                            private val entityDetailsFeatureFactory: EntityDetailsFeature.Factory) {

    fun forEntity(entityId: String): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The cast throws ClassCastException unless modelClass is MercuryEntityWatchNowViewModel
        // or a supertype of it.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(MercuryEntityWatchNowViewModel(entityId, updateEntityBundle, entityDetailsFeatureFactory))!!
    }
}
