package com.dalnenex.common.architecture

import android.view.View
import android.view.ViewGroup

/**
 * View object for wrapping a android component that is static in the view hierarchy
 */
abstract class UiView<V : View>(val container: ViewGroup) {
    open fun show() {
        view.visibility = View.VISIBLE
    }

    open fun hide() {
        // GONE also drops the view from layout, so it takes up no space.
        view.visibility = View.GONE
    }

    abstract val containerId: Int
    /**
     * show and hide act on this view, not on container.
     */
    protected abstract val view: V
}
