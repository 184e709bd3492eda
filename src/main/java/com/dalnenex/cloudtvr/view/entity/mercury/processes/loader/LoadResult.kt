package com.dalnenex.cloudtvr.view.entity.mercury.processes.loader

import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.common.app.MviResult

/**
 * What loading the movie gives the screen: Loading first, then the entity with what it draws and
 * whether it is a favorite, or the error.
 */
sealed class LoadResult : MviResult {
    object Loading : LoadResult()
    data class Success(val entityBundle: EntityBundle, val uiModel: UiModel, val isFavorite: Boolean) : LoadResult()
    data class Failure(val error: Throwable) : LoadResult()
}
