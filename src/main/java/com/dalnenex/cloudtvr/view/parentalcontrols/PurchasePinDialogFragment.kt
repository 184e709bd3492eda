/*
 * A purchase PIN dialog built on BasePinDialogFragment that hands PIN checking to a
 * PurchasePinDialogDelegate. Its InstanceState holds the post-validation action, the remaining
 * attempts and the stored purchase PIN; the getters read from it and return null while it is
 * unset. onCreate restores that state, falls back to the target fragment as the listener, and then
 * starts the delegate. A completed PIN goes to the delegate together with that listener. The
 * prompt helpers turn string resource ids into text, using plural forms when an attempts count is
 * given.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.view.BaseInstanceState

class PurchasePinDialogFragment() : BasePinDialogFragment(), PurchasePinDialogInterface{
    /**
     * Stays null unless set by getNewInstance or restored from a saved bundle.
     */
    var instanceState:InstanceState? = null
    var purchasePinValidatedListener: PurchasePinValidatedListener? = null

    class InstanceState : BaseInstanceState() {
        var purchasePinPostValidationAction: PurchasePinPostValidationAction? = null
        var attemptsLeft: Int? = null
        var purchasePin: String? = null
    }

    private var purchasePinDialogDelegate = PurchasePinDialogDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let{
            instanceState = BaseInstanceState.fromBundle(savedInstanceState, InstanceState::class.java)
        }
        
        // A listener set explicitly takes precedence. The target fragment is used only if it
        // implements the interface; otherwise the listener stays null.
        if (purchasePinValidatedListener == null) {
            purchasePinValidatedListener = targetFragment as? PurchasePinValidatedListener
        }

        purchasePinDialogDelegate.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        purchasePinDialogDelegate.onCreateView()
        return view
    }

    override fun onPause() {
        super.onPause()
        // With no action to run and no target to return to, the dialog is dismissed on pause
        // rather than left open.
        if (postValidationAction == null && targetFragment == null) {
            dismiss()
        }
    }

    override fun getPostValidationAction(): PurchasePinPostValidationAction? {
        return instanceState?.purchasePinPostValidationAction
    }

    override fun getAttemptsLeft(): Int? {
        return instanceState?.attemptsLeft
    }

    override fun hidePinPromptStateText() {
        // Both the visible text and the spoken description are set to empty text, so the prompt
        // clears on screen and for accessibility alike.
        super<BasePinDialogFragment>.setPinPromptStateText("")
        super<BasePinDialogFragment>.setAndAnnouncePinPromptStateContentDescription("")
    }

    override fun setPinPromptStateText(stringId: Int, attemptsLeft: Int?) {
        // The colour is reset to grey before each text change. With attemptsLeft 2,
        // getQuantityString picks the plural form for 2 and also formats 2 into it; with null, the
        // plain string is used.
        setPinPromptStateColor(R.color.grey9)
        if(attemptsLeft != null) {
            setPinPromptStateText(resources.getQuantityString(stringId, attemptsLeft, attemptsLeft))
        }
        else {
            setPinPromptStateText(resources.getString(stringId))
        }
    }

    override fun setAndAnnouncePinPromptStateContentDescription(stringId: Int, attemptsLeft: Int?) {
        // Mirrors the branch above, but for the announced description instead of the visible text.
        if(attemptsLeft != null) {
            super<BasePinDialogFragment>.setAndAnnouncePinPromptStateContentDescription(
                    resources.getQuantityString(stringId, attemptsLeft, attemptsLeft)
            )
        }
        else {
            super<BasePinDialogFragment>
                    .setAndAnnouncePinPromptStateContentDescription(resources.getString(stringId))
        }
    }

    override fun handlePinComplete(pinBuffer: String) {
        purchasePinDialogDelegate.handlePinComplete(purchasePinValidatedListener, pinBuffer)
    }

    override fun getPurchasePin(): String? {
        return instanceState?.purchasePin
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Purchase PIN entry has no fingerprint option.
    override fun switchToFingerprint() {

    }

    companion object {
        val TAG: String = PurchasePinDialogFragment::class.java.name
        /**
         * Creates the dialog with the given state. onCreate overwrites that state only when a
         * saved bundle exists.
         */
        fun getNewInstance(instanceState: InstanceState): PurchasePinDialogFragment {
            val fragment = PurchasePinDialogFragment()
            fragment.instanceState = instanceState
            return fragment
        }
    }
}
