/*
 * User-initiated seek events emitted by the transport-control view.
 */
package com.dalnenex.common.view.components.videotransportcontrols

sealed class VideoTransportControlsUiEvent {
    data class SeekEvent(val newPosition: Long): VideoTransportControlsUiEvent()
}
