/*
 * Builds the expanded cast controller's toolbar view through the injected factory and passes it
 * the base class's eventsSubject, so taps in the view come out as toolbar events. Each incoming
 * model then decides whether the entity item shows a title and whether the restart item is
 * visible.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

import android.view.ViewGroup
import com.dalnenex.common.architecture.UiComponent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CastControllerToolbarUiComponent(container: ViewGroup, shouldInflateView: Boolean, private val uiViewFactory: CastControllerToolbarUiView.Factory) : UiComponent<CastControllerToolbarUiModel, CastControllerToolbarUiEvent>() {
    interface Factory {
        fun create(container: ViewGroup,
                   shouldInflateView: Boolean): CastControllerToolbarUiComponent
    }

    companion object {
        private val log: Logger = LoggerFactory.getLogger(CastControllerToolbarUiComponent::class.java)
    }

    private val uiView: CastControllerToolbarUiView = initView(container, shouldInflateView)
    val toolbar = uiView.toolbar

    override val containerId: Int
        get() {
            return uiView.containerId
        }

    private fun initView(container: ViewGroup, shouldInflateView: Boolean): CastControllerToolbarUiView {
        // Runs while the uiView property is initialised, which works because uiViewFactory is a
        // constructor property and is already set.
        return uiViewFactory.create(container, shouldInflateView, eventsSubject)
    }

    override fun accept(model: CastControllerToolbarUiModel?) {
        log.debug("accept: $model")
        // A null model and a model with a null title both hide the entity item.
        if(model?.title!=null) {
            uiView.setGoToEntityTitle(model.title)
        } else {
            uiView.hideGoToEntity()
        }
        // A null model gives false, so restart stays hidden.
        uiView.setRestartItemVisibility(model?.canRestart ?: false)
    }
}
