/*
 * Setters that a presenter uses to fill the lock panel; each part has a text setter, a visibility
 * setter or both.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock

/**
 * The lock panel of the player screen as its presenters fill it.
 */
interface PlaybackLockView {
    /**
     * Loading is a boolean, while the other visibility setters take View constants such as VISIBLE
     * or GONE.
     */
    fun setIsLoading(loading: Boolean)
    fun setLogoIconContainerVisibility(visibility: Int)
    fun setNetworkLogoVisibility(visibility: Int)
    fun setHeadlineText(text: CharSequence)
    fun setHeadlineVisibility(visibility: Int)
    fun setBodyText(text: CharSequence)
    fun setBodyVisibility(visibility: Int)
    fun setAssetHeaderVisibility(visibility: Int)
    fun setAssetTitleVisibility(visibility: Int)
    fun setDetailsVisibility(visibility: Int)
    fun setUnpromotedButtonText(text: CharSequence)
    fun setUnpromotedButtonVisibility(visibility: Int)
    fun setPromotedButtonVisibility(visibility: Int)
    fun setFooterVisibility(visibility: Int)
    fun setInfoVisibility(visibility: Int)
}
