/*
 * Declares the click, selection and PIN events as one sealed hierarchy: parameterless clicks are
 * singleton objects, while events that carry a link or PIN action are data classes.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.event

import com.dalnenex.cloudtvr.view.parentalcontrols.PinPostValidationAction

/**
 * Because the class is sealed, a when over UiEvent can be exhaustive without an else branch, and
 * adding a subclass breaks such whens until they handle it.
 */
sealed class UiEvent {
    object FavoriteMenuItemClicked: UiEvent()

    object ReturnDownloadMenuItemClicked: UiEvent()

    object PurchaseMenuItemClicked: UiEvent()

    object SubscribeMenuItemClicked: UiEvent()

    object CancelRecordingMenuItemClicked: UiEvent()

    object ModifyRecordingMenuItemClicked: UiEvent()

    object DeleteRecordingMenuItemClicked: UiEvent()

    object LockMenuItemClicked: UiEvent()

    object StartOverMenuItemClicked: UiEvent()

    object PurchaseLinkClicked: UiEvent()

    object SubscribeLinkClicked: UiEvent()

    object WatchButtonClicked: UiEvent()

    object PurchaseButtonClicked: UiEvent()

    object SubscribeButtonClicked: UiEvent()

    object DownloadButtonClicked: UiEvent()

    /**
     * As data classes, two events holding the same selfLink compare equal.
     */
    data class WatchOptionSelected(val selfLink: String): UiEvent()

    data class OfferOptionSelected(val selfLink: String): UiEvent()

    data class OfferCanceled(val selfLink: String): UiEvent()

    object CancelDownloadClicked: UiEvent()

    object ReturnDownloadClicked: UiEvent()

    /**
     * Both PIN events carry a PinPostValidationAction and compare equal when their actions are
     * equal.
     */
    data class PinValidated(val action: PinPostValidationAction): UiEvent()

    data class PinAborted(val action: PinPostValidationAction): UiEvent()
}
