/*
 * Creates the loading dots view in the container when the component is built. It then shows or
 * hides that view according to each model's isLoading flag.
 */
package com.dalnenex.common.view.components.loadingdots

import android.view.ViewGroup
import com.dalnenex.common.architecture.UiComponent

class LoadingDotsUiComponent(container: ViewGroup) : UiComponent<LoadingDotsUiModel, LoadingEvent>() {
    private val uiView = initView(container)

    private fun initView(container: ViewGroup): LoadingDotsUiView = LoadingDotsUiView(container)

    override val containerId: Int
        get() = uiView.containerId

    /**
     * Every model applies show or hide again, even when the flag has not changed since the
     * previous model.
     */
    override fun accept(model: LoadingDotsUiModel) {
        if (model.isLoading) {
            uiView.show()
        } else {
            uiView.hide()
        }
    }
}
