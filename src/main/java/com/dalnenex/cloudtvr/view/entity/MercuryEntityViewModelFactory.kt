/*
 * Keeps the shared dependencies and, for each entity id, returns a ViewModelProvider.Factory that
 * builds a MercuryEntityViewModel with that id. ViewModelProvider calls create only when it holds
 * no view model for the key, so after a configuration change the existing view model is reused.
 */
package com.dalnenex.cloudtvr.view.entity

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature
import com.dalnenex.cloudtvr.feature.watch.WatchFeature
import com.dalnenex.common.interactor.UpdateEntityBundle

/**
 * Makes the [MercuryEntityViewModel] of one entity for a ViewModelProvider.
 */
class MercuryEntityViewModelFactory(private val updateEntityBundle: UpdateEntityBundle,
                                    private val entityDetailsFeatureFactory: EntityDetailsFeature.Factory,
                                    private val favoriteFeatureFactory: FavoriteFeature.Factory,
                                    private val watchFeatureFactory: WatchFeature.Factory,
                                    private val entityLockFeatureFactory: EntityLockFeature.Factory) {

    fun forEntity(entityId: String): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass only drives the cast. The cast throws ClassCastException unless modelClass is
        // MercuryEntityViewModel or a supertype of it.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(MercuryEntityViewModel(entityId, updateEntityBundle, entityDetailsFeatureFactory,
                        favoriteFeatureFactory, watchFeatureFactory, entityLockFeatureFactory))!!
    }
}
