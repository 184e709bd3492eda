/*
 * Holds the PIN logic that both prompt fragments share, and the static entry points that open
 * them. An open method packs the action and the expected PIN into the fragment's instance state,
 * picks the fragment type, sets the target and shows the fragment under TAG. The fragment later
 * calls isPinValid, and then handlePinValidated or handlePinAborted. A correct PIN stamps
 * pinValidatedTime in the user settings, which canBeSnoozed reads later.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions.PinSnoozeLevel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The parental controls PIN check shared by the PIN dialogs: compares the typed PIN with the
 * user's, tells the listener, and keeps the time of the last correct PIN for the snooze.
 */
public class PromptForPinDialogDelegate {
    private static final Logger LOG = LoggerFactory.getLogger(PromptForPinDialogDelegate.class);

    /**
     * Used as the fragment tag by both open methods.
     */
    public static final String TAG = PromptForPinDialogDelegate.class.getName();

    /**
     * The two outcomes a prompt reports: onPinValidated after a matching PIN, and onPinAborted
     * when the prompt is cancelled.
     */
    public interface PinValidatedListener {
        void onPinValidated(PinPostValidationAction action);

        void onPinAborted(PinPostValidationAction action);
    }

    /**
     * May be null; handlePinValidated then notifies the listener without stamping the snooze time.
     */
    private final XtvUserManager userManager;

    public PromptForPinDialogDelegate(XtvUserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * A null expected PIN never matches, not even a null entry. Otherwise the strings must be
     * equal, so "1234" matches only "1234".
     */
    public boolean isPinValid(String pin, String pinBuffer) {
        return pin != null && pin.equals(pinBuffer);
    }

    public void handlePinValidated(PinValidatedListener listener, PinPostValidationAction action) {
        LOG.debug("handlePinValidated({})", action);
        // Stamps the time before the listener runs; the save is started asynchronously and is not
        // awaited.
        if (userManager != null) {
            userManager.getUserSettings().setPinValidatedTime(System.currentTimeMillis());
            userManager.saveUserAsync();
        }
        if (listener != null) {
            listener.onPinValidated(action);
        }
    }

    /**
     * A cancelled prompt stamps no time, so it never opens the snooze window.
     */
    public void handlePinAborted(PinValidatedListener listener, PinPostValidationAction action) {
        LOG.debug("handlePinAborted({})", action);
        if (listener != null) {
            listener.onPinAborted(action);
        }
    }

    /**
     * True while the last correct PIN is younger than the user's chosen snooze time, so locks may
     * stay open without asking again.
     */
    public static boolean canBeSnoozed(XtvUserManager userManager) {
        XtvUserSettings settings = userManager.getUserSettings();
        // Stays 0 when the saved key matches no level, which makes the result false; when several
        // levels match, the last one wins.
        int minutes = 0;
        for (PinSnoozeLevel level : PinSnoozeLevel.ALL) {
            if (level.getKey().equals(settings.getPinSnoozeKey())) {
                minutes = level.getTimeInMinutes();
            }
        }
        long validatedTime = settings.getPinValidatedTime();
        // A zero time means no PIN was ever stamped. The multiply is done in long, so large minute
        // counts cannot overflow int. Example: a 15 minute level gives 900000 ms, so a PIN stamped
        // 600000 ms ago still snoozes and one stamped 900000 ms ago does not.
        return minutes > 0 && validatedTime > 0
                && System.currentTimeMillis() - validatedTime < minutes * 60_000L;
    }

    static boolean isFingerprintAvailable(Context context) {
        // FingerprintManager exists only from API 23 (M), and a null context comes from a prompt
        // that has no target fragment.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // Needs a sensor and at least one enrolled finger; if either is missing, the plain PIN
        // prompt opens.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Opens the PIN prompt for a framework fragment, or the fingerprint prompt when the user turned
     * fingerprints on and the device can read one. The target hears of the result when it
     * implements {@link PinValidatedListener}.
     */
    public static void openValidationFragment(PinPostValidationAction action, ParentalControlsSettings parentalControlsSettings,
                                              android.app.Fragment targetFragment, android.app.FragmentManager fragmentManager) {
        PromptForPinDialogFragment.InstanceState instanceState = new PromptForPinDialogFragment.InstanceState();
        instanceState.postValidationAction = action;
        // The expected PIN travels with the dialog, so the dialog can check entries itself and
        // keep the PIN across recreation.
        instanceState.pin = parentalControlsSettings.getPin();

        PromptForPinDialogFragment fragment;
        if (parentalControlsSettings.getFingerprintEnabled()
                && isFingerprintAvailable(targetFragment != null ? targetFragment.getActivity() : null)) {
            FingerprintDialogFragment fingerprintDialogFragment = FingerprintDialogFragment.Companion.getInstance(instanceState);
            fingerprintDialogFragment.setParentalControlSettings(parentalControlsSettings);
            fingerprintDialogFragment.allowPin(true);
            // The fingerprint dialog is a PromptForPinDialogFragment, so it is targeted and shown
            // the same way.
            fragment = fingerprintDialogFragment;
        } else {
            fragment = PromptForPinDialogFragment.newInstance(instanceState);
        }
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, 0);
        }
        fragment.show(fragmentManager, TAG);
    }

    /**
     * Opens the PIN prompt for a support-library fragment.
     */
    public static void openValidationSupportFragment(PinPostValidationAction action, ParentalControlsSettings parentalControlsSettings,
                                                     android.support.v4.app.Fragment targetFragment,
                                                     android.support.v4.app.FragmentManager fragmentManager) {
        PromptForPinDialogFragment.InstanceState instanceState = new PromptForPinDialogFragment.InstanceState();
        instanceState.postValidationAction = action;
        instanceState.pin = parentalControlsSettings.getPin();

        // This path never offers fingerprints; it always opens the support PIN prompt.
        com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment fragment =
                com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment.newInstance(instanceState);
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, 0);
        }
        fragment.show(fragmentManager, TAG);
    }
}
