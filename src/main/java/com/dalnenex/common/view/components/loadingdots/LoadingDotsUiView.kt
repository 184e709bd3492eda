/*
 * Inflates the loading dots layout and adds it to the container straight away. It starts the dots
 * animation after the base class's show and stops it after the base class's hide.
 */
package com.dalnenex.common.view.components.loadingdots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.shaw.freerangetv.R
import com.dalnenex.common.architecture.UiView
import com.dalnenex.common.view.LoadingDots
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoadingDotsUiView(container: ViewGroup) : UiView<View>(container) {
    val log: Logger = LoggerFactory.getLogger(LoadingDotsUiView::class.java)

    /**
     * Inflated with attachToRoot set to false, so the init block can add the view itself.
     */
    override val view: View = LayoutInflater.from(container.context).inflate(R.layout.loading_dots_component, container, false)
    private val loadingDots: LoadingDots = view.findViewById(R.id.loading_dots)

    /**
     * Taken from the inflated root. It is View.NO_ID if that root has no id in the layout.
     */
    override val containerId: Int = view.id

    init {
        container.addView(view)
    }

    override fun show() {
        super.show()
        log.debug("show loading dots")
        // The base class show runs first, then the animation starts.
        loadingDots.start()
    }

    override fun hide() {
        super.hide()
        log.debug("hide loading dots")
        // The base class hide runs first, then the animation stops.
        loadingDots.stop()
    }
}
