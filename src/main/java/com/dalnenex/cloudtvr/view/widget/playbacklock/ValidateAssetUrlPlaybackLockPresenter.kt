/*
 * Shows a generic technical difficulties message as the only content of the shared playback lock
 * view. Every other area is hidden, including both buttons, so the user has nothing to press. That
 * is why the click handlers, load and onPause are empty, and presentLoading clears the loading
 * state and returns false.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dalnenex.cloudtvr.R

class ValidateAssetUrlPlaybackLockPresenter(private val resources: Resources) : PlaybackLockPresenter() {

    override fun load() {
    }

    override fun presentLoading(): Boolean {
        view.setIsLoading(false)
        return false
    }

    override fun presentLockLogoOrIcon() {
        view.setLogoIconContainerVisibility(GONE)
    }

    override fun presentHeadline() {
        view.setHeadlineVisibility(GONE)
    }

    override fun presentBody() {
        // getText is used instead of getString, so any styling spans in the string resource stay
        // in the CharSequence given to the view.
        val body = resources.getText(R.string.playback_lock_generic_technical_difficulties)
        view.setBodyText(body)
        view.setBodyVisibility(VISIBLE)
    }

    override fun presentAssetHeader() {
        view.setAssetHeaderVisibility(GONE)
    }

    override fun presentAssetTitle() {
        view.setAssetTitleVisibility(GONE)
    }

    override fun presentDetails() {
        view.setDetailsVisibility(GONE)
    }

    override fun presentActionButton() {
        view.setUnpromotedButtonVisibility(GONE)
        view.setPromotedButtonVisibility(GONE)
    }

    override fun presentFooter() {
        view.setFooterVisibility(GONE)
    }

    override fun presentInfo() {
        view.setInfoVisibility(GONE)
    }

    override fun onActionButtonClick() {
    }

    override fun onInfoButtonClick() {
    }

    override fun onPause() {
    }
}
