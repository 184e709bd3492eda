package com.dalnenex.common.view.metadata

import android.content.Context

import ca.shaw.freerangetv.R

/**
 * Behavior class for presenting an action for bulk deleting entities
 */
class BulkDeleteActionViewType(val count: Int) : ActionViewType {
    override fun getCompositeActionTypes(): List<ActionViewType> = emptyList()

    /**
     * 0 means no icon.
     */
    override fun getDrawableId(): Int = 0

    /**
     * count is passed as the format argument of the delete label string.
     */
    override fun getLabel(context: Context): String =
            context.getString(R.string.action_button_delete_recording_group, count)

}
