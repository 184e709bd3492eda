package com.dalnenex.cloudtvr.view.entity.mercury.model

import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature

/**
 * Turns the entity details state into what the screen draws; null until an entity has loaded.
 */
class UiModelTransformer(private val entityUiModelProviderFactory: EntityUiModelProviderFactory)
    : (EntityDetailsFeature.State) -> UiModel? {

    override fun invoke(state: EntityDetailsFeature.State): UiModel? =
            state.entityBundle?.let { entityUiModelProviderFactory.create(it).get() }
}
