/*
 * Holds the state of a dialog that can show either a fingerprint prompt or the PIN entry, and
 * calls back to that dialog through FingerprintDialogInterface. onCreate fetches the fingerprint
 * service, onCreateView builds whichever view is current, and onResume starts a scan with a cipher
 * from createCipher; results come back through handleFingerprintAuth. Once switchToPin runs,
 * showingPin stays true, so later views are the PIN view and no new scan starts. allowPin decides
 * whether the use-PIN button shows and whether errors and missing hardware fall back to the PIN.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings
import org.slf4j.LoggerFactory
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Runs the fingerprint prompt of a PIN dialog: reads a fingerprint while shown and falls back to
 * the PIN entry when the user asks for it or the reader gives up.
 */
@TargetApi(23)
class FingerprintDialogDelegate(private val view: FingerprintDialogInterface) {

    var parentalControlsSettings: ParentalControlsSettings? = null
    /**
     * The signal of the scan in progress, or null when none runs; switchToPin cancels it.
     */
    var cancelListener: CancellationSignal? = null

    private var fingerprintManager: FingerprintManager? = null
    private var pinAllowed = true
    /**
     * Nothing sets it back to false, so the switch to the PIN view is one way.
     */
    private var showingPin = false
    private var statusView: TextView? = null
    private var contentView: View? = null

    fun onCreate(context: Context) {
        // May be null where the service is missing; onResume treats that as no fingerprint reader.
        fingerprintManager = context.getSystemService(FingerprintManager::class.java)
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        if (showingPin) {
            statusView = null
            contentView = view.createPinView(inflater, container)
            // The dialog builds the PIN view; statusView is cleared so later fingerprint messages
            // go nowhere.
            return contentView!!
        }
        val root = inflater.inflate(R.layout.fingerprint_dialog, container, false)
        statusView = root.findViewById(R.id.fingerprint_status) as TextView
        val usePin = root.findViewById<View>(R.id.fingerprint_use_pin)
        // The use-PIN button hides when PIN is not allowed, leaving the fingerprint as the only
        // way through.
        usePin.visibility = if (pinAllowed) View.VISIBLE else View.GONE
        usePin.setOnClickListener { switchToPin() }
        contentView = root
        return root
    }

    fun onResume(activity: Activity) {
        if (showingPin) {
            return
        }
        val manager = fingerprintManager
        // No service, no hardware or no enrolled finger each count as unavailable.
        if (manager == null || !manager.isHardwareDetected || !manager.hasEnrolledFingerprints()) {
            unavailable(activity)
            return
        }
        val cipher = createCipher()
        // A cipher that cannot be made also turns off the fingerprint setting before falling back.
        if (cipher == null) {
            view.disableFingerprintSetting()
            unavailable(activity)
            return
        }
        // A new signal on each resume; its scan runs until success, an error or switchToPin.
        val signal = CancellationSignal()
        cancelListener = signal
        view.startAuth(manager, FingerprintManager.CryptoObject(cipher), signal)
    }

    fun handleFingerprintAuth(stage: FingerprintStage, message: CharSequence?) {
        when (stage) {
            FingerprintStage.SUCCEEDED -> {
                view.onPinValidated()
                view.dismiss()
            }
            // A finger that doesn't match keeps the scan going and only updates the status line.
            FingerprintStage.FAILED -> statusView?.setText(R.string.fingerprint_not_recognized)
            FingerprintStage.HELP -> statusView?.text = message
            FingerprintStage.ERROR -> {
                // An error ends the scan, so the signal is dropped; when PIN is not allowed the
                // prompt stays, with the toast as the only notice.
                cancelListener = null
                if (message != null) {
                    view.makeToast(message)
                }
                if (pinAllowed) {
                    switchToPin()
                }
            }
        }
    }

    fun allowPin(allowPin: Boolean) {
        pinAllowed = allowPin
    }

    private fun unavailable(context: Context) {
        if (pinAllowed) {
            view.makeToast(context.getString(R.string.fingerprint_unavailable))
            switchToPin()
        } else {
            statusView?.setText(R.string.fingerprint_unavailable)
        }
    }

    private fun switchToPin() {
        // Before onCreateView has built a view there is nothing to replace, so the call does
        // nothing.
        val current = contentView ?: return
        cancelListener?.cancel()
        cancelListener = null
        showingPin = true
        // The dialog rebuilds its content into the current view's parent, if that parent is a
        // ViewGroup.
        view.recreateView(LayoutInflater.from(current.context), current.parent as? ViewGroup)
    }

    /**
     * A cipher over a key that fingerprint enrolment guards. Null when the key store refuses,
     * for example after a new fingerprint was enrolled.
     */
    private fun createCipher(): Cipher? {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            // The key is made once and reused from the key store on later calls.
            val key = keyStore.getKey(KEY_NAME, null) as SecretKey? ?: generateKey()
            val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Init is where a key the key store no longer allows fails, landing in the catch.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            cipher
        } catch (e: Exception) {
            LOG.warn("Fingerprint key unusable", e)
            null
        }
    }

    private fun generateKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        keyGenerator.init(KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build())
        return keyGenerator.generateKey()
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(FingerprintDialogDelegate::class.java)
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_NAME = "parental_controls_fingerprint"
    }
}
