/*
 * Fills the shared playback lock view with a message that playback is blocked on a cellular
 * connection: a headline and body from string resources, the asset title and details left visible,
 * and one unpromoted button. Each present method sets one area of the inherited view, and a click
 * on that button asks the flow controller to open settings.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.view.FlowController

class CellularRestrictionsPlaybackLockPresenter(private val resources: Resources,
                                                private val flowController: FlowController): PlaybackLockPresenter() {

    override fun load() {
    }

    /**
     * Nothing is fetched because load is empty, so the loading state is cleared at once and false
     * is returned.
     */
    override fun presentLoading(): Boolean {
        view.setIsLoading(false)
        return false
    }

    override fun presentLockLogoOrIcon() {
        view.setLogoIconContainerVisibility(GONE)
    }

    override fun presentHeadline() {
        view.setHeadlineText(resources.getString(R.string.playback_lock_cellular_headline))
        view.setHeadlineVisibility(VISIBLE)
    }

    override fun presentBody() {
        val body: String = resources.getString(R.string.playback_lock_cellular_body)
        view.setBodyText(body)
        view.setBodyVisibility(VISIBLE)
    }

    override fun presentAssetHeader() {
        view.setAssetHeaderVisibility(GONE)
    }

    override fun presentAssetTitle() {
        view.setAssetTitleVisibility(VISIBLE)
    }

    override fun presentDetails() {
        view.setDetailsVisibility(VISIBLE)
    }

    /**
     * Only the unpromoted button is shown and the promoted one is hidden, so the settings link is
     * the single action on the screen.
     */
    override fun presentActionButton() {
        val actionText: String = resources.getString(R.string.playback_lock_cellular_action)
        view.setUnpromotedButtonText(actionText)
        view.setUnpromotedButtonVisibility(VISIBLE)
        view.setPromotedButtonVisibility(GONE)
    }

    override fun presentFooter() {
        view.setFooterVisibility(GONE)
    }

    override fun presentInfo() {
        view.setInfoVisibility(GONE)
    }

    override fun onActionButtonClick() {
        flowController.goToSettings()
    }

    override fun onInfoButtonClick() {
    }

    override fun onPause() {
    }
}
