/*
 * Keeps the first entry in firstPin and compares the second against it in handlePinComplete. A
 * match stamps the PIN validation time on the user settings, saves the user asynchronously, passes
 * the PIN to the target fragment and dismisses; a mismatch clears firstPin and shows the mismatch
 * text. firstPin survives recreation through the saved instance state, and onCreateView then shows
 * the confirm prompt again.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

/**
 * Asks for a new parental controls PIN twice. When both entries match, the target fragment (a
 * {@link PinCreatedListener}) gets the PIN; otherwise the user starts over.
 */
public class CreatePinDialogFragment extends BasePinDialogFragment {

    public static final String TAG = CreatePinDialogFragment.class.getName();
    private static final String KEY_FIRST_PIN = "firstPin";

    public interface PinCreatedListener {
        void onPinCreated(String pin);
    }

    XtvUserManager userManager;

    /**
     * Null while waiting for the first entry, set while waiting for the confirmation.
     */
    private String firstPin;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a first entry made before the fragment was recreated, so the user only has to
        // confirm.
        if (savedInstanceState != null) {
            firstPin = savedInstanceState.getString(KEY_FIRST_PIN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (firstPin != null) {
            setPinPromptStateText(getString(R.string.create_pin_confirm));
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null firstPin is saved as null, which restores to the first step.
        outState.putString(KEY_FIRST_PIN, firstPin);
    }

    @Override
    protected int getTitleId() {
        return R.string.create_pin_title;
    }

    @Override
    protected void handlePinComplete(String pinBuffer) {
        if (firstPin == null) {
            firstPin = pinBuffer;
            setPinPromptStateText(getString(R.string.create_pin_confirm));
            setAndAnnouncePinPromptStateContentDescription(getString(R.string.create_pin_confirm));
        } else if (firstPin.equals(pinBuffer)) {
            // Only the validation time is stored here; the PIN itself goes just to the listener.
            userManager.getUserSettings().setPinValidatedTime(System.currentTimeMillis());
            userManager.saveUserAsync();
            // Without a target fragment that implements the listener, the dialog still saves and
            // dismisses.
            if (getTargetFragment() instanceof PinCreatedListener) {
                ((PinCreatedListener) getTargetFragment()).onPinCreated(pinBuffer);
            }
            // Allows state loss so the dismiss still goes through after the state has been saved.
            dismissAllowingStateLoss();
        } else {
            firstPin = null;
            setPinPromptStateText(getString(R.string.create_pin_mismatch));
            setAndAnnouncePinPromptStateContentDescription(getString(R.string.create_pin_mismatch));
        }
    }

    @Override
    protected void switchToFingerprint() {
    }
}
