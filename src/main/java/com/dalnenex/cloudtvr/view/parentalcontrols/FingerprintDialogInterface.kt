/*
 * The dialog's side of FingerprintDialogDelegate: most of these are calls the delegate makes back
 * to rebuild the dialog's view, start a scan, show toasts, turn off the fingerprint setting and
 * finish after a fingerprint succeeds.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols

import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface FingerprintDialogInterface {
    fun handleFingerprintAuth(stage: FingerprintStage, message: CharSequence?)

    fun recreateView(inflater: LayoutInflater, container: ViewGroup?)

    fun makeToast(message: CharSequence)

    /**
     * The delegate passes a signal it keeps, so it can cancel this scan later.
     */
    fun startAuth(fingerprintManager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject,
                  cancelListener: CancellationSignal)

    fun disableFingerprintSetting()

    /**
     * The PIN entry view, shown in place of the fingerprint prompt.
     */
    fun createPinView(inflater: LayoutInflater, container: ViewGroup?): View

    fun onPinValidated()

    fun dismiss()
}
