package com.dalnenex.common.view.metadata

import android.content.Context

/**
 * How an action is presented: its label, its icon, and, for a composite action, the actions it
 * expands into.
 */
interface ActionViewType {
    /**
     * The drawable resource of the icon, or 0 for none.
     */
    fun getDrawableId(): Int

    /**
     * The choices of a composite action; empty for a simple one.
     */
    fun getCompositeActionTypes(): List<ActionViewType>

    fun getLabel(context: Context): String
}
