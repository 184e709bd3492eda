/*
 * Derives a transport-control model from cast state, or returns null when the controls should stay
 * as they are. A disconnected session always hides the controls. When connected, the player state
 * decides.
 */
package com.dalnenex.common.view.components.videotransportcontrols

import com.dalnenex.common.chromecast.CastFeature
import com.dalnenex.common.chromecast.model.PlayerState

object VideoTransportControlsUiModelTransformer :
    (CastFeature.State) -> VideoTransportControlsUiModel? {

    override fun invoke(state: CastFeature.State): VideoTransportControlsUiModel? {
        return when {
            // Connection is checked first, so any player state on a dropped session hides the
            // controls.
            !state.session.sessionState.isConnected -> VideoTransportControlsUiModel.HideVideoTransportControls
            else -> when (state.session.playerState) {
                PlayerState.IDLE,
                PlayerState.UNKNOWN -> VideoTransportControlsUiModel.HideVideoTransportControls
                // Example: connected and PLAYING at stream position 5000 with no media info gives
                // UpdateSeekBarPosition(5000, null), which the component then ignores.
                PlayerState.PLAYING -> {
                    VideoTransportControlsUiModel.UpdateSeekBarPosition(
                        state.session.streamPosition.toInt(),
                        state.mediaInfo?.duration)
                }
                // Transitional states produce no update
                PlayerState.INITIALIZED,
                PlayerState.INITIALIZING,
                PlayerState.PREPARING,
                PlayerState.PREPARED,
                PlayerState.PAUSED,
                PlayerState.SEEKING,
                PlayerState.BUFFERING -> null
            }
        }
    }
}
