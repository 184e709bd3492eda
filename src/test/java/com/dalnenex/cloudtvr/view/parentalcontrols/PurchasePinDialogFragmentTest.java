/*
 * Shows the real purchase PIN fragment in a Robolectric activity and types PINs into its entry
 * field. No submit button is pressed: setting four digits is enough to trigger a check. A wrong
 * PIN updates the state line and keeps the dialog. The right one reaches the listener with the
 * action and PIN and removes the fragment once pending transactions run.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchasePinDialogFragmentTest {

    @Test
    public void thePurchasePromptCountsDownWrongPinsOnScreenAndHandsOnTheRightOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The state carries the expected PIN, the attempt budget and the action reported back; the
        // companion factory builds the fragment from it.
        PurchasePinDialogFragment.InstanceState state = new PurchasePinDialogFragment.InstanceState();
        state.setPurchasePin("4321");
        state.setAttemptsLeft(3);
        state.setPurchasePinPostValidationAction(PurchasePinPostValidationAction.PURCHASE);
        PurchasePinDialogFragment prompt = PurchasePinDialogFragment.Companion.getNewInstance(state);
        // A one-element array lets the anonymous listener store a result that the test reads
        // afterwards.
        final String[] validated = new String[1];
        prompt.setPurchasePinValidatedListener(new PurchasePinValidatedListener() {
            @Override
            public void onPurchasePinValidated(PurchasePinPostValidationAction action, String purchasePin) {
                validated[0] = action + ":" + purchasePin;
            }

            @Override
            public void onPurchasePinAttemptsExhausted(PurchasePinPostValidationAction action) {
                validated[0] = "exhausted";
            }
        });
        prompt.show(host.getFragmentManager(), PurchasePinDialogFragment.Companion.getTAG());
        // show commits a transaction; running it creates the fragment's view before views are
        // looked up in it.
        host.getFragmentManager().executePendingTransactions();
        EditText entry = (EditText) prompt.getView().findViewById(R.id.pin_entry);
        TextView promptState = (TextView) prompt.getView().findViewById(R.id.pin_prompt_state);
        // Nothing is shown before the first entry.
        assertEquals("", promptState.getText().toString());

        entry.setText("1111");
        // Three attempts minus one miss gives 2 in the rendered plural text.
        assertEquals("Incorrect PIN. 2 attempts left.", promptState.getText().toString());
        assertNull(validated[0]);
        assertTrue(prompt.isAdded());

        entry.setText("4321");
        // The listener gets the action and the PIN joined as "PURCHASE:4321".
        assertEquals("PURCHASE:4321", validated[0]);
        // Dismissal also goes through a transaction, so isAdded is checked only after running it.
        host.getFragmentManager().executePendingTransactions();
        assertFalse(prompt.isAdded());
    }
}
