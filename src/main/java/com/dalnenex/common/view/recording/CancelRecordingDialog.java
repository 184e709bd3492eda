/*
 * Shows a one-button result dialog with a title and message, and tells its target fragment through
 * a callback when it closes. A caller builds it with getInstance, which stores the texts in the
 * argument bundle so they survive re-creation. onCreate then takes the target fragment as the
 * listener, and onCreateView fills the shared two-button layout with its cancel button hidden.
 */
package com.dalnenex.common.view.recording;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

/**
 * Informs the user about the outcome of cancelling a scheduled recording.
 */
public class CancelRecordingDialog extends DialogFragment {
    public static final String TAG;

    private CancelRecordingDialogListener listener;

    static {
        TAG = CancelRecordingDialog.class.getName();
    }

    public interface CancelRecordingDialogListener {
        void onCancelRecordingCompleteDismissed();
    }

    /**
     * The caller becomes the target fragment and must implement CancelRecordingDialogListener,
     * because onCreate casts it.
     */
    public static CancelRecordingDialog getInstance(String title, String message, boolean isError, Fragment caller) {
        CancelRecordingDialog cancelRecordingDialog = new CancelRecordingDialog();
        cancelRecordingDialog.setTargetFragment(caller, 0);

        // Capacity 3 matches the three entries put below.
        Bundle args = new Bundle(3);
        args.putString("title", title);
        args.putString("message", message);
        args.putBoolean("is_error", isError);
        cancelRecordingDialog.setArguments(args);
        return cancelRecordingDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null target gives a null listener, which onDismiss checks for; a target that does not
        // implement the interface throws a ClassCastException here.
        listener = (CancelRecordingDialogListener) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        View rootView = inflater.inflate(R.layout.two_button_dialog, null);
        TextView titleTv = (TextView) rootView.findViewById(R.id.dialog_title);
        // A missing key falls back to null text, which the TextView shows as empty.
        titleTv.setText(args.getString("title", null));

        TextView messageTV = (TextView) rootView.findViewById(R.id.dialog_message);
        messageTV.setText(args.getString("message", null));

        View cancelButton = rootView.findViewById(R.id.cancel_btn);
        // Hiding cancel leaves only OK, so the dialog only acknowledges the result.
        cancelButton.setVisibility(View.GONE);

        Button okButton = (Button) rootView.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving a pause of its host.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs however the dialog closes, so the listener can treat it as the one completion
        // signal.
        if (listener != null) {
            listener.onCancelRecordingCompleteDismissed();
        }
    }
}
