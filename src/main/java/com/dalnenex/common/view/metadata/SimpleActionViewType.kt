/*
 * Describes a single action that has no children, made of a string resource for its label and an
 * optional drawable resource for its icon. The companion lists the fixed actions used across the
 * app, and the composite groups are built from these instances.
 */
package com.dalnenex.common.view.metadata

import android.content.Context

import ca.shaw.freerangetv.R

/**
 * Behavior class for presenting a basic action (Example: Watch)
 */
class SimpleActionViewType(
    val labelResId: Int,
    val drawableResId: Int = 0
) :
    ActionViewType {
    /**
     * Returns 0 for instances built without an icon; 0 is never a valid Android resource id, so
     * callers can test for it.
     */
    override fun getDrawableId(): Int = drawableResId


    /**
     * An empty child list is what separates this type from the composite types for code that
     * inspects children.
     */
    override fun getCompositeActionTypes(): List<ActionViewType> = emptyList()
    override fun getLabel(context: Context): String = context.getString(labelResId)

    /**
     * Equality is by reference because equals is not overridden, so each constant is the one
     * shared instance for its action.
     */
    companion object {
        /**
         * These are a list of the action types to allow customizing of actions.
         */
        @JvmField val WATCH = SimpleActionViewType(labelResId = R.string.action_button_watch, drawableResId = R.drawable.btn_pri_action_watch)
        // Uses the same icon as WATCH with a different label.
        @JvmField val WATCH_OPTIONS = SimpleActionViewType(labelResId = R.string.action_button_watch_options, drawableResId = R.drawable.btn_pri_action_watch)
        // START_OVER and RESUME have no icon and are the children of
        // CompositeActionViewType.START_OVER_OR_RESUME.
        @JvmField val START_OVER = SimpleActionViewType(labelResId = R.string.action_button_start_over)
        @JvmField val RESUME = SimpleActionViewType(labelResId = R.string.action_button_resume)
        @JvmField val DELETE_RECORDING = SimpleActionViewType(labelResId = R.string.action_button_delete_recording)
        // Has the same label as DELETE_RECORDING but adds an icon. As separate instances, the two
        // never compare equal.
        @JvmField val DELETE_RECORDING_ENDCARD = SimpleActionViewType(labelResId = R.string.action_button_delete_recording, drawableResId = R.drawable.btn_pri_action_remove_delete)
        @JvmField val DOWNLOAD = SimpleActionViewType(labelResId = R.string.action_button_download, drawableResId = R.drawable.btn_pri_action_take_to_go_download)
        @JvmField val RETURN = SimpleActionViewType(labelResId = R.string.action_button_return, drawableResId = R.drawable.btn_pri_action_return)
        // The modify variants have no icon and appear as the first child of the composite record
        // option groups.
        @JvmField val MODIFY = SimpleActionViewType(labelResId = R.string.action_button_modify)
        @JvmField val MODIFY_SERIES = SimpleActionViewType(labelResId = R.string.action_button_modify_series)
        @JvmField val MODIFY_SPORTS = SimpleActionViewType(labelResId = R.string.action_button_modify_sports)
        @JvmField val MODIFY_PERSONALITY = SimpleActionViewType(labelResId = R.string.action_button_modify_personality)
        @JvmField val MORE_INFO = SimpleActionViewType(labelResId = R.string.action_button_more_info, drawableResId = R.drawable.btn_pri_action_more_info)
        // Uses the same remove icon as DELETE_RECORDING_ENDCARD.
        @JvmField val CANCEL_DOWNLOAD = SimpleActionViewType(labelResId = R.string.action_button_cancel_download, drawableResId = R.drawable.btn_pri_action_remove_delete)
        @JvmField val PRIORITIZE_DOWNLOAD = SimpleActionViewType(labelResId = R.string.action_button_prioritize_download, drawableResId = R.drawable.btn_pri_action_take_to_go_download)
        @JvmField val RECOVER = SimpleActionViewType(labelResId = R.string.action_button_recover, drawableResId = R.drawable.btn_pri_action_placeholder)
        @JvmField val CANCEL_RECORDING = SimpleActionViewType(labelResId = R.string.cancel_recording)
        @JvmField val CANCEL_SERIES = SimpleActionViewType(labelResId = R.string.action_button_cancel_series)
        @JvmField val CANCEL_SPORTS = SimpleActionViewType(labelResId = R.string.action_button_cancel_sports)
        @JvmField val CANCEL_PERSONALITY = SimpleActionViewType(labelResId = R.string.action_button_cancel_personality)
        // LOCK and UNLOCK use different icons as well as different labels.
        @JvmField val LOCK = SimpleActionViewType(labelResId = R.string.action_button_lock, drawableResId = R.drawable.btn_pri_action_lock_block)
        @JvmField val UNLOCK = SimpleActionViewType(labelResId = R.string.action_button_unlock, drawableResId = R.drawable.btn_pri_action_unlock)
        // Both go-to shortcuts share one icon and differ only in their label.
        @JvmField val GOTO_RECORDINGS = SimpleActionViewType(labelResId = R.string.action_button_go_to_recordings, drawableResId = R.drawable.btn_pri_action_shortcut)
        @JvmField val GOTO_DOWNLOADS = SimpleActionViewType(labelResId = R.string.action_button_go_to_downloads, drawableResId = R.drawable.btn_pri_action_shortcut)
        // The three record actions share the new-recording icon that the composite record groups
        // also use.
        @JvmField val RECORD = SimpleActionViewType(labelResId = R.string.action_button_record, drawableResId = R.drawable.btn_pri_action_new_recording)
        @JvmField val RECORD_SERIES = SimpleActionViewType(labelResId = R.string.action_button_record_series, drawableResId = R.drawable.btn_pri_action_new_recording)
        @JvmField val RECORD_TEAM = SimpleActionViewType(labelResId = R.string.action_button_record_team, drawableResId = R.drawable.btn_pri_action_new_recording)
        @JvmField val WATCH_CHANNEL = SimpleActionViewType(labelResId = R.string.action_button_watch_channel, drawableResId = R.drawable.btn_pri_action_watch)
        // Has the same label as START_OVER but carries an icon.
        @JvmField val START_OVER_WITH_ICON = SimpleActionViewType(labelResId = R.string.action_button_start_over, drawableResId = R.drawable.btn_pri_action_startover)

        // Built with label id 0 and no icon, unlike every other constant here.
        @JvmField val DOWNLOAD_PROGRESS = SimpleActionViewType(labelResId = 0)
        // Adding and removing a favorite share one icon, so only the label shows which state
        // applies.
        @JvmField val ADD_FAVORITE = SimpleActionViewType(labelResId = R.string.action_button_add_favorite, drawableResId = R.drawable.btn_pri_action_favorite)
        @JvmField val REMOVE_FAVORITE = SimpleActionViewType(labelResId = R.string.action_button_remove_favorite, drawableResId = R.drawable.btn_pri_action_favorite)
        @JvmField val CANCEL = SimpleActionViewType(labelResId = R.string.cancel)

        // ### [BELOW] ### without icons
        @JvmField val RECORDINGS = SimpleActionViewType(labelResId = R.string.sub_section_title_recordings)
        // Tab-style entries take their labels from the entity tab strings and have no icon.
        @JvmField val EPISODES = SimpleActionViewType(labelResId = R.string.entity_tab_episode)
        @JvmField val UPCOMING = SimpleActionViewType(labelResId = R.string.entity_tab_upcoming)
        @JvmField val GAMES = SimpleActionViewType(labelResId = R.string.entity_tab_games)
        @JvmField val REPLAYS = SimpleActionViewType(labelResId = R.string.entity_tab_replays)
        // ### [ABOVE] ###

        // ### [BELOW] ### tune actions
        @JvmField val TUNE_VOD = SimpleActionViewType(labelResId = R.string.action_button_tune_vod, drawableResId = R.drawable.btn_pri_action_watch)
        // Both tune actions use the same icon as WATCH.
        @JvmField val TUNE_TV = SimpleActionViewType(labelResId = R.string.action_button_tune_tv, drawableResId = R.drawable.btn_pri_action_watch)
        // ### [ABOVE] ###

        // ### [BELOW] store purchase cards
        @JvmField val RENT = SimpleActionViewType(labelResId = R.string.purchase_rent, drawableResId = R.drawable.ic_purchase)
        // RENT, BUY and RENT_BUY share the purchase icon, while SUBSCRIBE has its own.
        @JvmField val BUY = SimpleActionViewType(labelResId = R.string.purchase_buy, drawableResId = R.drawable.ic_purchase)
        @JvmField val RENT_BUY = SimpleActionViewType(labelResId = R.string.purchase_rent_buy, drawableResId = R.drawable.ic_purchase)
        @JvmField val SUBSCRIBE = SimpleActionViewType(labelResId = R.string.purchase_subscribe, drawableResId = R.drawable.ic_subscribe)
        // ### [ABOVE] ###
    }

}
