/*
 * Maps toolbar events to cast feature wishes. Only GoToEntity and StartOver produce a wish; every
 * other event returns null.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

import com.dalnenex.common.chromecast.CastFeature.Wish

object CastControllerToolbarUiEventTransformer : (CastControllerToolbarUiEvent) -> Wish? {
    override fun invoke(event: CastControllerToolbarUiEvent): Wish? {
        return when (event) {
            CastControllerToolbarUiEvent.GoToEntity -> Wish.GoToEntity
            // Start over is a jump to position 0.
            CastControllerToolbarUiEvent.StartOver ->
                Wish.Jump(0)
            else ->
                null
        }
    }
}
