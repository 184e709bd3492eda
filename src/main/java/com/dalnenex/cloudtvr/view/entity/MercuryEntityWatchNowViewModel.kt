package com.dalnenex.cloudtvr.view.entity

import android.arch.lifecycle.ViewModel
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature
import com.dalnenex.common.interactor.UpdateEntityBundle

/**
 * Holds the entity details of the watch-now screen, which shows the entity while it plays.
 */
class MercuryEntityWatchNowViewModel(entityId: String,
                                     updateEntityBundle: UpdateEntityBundle,
                                     entityDetailsFeatureFactory: EntityDetailsFeature.Factory) : ViewModel() {

    val details: EntityDetailsFeature = entityDetailsFeatureFactory.create(entityId, updateEntityBundle)

    fun reload() = details.accept(EntityDetailsFeature.Wish.Reload)

    public override fun onCleared() {
        details.dispose()
    }
}
