/*
 * Declares a setter and a getter for the last GridViewState; the getter's return type is non-null.
 */
package com.dalnenex.common.view.guide

import com.dalnenex.common.model.user.GridViewState

interface GridViewStateManager {
    fun setLastGridViewState(state: GridViewState)
    fun getLastGridViewState(): GridViewState
}
