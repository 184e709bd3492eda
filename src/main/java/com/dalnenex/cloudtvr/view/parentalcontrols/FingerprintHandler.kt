/*
 * Bridges FingerprintManager's callbacks to a FingerprintDialogInterface. startAuth checks the
 * permission, remembers the dialog and starts the read with this object as the callback. Each
 * override then maps its callback to one FingerprintStage. Error and help pass the framework's
 * text along, while failure and success pass none.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import org.slf4j.LoggerFactory

/**
 * Starts one fingerprint read and passes each of its outcomes to the dialog.
 */
@TargetApi(23)
class FingerprintHandler(private val context: Context) : FingerprintManager.AuthenticationCallback() {

    /**
     * Null until startAuth passes the permission check; the safe calls in the callbacks drop any
     * outcome while it is null.
     */
    private var dialog: FingerprintDialogInterface? = null

    fun startAuth(dialog: FingerprintDialogInterface, fingerprintManager: FingerprintManager,
                  cryptoObject: FingerprintManager.CryptoObject, cancelListener: CancellationSignal) {
        // Without the permission the read never starts: the dialog hears ERROR at once with no
        // text, and it is not stored.
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            LOG.warn("No permission to read fingerprints")
            dialog.handleFingerprintAuth(FingerprintStage.ERROR, null)
            return
        }
        this.dialog = dialog
        // This object is the callback, so the results of this read arrive through the four
        // overrides below.
        fingerprintManager.authenticate(cryptoObject, cancelListener, 0, this, null)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        LOG.debug("onAuthenticationError({})", errorCode)
        dialog?.handleFingerprintAuth(FingerprintStage.ERROR, errString)
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        dialog?.handleFingerprintAuth(FingerprintStage.HELP, helpString)
    }

    override fun onAuthenticationFailed() {
        dialog?.handleFingerprintAuth(FingerprintStage.FAILED, null)
    }

    /**
     * The result object is not passed on; the dialog learns only that a read matched.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        dialog?.handleFingerprintAuth(FingerprintStage.SUCCEEDED, null)
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(FingerprintHandler::class.java)
    }
}
