/*
 * Shows the lock panel by looking up child views by id and setting their text or visibility as a
 * presenter asks. bind() pauses any earlier presenter, then loads and presents the new one and
 * shows the panel; unbind() pauses the presenter and hides the panel. Each click goes to whichever
 * presenter is bound when the click happens.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ca.shaw.freerangetv.R

/**
 * The lock panel of the player screen. Its buttons and info button go to the presenter last
 * bound with bind().
 */
class PlaybackLockLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), PlaybackLockView {

    private var presenter: PlaybackLockPresenter? = null

    /**
     * Listeners are set once, after the children exist. They read the presenter field at click
     * time, so a click before bind() or after unbind() does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.playback_lock_promoted_button).setOnClickListener { presenter?.onActionButtonClick() }
        findViewById<View>(R.id.playback_lock_unpromoted_button).setOnClickListener { presenter?.onActionButtonClick() }
        findViewById<View>(R.id.playback_lock_info).setOnClickListener { presenter?.onInfoButtonClick() }
    }

    fun bind(presenter: PlaybackLockPresenter) {
        // The presenter being replaced gets onPause() before the swap; binding the same presenter
        // twice pauses it and then loads it again.
        this.presenter?.onPause()
        this.presenter = presenter
        // load() runs before present(), so present() sees whatever load() set up; a presenter
        // whose presentLoading() returns true has only the loading state drawn.
        presenter.load()
        presenter.present(this)
        visibility = View.VISIBLE
    }

    fun unbind() {
        presenter?.onPause()
        presenter = null
        visibility = View.GONE
    }

    override fun setIsLoading(loading: Boolean) = setVisibility(R.id.playback_lock_loading, if (loading) View.VISIBLE else View.GONE)

    override fun setLogoIconContainerVisibility(visibility: Int) = setVisibility(R.id.playback_lock_logo_icon_container, visibility)

    override fun setNetworkLogoVisibility(visibility: Int) = setVisibility(R.id.playback_lock_network_logo, visibility)

    override fun setHeadlineText(text: CharSequence) = setText(R.id.playback_lock_headline, text)

    override fun setHeadlineVisibility(visibility: Int) = setVisibility(R.id.playback_lock_headline, visibility)

    override fun setBodyText(text: CharSequence) = setText(R.id.playback_lock_body, text)

    override fun setBodyVisibility(visibility: Int) = setVisibility(R.id.playback_lock_body, visibility)

    override fun setAssetHeaderVisibility(visibility: Int) = setVisibility(R.id.playback_lock_asset_header, visibility)

    override fun setAssetTitleVisibility(visibility: Int) = setVisibility(R.id.playback_lock_asset_title, visibility)

    override fun setDetailsVisibility(visibility: Int) = setVisibility(R.id.playback_lock_details, visibility)

    override fun setUnpromotedButtonText(text: CharSequence) = setText(R.id.playback_lock_unpromoted_button, text)

    override fun setUnpromotedButtonVisibility(visibility: Int) = setVisibility(R.id.playback_lock_unpromoted_button, visibility)

    override fun setPromotedButtonVisibility(visibility: Int) = setVisibility(R.id.playback_lock_promoted_button, visibility)

    override fun setFooterVisibility(visibility: Int) = setVisibility(R.id.playback_lock_footer, visibility)

    override fun setInfoVisibility(visibility: Int) = setVisibility(R.id.playback_lock_info, visibility)

    /**
     * Each id is looked up again on every call, so it must exist in the inflated layout; for
     * setText, the view under the id must also be a TextView.
     */
    private fun setVisibility(id: Int, visibility: Int) {
        findViewById<View>(id).visibility = visibility
    }

    private fun setText(id: Int, text: CharSequence) {
        findViewById<TextView>(id).text = text
    }
}
