/*
 * Describes an action that opens a group of sub-actions: a label resource, an icon resource and an
 * ordered list of child action types. The label is looked up through the Context's string
 * resources, while the drawable id and the children are returned as stored. The companion holds
 * fixed instances built from SimpleActionViewType constants. All of the record option groups share
 * one label and one icon and differ only in their children.
 */
package com.dalnenex.common.view.metadata

import android.content.Context

import ca.shaw.freerangetv.R

/**
 * Behavior class for presenting a composite action (Example: Watch/Start Over/Resume pivot option)
 */
class CompositeActionViewType(
    val labelResId: Int,
    val drawableResId: Int,
    val actionViewList: List<ActionViewType>
) :
    ActionViewType {
    /**
     * Resolves labelResId through the given context on every call; no string is cached.
     */
    override fun getLabel(context: Context): String = context.getString(labelResId)
    override fun getDrawableId(): Int = drawableResId
    /**
     * Returns the stored list itself, in the order the constructor received it.
     */
    override fun getCompositeActionTypes(): List<ActionViewType> = actionViewList

    companion object {
        /**
         * These are the base options of what a composite worth of options look like.
         * Adding in more options may require the creation of a new type of ActionViewType class
         * or its closest variant while using the Dynamic implementation
         */
        @JvmField
        val START_OVER_OR_RESUME = CompositeActionViewType(
                labelResId = R.string.action_button_watch,
                drawableResId = R.drawable.btn_pri_action_watch,
                actionViewList = listOf(
                        SimpleActionViewType.RESUME,
                        SimpleActionViewType.START_OVER)
        )
        @JvmField
        val CANCELABLE_DOWNLOAD_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_download_options,
                drawableResId = R.drawable.btn_pri_action_take_to_go_download,
                actionViewList = listOf(
                        SimpleActionViewType.CANCEL_DOWNLOAD,
                        SimpleActionViewType.PRIORITIZE_DOWNLOAD)
        )

        /**
         * Records the single episode first and the series second; both children use the same icon
         * as this group.
         */
        @JvmField
        val SERIES_EPISODE_RECORD_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.RECORD,
                        SimpleActionViewType.RECORD_SERIES
                )
        )

        /**
         * Label and icon are the same as CANCELABLE_RECORD_OPTIONS, so only the second child tells
         * them apart: delete here, cancel there.
         */
        @JvmField
        val DELETABLE_RECORD_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.MODIFY,
                        SimpleActionViewType.DELETE_RECORDING
                )
        )

        @JvmField
        val CANCELABLE_RECORD_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.MODIFY,
                        SimpleActionViewType.CANCEL_RECORDING
                )
        )

        /**
         * The series, sports and personality groups each pair their own modify action with the
         * matching cancel action, with modify listed first.
         */
        @JvmField
        val CANCELABLE_RECORD_SERIES_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.MODIFY_SERIES,
                        SimpleActionViewType.CANCEL_SERIES
                )
        )

        @JvmField
        val CANCELABLE_RECORD_SPORTS_OPTIONS = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.MODIFY_SPORTS,
                        SimpleActionViewType.CANCEL_SPORTS
                )
        )
        @JvmField
        val CANCELABLE_RECORD_PERSONALITY = CompositeActionViewType(
                labelResId = R.string.action_button_record_options,
                drawableResId = R.drawable.btn_pri_action_new_recording,
                actionViewList = listOf(
                        SimpleActionViewType.MODIFY_PERSONALITY,
                        SimpleActionViewType.CANCEL_PERSONALITY
                )
        )
    }
}
