/*
 * Binds the transport-control widget to a seek bar event stream and exposes positioning calls.
 * Construction gets the widget, hides it and subscribes to its seek bar. Every change event is
 * forwarded to the widget's own listener methods and toggles isSeeking. Only progress changes made
 * by the user become SeekEvents, scaled to the asset duration. The component drives setUpSeekBar,
 * updatePosition and reset from cast state.
 */
package com.dalnenex.common.view.components.videotransportcontrols

import android.view.View
import android.view.ViewGroup

import ca.shaw.freerangetv.R
import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent
import com.dalnenex.cloudtvr.extensions.inflateAndAdd
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView
import com.dalnenex.common.architecture.UiView

import io.reactivex.Observer

import org.slf4j.LoggerFactory

class VideoTransportControlsUiView(container: ViewGroup,
                                   shouldInflateView: Boolean,
                                   eventObserver: Observer<VideoTransportControlsUiEvent>
) : UiView<VideoTransportControlView>(container) {

    private val log = LoggerFactory.getLogger(VideoTransportControlsUiView::class.java)

    override val view: VideoTransportControlView
    var isVisible: Boolean
        get() = view.visibility == View.VISIBLE
        private set
    override val containerId: Int
    var isSeeking = false
        private set

    init {
        // Either inflates a new widget into the container or reuses one already present in its
        // layout under the root id.
        view = if (shouldInflateView) {
            container.inflateAndAdd(R.layout.video_transport_control_view)
                    as VideoTransportControlView
        } else {
            container.findViewById(R.id.video_transport_layout_root)
                    as VideoTransportControlView
        }

        // Starting hidden means the first update or show model from the component runs
        // setUpSeekBar before show.
        hide()
        isVisible = false
        containerId = view.id

        val seekBarsObservable = RxSeekBar.changeEvents(view.timelineSeekBar)

        seekBarsObservable
                .doOnNext{
                    when (it) {
                        is SeekBarProgressChangeEvent -> view.onProgressChanged(
                            it.view(), it.progress(), it.fromUser())
                        is SeekBarStartChangeEvent -> {
                            view.onStartTrackingTouch(it.view())
                            isSeeking = true
                        }
                        is SeekBarStopChangeEvent -> {
                            view.onStopTrackingTouch(it.view())
                            isSeeking = false
                        }
                    }
                }
                .filter { it is SeekBarProgressChangeEvent && it.fromUser() }
                .cast(SeekBarProgressChangeEvent::class.java)
                .map {
                    VideoTransportControlsUiEvent.SeekEvent(calculateStreamPosition(it.progress(), it.view().max))
                }
                .subscribe(eventObserver)
    }

    // Maps the seek bar progress onto the asset duration
    private fun calculateStreamPosition(progress: Int, max: Int): Long {
        // Example: progress 250 of max 1000 gives 0.25, and an asset duration of 120000 then
        // yields 30000.
        val fraction = progress.toFloat()/max
        return (view.getAssetDuration() * fraction).toLong()
    }

    fun setUpSeekBar(position: Int, duration: Long) {
        view.timelineSeekBar.isEnabled = true
        view.updateSeekBarForCasting(duration)
        updatePosition(position, duration)
    }

    fun updatePosition(position: Int, duration: Long) {
        // While the user drags the thumb, incoming remote positions are dropped so the thumb does
        // not jump under their finger.
        if (!isSeeking) {
            view.updateSeekBarStartTime(position)
            view.setPlaybackCompleteFraction(position, duration.toInt())
        }
    }

    fun reset() {
        view.reset()
    }
}
