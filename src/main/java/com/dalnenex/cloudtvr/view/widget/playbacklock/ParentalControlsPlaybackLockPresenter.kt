/*
 * Fills the lock panel for a parental-controls lock with a fixed layout: a headline, the program
 * title as body and a single unlock button, with every other part hidden. Nothing is loaded, so
 * the panel is drawn at once, and the button opens the PIN prompt.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

import android.content.res.Resources
import android.support.v4.app.Fragment
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.model.video.locks.ParentalControlsPlaybackLock
import com.dalnenex.cloudtvr.view.parentalcontrols.PinPostValidationAction
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate

/**
 * Lock shown while parental controls lock the program. Its one action asks for the PIN; the
 * player fragment, the prompt's target, unlocks the lock once the right PIN is entered.
 */
class ParentalControlsPlaybackLockPresenter(private val resources: Resources,
                                            private val lock: ParentalControlsPlaybackLock,
                                            private val playerFragment: Fragment) : PlaybackLockPresenter() {

    override fun load() {
    }

    /**
     * Clears any loading state that a previous presenter left on the view and returns false, so
     * present() goes on to draw every part.
     */
    override fun presentLoading(): Boolean {
        view.setIsLoading(false)
        return false
    }

    /**
     * Hiding the container is the only logo step here; the network logo's own visibility is left
     * as it was.
     */
    override fun presentLockLogoOrIcon() {
        view.setLogoIconContainerVisibility(GONE)
    }

    override fun presentHeadline() {
        view.setHeadlineText(resources.getString(R.string.access_lock))
        view.setHeadlineVisibility(VISIBLE)
    }

    override fun presentBody() {
        // Falls back to empty text when the lock carries no program.
        view.setBodyText(lock.program?.title ?: "")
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
        view.setUnpromotedButtonText(resources.getString(R.string.action_button_unlock))
        view.setUnpromotedButtonVisibility(VISIBLE)
        // The promoted button is hidden so that only one unlock button shows; in the layout,
        // either button would reach onActionButtonClick.
        view.setPromotedButtonVisibility(GONE)
    }

    override fun presentFooter() {
        view.setFooterVisibility(GONE)
    }

    override fun presentInfo() {
        view.setInfoVisibility(GONE)
    }

    override fun onActionButtonClick() {
        PromptForPinDialogDelegate.openValidationSupportFragment(PinPostValidationAction.PLAYBACK_UNLOCKED,
                lock.parentalControlsSettings, playerFragment, playerFragment.fragmentManager)
    }

    override fun onInfoButtonClick() {
    }

    override fun onPause() {
    }
}
