/*
 * Maps each view seek event to a cast jump wish that carries the same target position unchanged.
 */
package com.dalnenex.common.view.components.videotransportcontrols

import com.dalnenex.common.chromecast.CastFeature

object VideoTransportControlsUiEventTransformer :
    (VideoTransportControlsUiEvent) -> CastFeature.Wish {

    override fun invoke(event: VideoTransportControlsUiEvent): CastFeature.Wish.Jump {
        return when(event) {
            is VideoTransportControlsUiEvent.SeekEvent -> CastFeature.Wish.Jump(event.newPosition)
        }
    }
}
