/*
 * Display commands for the transport controls; the component ignores update and show commands
 * whose duration is null.
 */
package com.dalnenex.common.view.components.videotransportcontrols

sealed class VideoTransportControlsUiModel {
    data class UpdateSeekBarPosition(val position: Int, val duration: Long?): VideoTransportControlsUiModel()

    data class ShowVideoTransportControls(val position: Int, val duration: Long?): VideoTransportControlsUiModel()

    object HideVideoTransportControls: VideoTransportControlsUiModel()
}
