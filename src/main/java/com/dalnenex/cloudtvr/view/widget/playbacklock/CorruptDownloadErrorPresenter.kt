/*
 * Shows a corrupt download error on the shared playback lock view: a headline and body from string
 * resources and a single unpromoted OK button. The logo container, the network logo, the asset
 * header, title and details, the footer and the info area are all hidden, so only the message and
 * the button remain. Pressing OK calls the flow controller's goToSection with null, and load,
 * pause and the info click do nothing.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.view.FlowController

class CorruptDownloadErrorPresenter(private val resources: Resources,
                                    private val flowController: FlowController) : PlaybackLockPresenter() {

    override fun load() {
    }

    override fun presentLoading(): Boolean {
        view.setIsLoading(false)
        return false
    }

    /**
     * The network logo is hidden along with the container, so no logo shows on this error screen.
     */
    override fun presentLockLogoOrIcon() {
        view.setLogoIconContainerVisibility(GONE)
        view.setNetworkLogoVisibility(GONE)
    }

    override fun presentHeadline() {
        val headlineText = resources.getString(R.string.playback_lock_corrupt_download_error_headline)
        view.setHeadlineText(headlineText)
        view.setHeadlineVisibility(VISIBLE)
    }

    override fun presentBody() {
        val body = resources.getString(R.string.playback_lock_corrupt_download_error_body)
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
        view.setPromotedButtonVisibility(GONE)
        view.setUnpromotedButtonVisibility(VISIBLE)
        val okButtonText = resources.getString(R.string.dialog_ok)
        view.setUnpromotedButtonText(okButtonText)
    }

    override fun presentFooter() {
        view.setFooterVisibility(GONE)
    }

    override fun presentInfo() {
        view.setInfoVisibility(GONE)
    }

    /**
     * Null is passed instead of a named section.
     */
    override fun onActionButtonClick() {
        flowController.goToSection(null)
    }

    override fun onInfoButtonClick() {
    }

    override fun onPause() {
    }
}
