/*
 * A PIN dialog that also offers fingerprint authentication on API 23 and up. It forwards most
 * lifecycle and UI work to a FingerprintDialogDelegate, which receives this fragment as its
 * callback interface. onCreate restores saved state and then initialises the delegate with a
 * context; onResume hands the activity to the delegate, and onPause cancels the delegate's signal.
 * disableFingerprintSetting only has an effect after settings are supplied through
 * setParentalControlSettings. getInstance creates the dialog with a prepared state.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols

import android.annotation.TargetApi
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings

@TargetApi(23)
class FingerprintDialogFragment: PromptForPinDialogFragment(), FingerprintDialogInterface {

    private var fingerprintDialogDelegate =  FingerprintDialogDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let{
            // Restored state replaces whatever getInstance set, so a recreated dialog keeps its
            // post-validation action.
            instanceState = InstanceState.fromBundle(savedInstanceState,InstanceState::class.java)
        }

        // The target fragment's context is preferred; without a target, or with a target that has
        // no context, the application context is used.
        if(targetFragment != null && targetFragment.context != null) {
            fingerprintDialogDelegate.onCreate(targetFragment.context)
        } else {
            fingerprintDialogDelegate.onCreate(activity.applicationContext)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return fingerprintDialogDelegate.onCreateView(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // This pairs with onPause: each pause cancels the delegate's signal, and resume passes the
        // activity back to the delegate.
        fingerprintDialogDelegate.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        fingerprintDialogDelegate.cancelListener?.cancel()
    }

    override fun handleFingerprintAuth(stage: FingerprintStage, message: CharSequence?) {
        fingerprintDialogDelegate.handleFingerprintAuth(stage, message)
    }

    /**
     * Replaces the dialog's content in place by clearing the container and inflating a fresh view
     * from the delegate. With a null container, the new view is built but never attached.
     */
    override fun recreateView(inflater: LayoutInflater, container: ViewGroup?) {
        container?.removeAllViewsInLayout()
        val view = fingerprintDialogDelegate.onCreateView(inflater, container)
        container?.addView(view)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super<PromptForPinDialogFragment>.onSaveInstanceState(outState)
        // This fragment's state is written into the same bundle, after the parent's state, so
        // onCreate can read it back.
        instanceState.addToBundle(outState)
    }

    override fun onPinValidated(){
        // The action to run comes from instanceState, so it survives recreation.
        promptForPinDialogDelegate.handlePinValidated(this.pinValidatedListener, instanceState.postValidationAction)
    }

    override fun makeToast(message: CharSequence) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun startAuth(fingerprintManager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject,
                           cancelListener: CancellationSignal) {
        // A new FingerprintHandler is made on every call, using the activity as its context. It
        // receives the caller's cancellation signal, which onPause can later cancel.
        val helper = FingerprintHandler(activity as Context)
        helper.startAuth(this, fingerprintManager, cryptoObject, cancelListener)
    }

    fun allowPin(allowPin: Boolean) {
        this.fingerprintDialogDelegate.allowPin(allowPin)
    }

    override fun disableFingerprintSetting() {
        // Does nothing when no settings have been set.
        if (fingerprintDialogDelegate.parentalControlsSettings != null) {
            fingerprintDialogDelegate.parentalControlsSettings!!.fingerprintEnabled = false
        }
    }

    fun setParentalControlSettings(parentalControlsSettings: ParentalControlsSettings) {
        this.fingerprintDialogDelegate.parentalControlsSettings = parentalControlsSettings
    }

    companion object {

        fun getInstance(instanceState: InstanceState): FingerprintDialogFragment {
            val fragment = FingerprintDialogFragment()
            fragment.instanceState = instanceState
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
