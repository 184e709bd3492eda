/*
 * Holds the purchase PIN check for a dialog view. onCreate reads the attempt count once and
 * onCreateView hides the state line. Each finished entry goes to handlePinComplete, which either
 * dismisses and reports success or exhaustion, or leaves the dialog open with a message.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import com.dalnenex.cloudtvr.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks the typed purchase PIN against the one the dialog was opened with and counts down the
 * attempts left, when the dialog was given a count.
 */
public class PurchasePinDialogDelegate {
    private static final Logger LOG = LoggerFactory.getLogger(PurchasePinDialogDelegate.class);

    private final PurchasePinDialogInterface view;
    /**
     * Null means wrong entries are never counted.
     */
    private Integer attemptsLeft;

    public PurchasePinDialogDelegate(PurchasePinDialogInterface view) {
        this.view = view;
    }

    public void onCreate() {
        attemptsLeft = view.getAttemptsLeft();
    }

    public void onCreateView() {
        view.hidePinPromptStateText();
    }

    public void handlePinComplete(PurchasePinValidatedListener listener, String pinBuffer) {
        PurchasePinPostValidationAction action = view.getPostValidationAction();
        // The entry must not be null. A match dismisses the dialog before the listener runs.
        if (pinBuffer.equals(view.getPurchasePin())) {
            LOG.debug("Purchase pin validated for {}", action);
            view.dismiss();
            if (listener != null) {
                listener.onPurchasePinValidated(action, pinBuffer);
            }
            return;
        }
        if (attemptsLeft != null) {
            // Example: a count of 3 shows 2 after the first wrong PIN and 1 after the second, and
            // the third wrong PIN dismisses the dialog. A count of 0 or 1 ends on the first miss.
            attemptsLeft = attemptsLeft - 1;
            if (attemptsLeft <= 0) {
                LOG.debug("Purchase pin attempts exhausted for {}", action);
                view.dismiss();
                if (listener != null) {
                    listener.onPurchasePinAttemptsExhausted(action);
                }
                return;
            }
            view.setPinPromptStateText(R.plurals.purchase_pin_incorrect_attempts_left, attemptsLeft);
            view.setAndAnnouncePinPromptStateContentDescription(R.plurals.purchase_pin_incorrect_attempts_left, attemptsLeft);
        } else {
            view.setPinPromptStateText(R.string.pin_prompt_incorrect, null);
            view.setAndAnnouncePinPromptStateContentDescription(R.string.pin_prompt_incorrect, null);
        }
    }
}
