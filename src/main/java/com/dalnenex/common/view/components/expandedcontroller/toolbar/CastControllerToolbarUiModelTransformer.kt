/*
 * Builds the toolbar model from the cast state. A null mediaInfo gives a null title and no
 * restart, which hides both items.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

import com.dalnenex.common.chromecast.CastFeature.State

object CastControllerToolbarUiModelTransformer : (State) -> CastControllerToolbarUiModel {
    override fun invoke(state: State): CastControllerToolbarUiModel {
        return CastControllerToolbarUiModel(
                state.mediaInfo?.title,
                state.mediaInfo?.canRestart  ?: false
        )
    }
}
