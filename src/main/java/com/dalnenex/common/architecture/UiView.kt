package com.dalnenex.common.architecture

import android.view.View
import android.view.ViewGroup

/**
 * View object for wrapping a android component that is static in the view hierarchy
 */
abstract class UiView(val container: ViewGroup) {
    open fun show() {
        getView().visibility = View.VISIBLE
    }

    open fun hide() {
        // GONE also drops the view from layout, so it takes up no space.
        getView().visibility = View.GONE
    }

    abstract fun getContainerId(): Int
    /**
     * show and hide act on this view, not on container.
     */
    protected abstract fun getView(): View
}
