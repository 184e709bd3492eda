/*
 * Builds the PIN prompt view and watches its entry field, passing each completed PIN to
 * handlePinComplete and clearing the field for the next one. Subclasses pick the title through
 * getTitleId and turn on the fingerprint switch through canUseFingerprint, whose click goes to
 * switchToFingerprint. The state line under the entry can be set, colored and announced from
 * outside, but only after createPinView has run.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;

/**
 * A dialog that reads a PIN of {@link #PIN_LENGTH} digits and hands it to
 * {@link #handlePinComplete(String)} as soon as the last digit is typed.
 */
public abstract class BasePinDialogFragment extends DialogFragment {

    /**
     * afterTextChanged compares the entry's length with this value exactly.
     */
    public static final int PIN_LENGTH = 4;

    /**
     * Null until createPinView runs, which is why the state setters check before use.
     */
    private TextView titleView;
    private EditText pinEntry;
    private TextView pinPromptState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createPinView(inflater, container);
    }

    /**
     * Public and shaped like FingerprintDialogInterface.createPinView, so a fingerprint dialog can
     * build the PIN view without going through onCreateView.
     */
    public View createPinView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.pin_prompt_dialog, container, false);
        titleView = (TextView) view.findViewById(R.id.pin_prompt_title);
        titleView.setText(getTitleId());
        pinPromptState = (TextView) view.findViewById(R.id.pin_prompt_state);
        pinEntry = (EditText) view.findViewById(R.id.pin_entry);
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact match fires: with a four digit PIN, typing the fourth digit hands
                // over the text, while text that jumps past four in one change, as a paste may,
                // does not.
                if (s.length() == PIN_LENGTH) {
                    String pinBuffer = s.toString();
                    // Cleared before the handler runs, so the handler can prompt again at once;
                    // the clear calls this watcher again with length zero, which does nothing.
                    s.clear();
                    handlePinComplete(pinBuffer);
                }
            }
        });
        View useFingerprint = view.findViewById(R.id.pin_use_fingerprint);
        // The switch is only wired when a subclass allows fingerprint; otherwise it keeps the
        // layout's visibility.
        if (canUseFingerprint()) {
            useFingerprint.setVisibility(View.VISIBLE);
            useFingerprint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchToFingerprint();
                }
            });
        }
        return view;
    }

    protected int getTitleId() {
        return R.string.pin_prompt_title;
    }

    protected boolean canUseFingerprint() {
        return false;
    }

    public void setPinPromptStateText(String text) {
        if (pinPromptState != null) {
            pinPromptState.setText(text);
        }
    }

    public void setPinPromptStateColor(int colorId) {
        if (pinPromptState != null) {
            pinPromptState.setTextColor(getResources().getColor(colorId));
        }
    }

    public void setAndAnnouncePinPromptStateContentDescription(String description) {
        if (pinPromptState != null) {
            pinPromptState.setContentDescription(description);
            // Null or empty text still becomes the content description but is not announced.
            if (description != null && !description.isEmpty()) {
                pinPromptState.announceForAccessibility(description);
            }
        }
    }

    protected abstract void handlePinComplete(String pinBuffer);

    protected abstract void switchToFingerprint();
}
