/*
 * Draws its own layout, watches the entry field, and checks a full entry through the shared
 * delegate built in onAttach. The action and the expected PIN come from newInstance or the saved
 * bundle. With no setter, the listener can only be the target fragment, and only when it
 * implements the interface.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols.support;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.parentalcontrols.BasePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.common.view.BaseInstanceState;

/**
 * The parental controls PIN prompt for screens built on the support library; it behaves as
 * {@link com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment}.
 */
public class PromptForPinDialogFragment extends DialogFragment {

    /**
     * Filled in by the injector during the inject call in onAttach.
     */
    XtvUserManager userManager;

    /**
     * Until replaced, its pin is null, and a null expected PIN matches no entry.
     */
    private com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment.InstanceState instanceState =
            new com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment.InstanceState();
    private PromptForPinDialogDelegate promptForPinDialogDelegate;
    private PromptForPinDialogDelegate.PinValidatedListener pinValidatedListener;
    /**
     * The status line that shows the incorrect-PIN message.
     */
    private TextView pinPromptState;

    public static PromptForPinDialogFragment newInstance(
            com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment.InstanceState instanceState) {
        PromptForPinDialogFragment fragment = new PromptForPinDialogFragment();
        fragment.instanceState = instanceState;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        // Built after injection, so the delegate can stamp the snooze time on success.
        promptForPinDialogDelegate = new PromptForPinDialogDelegate(userManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment.InstanceState restored = BaseInstanceState.fromBundle(
                    savedInstanceState, com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment.InstanceState.class);
            if (restored != null) {
                instanceState = restored;
            }
        }
        // A target that does not implement the interface leaves the listener null; outcomes then
        // only stamp the time.
        if (getTargetFragment() instanceof PromptForPinDialogDelegate.PinValidatedListener) {
            pinValidatedListener = (PromptForPinDialogDelegate.PinValidatedListener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pin_prompt_dialog, container, false);
        ((TextView) view.findViewById(R.id.pin_prompt_title)).setText(R.string.pin_prompt_title);
        pinPromptState = (TextView) view.findViewById(R.id.pin_prompt_state);
        EditText pinEntry = (EditText) view.findViewById(R.id.pin_entry);
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires once the field holds exactly PIN_LENGTH characters. The text is copied
                // before clear because clearing empties this same Editable. The clear runs this
                // watcher again with length 0, which the check ignores, and leaves the field empty
                // for the next try.
                if (s.length() == BasePinDialogFragment.PIN_LENGTH) {
                    String pinBuffer = s.toString();
                    s.clear();
                    handlePinComplete(pinBuffer);
                }
            }
        });
        return view;
    }

    private void handlePinComplete(String pinBuffer) {
        if (promptForPinDialogDelegate.isPinValid(instanceState.pin, pinBuffer)) {
            // Notifies first and then closes; the state-loss variant lets the dialog close even
            // after the activity has saved its state.
            promptForPinDialogDelegate.handlePinValidated(pinValidatedListener, instanceState.postValidationAction);
            dismissAllowingStateLoss();
        } else {
            String text = getString(R.string.pin_prompt_incorrect);
            // The same text is set as the content description and spoken aloud, so screen reader
            // users hear the rejection.
            pinPromptState.setText(text);
            pinPromptState.setContentDescription(text);
            pinPromptState.announceForAccessibility(text);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the action and the PIN for onCreate after recreation.
        instanceState.addToBundle(outState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Only a cancel reports the abort, never the dismiss that follows a success.
        promptForPinDialogDelegate.handlePinAborted(pinValidatedListener, instanceState.postValidationAction);
    }
}
