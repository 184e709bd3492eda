package com.dalnenex.cloudtvr.view.widget.playbacklock

/**
 * Fills the lock panel of the player screen for one kind of lock. present() binds the view and
 * shows the panel part by part; while presentLoading() reports loading, only the loading state
 * shows.
 */
abstract class PlaybackLockPresenter {

    lateinit var view: PlaybackLockView

    fun present(view: PlaybackLockView) {
        this.view = view
        if (presentLoading()) {
            return
        }
        presentLockLogoOrIcon()
        presentHeadline()
        presentBody()
        presentAssetHeader()
        presentAssetTitle()
        presentDetails()
        presentActionButton()
        presentFooter()
        presentInfo()
    }

    abstract fun load()

    /**
     * True while the lock's content is still loading.
     */
    abstract fun presentLoading(): Boolean

    abstract fun presentLockLogoOrIcon()

    abstract fun presentHeadline()

    abstract fun presentBody()

    abstract fun presentAssetHeader()

    abstract fun presentAssetTitle()

    abstract fun presentDetails()

    abstract fun presentActionButton()

    abstract fun presentFooter()

    abstract fun presentInfo()

    abstract fun onActionButtonClick()

    abstract fun onInfoButtonClick()

    abstract fun onPause()
}
