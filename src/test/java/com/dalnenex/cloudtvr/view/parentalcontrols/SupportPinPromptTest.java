/*
 * Opens the parental PIN prompt through the support fragment manager for a fragment that receives
 * the outcome, then drives it by typing into the entry field. A wrong PIN shows the incorrect-PIN
 * text and calls nothing back. The right one reports validation with the action passed in and
 * removes the prompt. A second prompt, cancelled, reports an abort carrying its own action.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SupportPinPromptTest extends RunningAppTestCase {

    /**
     * The target screen records the last callback as text, so the action handed to
     * openValidationSupportFragment can be compared directly.
     */
    public static class LockedScreen extends Fragment implements PromptForPinDialogDelegate.PinValidatedListener {
        String outcome;

        @Override
        public void onPinValidated(PinPostValidationAction action) {
            outcome = "validated " + action;
        }

        @Override
        public void onPinAborted(PinPostValidationAction action) {
            outcome = "aborted " + action;
        }
    }

    @Test
    public void aSupportScreensPinPromptUnlocksOnlyWithThePinAndReportsACancel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LockedScreen screen = new LockedScreen();
        // commitNow adds the screen synchronously, so it is attached before being passed to the
        // prompt.
        host.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        // Settings are built in code with a PIN and enabled, rather than read from JSON.
        ParentalControlsSettings settings = new ParentalControlsSettings();
        settings.setPin("2468");
        settings.setEnabled(true);

        PromptForPinDialogDelegate.openValidationSupportFragment(PinPostValidationAction.ENTITY_UNLOCKED, settings,
                screen, host.getSupportFragmentManager());
        // The prompt is added by a transaction; running it makes the prompt findable by TAG with
        // its view created.
        host.getSupportFragmentManager().executePendingTransactions();
        DialogFragment prompt = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG);
        EditText entry = (EditText) prompt.getView().findViewById(R.id.pin_entry);
        entry.setText("1111");
        assertEquals(host.getString(R.string.pin_prompt_incorrect),
                ((TextView) prompt.getView().findViewById(R.id.pin_prompt_state)).getText().toString());
        // A wrong entry makes no callback at all.
        assertNull(screen.outcome);
        entry.setText("2468");
        // The right PIN reports the action given when the prompt was opened.
        assertEquals("validated ENTITY_UNLOCKED", screen.outcome);
        host.getSupportFragmentManager().executePendingTransactions();
        // The removal is also a transaction, so isAdded is checked only after running pending
        // ones.
        assertFalse(prompt.isAdded());

        PromptForPinDialogDelegate.openValidationSupportFragment(PinPostValidationAction.PLAYBACK_UNLOCKED, settings,
                screen, host.getSupportFragmentManager());
        host.getSupportFragmentManager().executePendingTransactions();
        DialogFragment second = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG);
        // onCancel is called directly, as when the dialog is backed out of. The abort carries
        // PLAYBACK_UNLOCKED, showing each prompt reports the action it was opened with.
        second.onCancel(second.getDialog());
        assertEquals("aborted PLAYBACK_UNLOCKED", screen.outcome);
    }
}
