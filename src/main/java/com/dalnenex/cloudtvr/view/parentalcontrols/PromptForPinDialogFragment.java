/*
 * Built on BasePinDialogFragment, with handlePinComplete receiving a finished entry and checking
 * it through the delegate made in onAttach. The action and the expected PIN live in instanceState,
 * which newInstance sets or onCreate restores. onCreate also chooses the listener, so onAttach and
 * onCreate must both run before any entry is checked.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.view.BaseInstanceState;

/**
 * Asks for the parental controls PIN. On the right PIN the post-validation action goes to the
 * listener (the target fragment unless one was set) and the dialog closes; a wrong PIN is
 * cleared and the prompt says so.
 */
public class PromptForPinDialogFragment extends BasePinDialogFragment {

    /**
     * Written to the bundle in onSaveInstanceState and read back in onCreate, so the action and
     * the PIN survive recreation.
     */
    public static class InstanceState extends BaseInstanceState {
        public PinPostValidationAction postValidationAction;
        public String pin;
    }

    /**
     * Set through the injector by the inject call in onAttach, before the delegate is built from
     * it.
     */
    XtvUserManager userManager;

    /**
     * An empty default whose pin stays null until newInstance or a restore replaces it; while it
     * is null, no entry validates.
     */
    protected InstanceState instanceState = new InstanceState();
    protected PromptForPinDialogDelegate promptForPinDialogDelegate;
    protected PromptForPinDialogDelegate.PinValidatedListener pinValidatedListener;

    public static PromptForPinDialogFragment newInstance(InstanceState instanceState) {
        PromptForPinDialogFragment fragment = new PromptForPinDialogFragment();
        fragment.instanceState = instanceState;
        return fragment;
    }

    public void setPinValidatedListener(PromptForPinDialogDelegate.PinValidatedListener pinValidatedListener) {
        this.pinValidatedListener = pinValidatedListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        promptForPinDialogDelegate = new PromptForPinDialogDelegate(userManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            InstanceState restored = BaseInstanceState.fromBundle(savedInstanceState, InstanceState.class);
            if (restored != null) {
                instanceState = restored;
            }
        }
        // A listener set through setPinValidatedListener before onCreate takes precedence.
        // Otherwise the target fragment is used when it implements the interface; a recreated
        // dialog has no listener set, so it falls back to the target.
        if (pinValidatedListener == null && getTargetFragment() instanceof PromptForPinDialogDelegate.PinValidatedListener) {
            pinValidatedListener = (PromptForPinDialogDelegate.PinValidatedListener) getTargetFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceState.addToBundle(outState);
    }

    @Override
    protected int getTitleId() {
        return R.string.pin_prompt_title;
    }

    @Override
    protected void handlePinComplete(String pinBuffer) {
        if (promptForPinDialogDelegate.isPinValid(instanceState.pin, pinBuffer)) {
            onPinValidated();
            // Closes only after notifying; the state-loss variant lets the dialog close even after
            // the activity has saved its state.
            dismissAllowingStateLoss();
        } else {
            // On a wrong PIN the dialog stays open, and the state line shows and announces the
            // incorrect-PIN text.
            setPinPromptStateColor(R.color.grey9);
            setPinPromptStateText(getString(R.string.pin_prompt_incorrect));
            setAndAnnouncePinPromptStateContentDescription(getString(R.string.pin_prompt_incorrect));
        }
    }

    public void onPinValidated() {
        promptForPinDialogDelegate.handlePinValidated(pinValidatedListener, instanceState.postValidationAction);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or outside taps report an abort. Closing after a valid PIN goes through dismiss
        // rather than onCancel, so no abort follows a success.
        promptForPinDialogDelegate.handlePinAborted(pinValidatedListener, instanceState.postValidationAction);
    }

    /**
     * This prompt has no fingerprint mode, so the request does nothing here.
     */
    @Override
    protected void switchToFingerprint() {
    }
}
