/*
 * Drives the purchase PIN delegate with a fake dialog that is also its validated listener, so one
 * object records texts shown, dismissal and callbacks. After onCreate the delegate works from the
 * expected PIN "5555" and the attempts left that the dialog supplies. Each handlePinComplete call
 * then takes one of three paths. A wrong PIN with attempts remaining shows a countdown text. A
 * right PIN is passed on and the dialog dismissed. A wrong PIN on the last attempt reports
 * exhaustion and dismisses.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnenex.cloudtvr.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PurchasePinDialogDelegateTest {

    /**
     * Each state text is stored as "stringId:attemptsLeft" and the list is cleared on hide, so one
     * string comparison checks both the resource and the count.
     */
    private static class Dialog implements PurchasePinDialogInterface, PurchasePinValidatedListener {
        final Integer attempts;
        final List<String> shown = new ArrayList<>();
        boolean dismissed;
        String validatedPin;
        boolean exhausted;

        Dialog(Integer attempts) {
            this.attempts = attempts;
        }

        @Override public PurchasePinPostValidationAction getPostValidationAction() { return PurchasePinPostValidationAction.PURCHASE; }
        @Override public Integer getAttemptsLeft() { return attempts; }
        @Override public String getPurchasePin() { return "5555"; }
        @Override public void hidePinPromptStateText() { shown.clear(); }
        @Override public void setPinPromptStateText(int stringId, Integer attemptsLeft) { shown.add(stringId + ":" + attemptsLeft); }
        @Override public void setAndAnnouncePinPromptStateContentDescription(int stringId, Integer attemptsLeft) { }
        @Override public void dismiss() { dismissed = true; }
        @Override public void onPurchasePinValidated(PurchasePinPostValidationAction action, String purchasePin) { validatedPin = purchasePin; }
        @Override public void onPurchasePinAttemptsExhausted(PurchasePinPostValidationAction action) { exhausted = true; }
    }

    @Test
    public void wrongPinCountsDownThenTheRightPinPasses() {
        Dialog dialog = new Dialog(3);
        PurchasePinDialogDelegate delegate = new PurchasePinDialogDelegate(dialog);
        // onCreate runs first, as the dialog lifecycle would, before any PIN is handled.
        delegate.onCreate();

        delegate.handlePinComplete(dialog, "1234");
        // Three attempts minus one miss leaves 2, shown with the plural incorrect-PIN resource.
        assertEquals(R.plurals.purchase_pin_incorrect_attempts_left + ":2", dialog.shown.get(0));
        assertFalse(dialog.dismissed);

        // The right PIN on the second try dismisses, hands "5555" to the listener and does not
        // count as exhaustion.
        delegate.handlePinComplete(dialog, "5555");
        assertTrue(dialog.dismissed);
        assertEquals("5555", dialog.validatedPin);
        assertFalse(dialog.exhausted);
    }

    @Test
    public void lastWrongAttemptClosesWithoutValidating() {
        // Starting with one attempt, the first miss uses up the budget.
        Dialog dialog = new Dialog(1);
        PurchasePinDialogDelegate delegate = new PurchasePinDialogDelegate(dialog);
        delegate.onCreate();

        delegate.handlePinComplete(dialog, "0000");
        assertTrue(dialog.exhausted);
        assertTrue(dialog.dismissed);
        // Exhaustion must not also report a validated PIN.
        assertEquals(null, dialog.validatedPin);
    }
}
