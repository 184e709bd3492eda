/*
 * Turns cast-state models into calls on the transport-control view. Each accepted model is logged,
 * then handled by type. A position update moves the seek bar if the view is already visible, and
 * otherwise sets the bar up and reveals it. A show model always sets up and reveals. A hide model
 * hides and resets. Seek events flow the other way, from the view into the base class's events
 * subject.
 */
package com.dalnenex.common.view.components.videotransportcontrols

import android.view.ViewGroup

import com.dalnenex.common.architecture.UiComponent

import org.slf4j.LoggerFactory

class VideoTransportControlsUiComponent(container: ViewGroup, shouldInflateView: Boolean) :
    UiComponent<VideoTransportControlsUiModel, VideoTransportControlsUiEvent>() {

    private val log = LoggerFactory.getLogger(VideoTransportControlsUiComponent::class.java)

    /**
     * Built during construction, so the view is wired to eventsSubject before any model arrives.
     */
    private val uiView = initView(container, shouldInflateView)

    private fun initView(container: ViewGroup, shouldInflateView: Boolean): VideoTransportControlsUiView {
        return VideoTransportControlsUiView(container, shouldInflateView, eventsSubject)
    }

    override val containerId: Int get() {
        return uiView.containerId
    }

    override fun accept(model: VideoTransportControlsUiModel) {
        log.debug("accept: $model")
        when(model) {
            is VideoTransportControlsUiModel.UpdateSeekBarPosition -> {
                // A null duration drops the update or show entirely, because every view call here
                // needs a non-null duration.
                model.duration?.let {
                    if (uiView.isVisible) {
                        uiView.updatePosition(model.position, it)
                    } else {
                        uiView.setUpSeekBar(model.position, it)
                        uiView.show()
                    }
                }
            }

            is VideoTransportControlsUiModel.ShowVideoTransportControls -> {
                model.duration?.let {
                    uiView.setUpSeekBar(model.position, it)
                    uiView.show()
                }
            }

            VideoTransportControlsUiModel.HideVideoTransportControls -> {
                uiView.hide()
                uiView.reset()
            }
        }
    }
}
