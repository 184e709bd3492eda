package com.dalnenex.common.view.metadata

import android.content.Context

import ca.shaw.freerangetv.R

/**
 * Behavior class for presenting a composite action (Example : more pivot option).
 * More options will need to be added as this is dynamic.
 */
class DynamicCompositeActionViewType(val baseActionViewType: CompositeActionViewType) : ActionViewType {
    /**
     * Extra actions for this instance only. They accumulate across calls, and nothing here clears
     * them.
     */
    var additionalActionTypes: MutableList<ActionViewType> = mutableListOf()

    /**
     * The actions of the base type followed by the additional actions, as a new list.
     */
    override fun getCompositeActionTypes(): List<ActionViewType> {
        // Base actions come first. A base of two plus one added action yields three items, in a
        // new list, so editing the result leaves this instance unchanged.
        return baseActionViewType.actionViewList + additionalActionTypes
    }

    /**
     * Add new action to existing list
     */
    fun addMoreActionViewType(moreActionViewType: ActionViewType): ActionViewType {
        additionalActionTypes.add(moreActionViewType)
        // Returns this typed as ActionViewType, so a further add call in a chain needs a cast
        // back.
        return this
    }

    /**
     * Add new actions to existing list
     */
    fun addMoreActionViewTypes(moreActionViewTypes: List<ActionViewType>): ActionViewType {
        additionalActionTypes.addAll(moreActionViewTypes)
        return this //Support builder style
    }

    override fun getDrawableId(): Int = baseActionViewType.getDrawableId()


    override fun getLabel(context: Context): String = baseActionViewType.getLabel(context)

    /**
     * These are the base options of what a composite worth of options look like.
     */
    companion object {
        // Empty bases: every choice of a dynamic type built on them comes from the added actions.
        @JvmField
        val EMPTY_CANCELABLE_RECORD_SERIES_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = emptyList()
        )

        @JvmField
        val EMPTY_OVERFLOW = CompositeActionViewType(
                labelResId = R.string.action_button_overflow,
                drawableResId = R.drawable.btn_pri_action_more_sort,
                actionViewList = emptyList()
        )
    }
}
