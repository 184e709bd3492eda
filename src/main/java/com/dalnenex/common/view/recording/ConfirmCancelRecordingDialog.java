/*
 * Shows a two-button dialog whose title, message and button labels come from its argument bundle,
 * and reports the user's choice to its target fragment. getInstance stores the target fragment and
 * arguments. onCreate casts the target to ConfirmCancelRecordingListener, so the target must
 * implement it. The confirm button calls onConfirmCancelRecording. The deny button, and cancelling
 * with back or a touch outside, call onKeepScheduledRecording. The dialog dismisses itself after a
 * button click and whenever the fragment pauses.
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

import java.util.concurrent.Callable;

/**
 * Dialog to confirm the cancelation of a recording.
 */
public class ConfirmCancelRecordingDialog extends DialogFragment {
    
    /**
     * Fully qualified class name, usable as the fragment manager tag when showing this dialog.
     */
    public static final String TAG = ConfirmCancelRecordingDialog.class.getName();
    
    /**
     * Set from the target fragment in onCreate; it is null when no target was given, which is why
     * each callback is null-checked.
     */
    private ConfirmCancelRecordingListener listener;
    
    /**
     * The bundle is read with the keys "title", "message", "confirm_button_text" and
     * "deny_button_text"; a missing key leaves that text null. The request code passed with the
     * target is always 0.
     */
    public static ConfirmCancelRecordingDialog getInstance(Bundle arguments, Fragment target) {
        ConfirmCancelRecordingDialog dialog = new ConfirmCancelRecordingDialog();
        dialog.setTargetFragment(target, 0);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Throws ClassCastException if the target fragment does not implement the listener
        // interface; a null target yields a null listener.
        listener = (ConfirmCancelRecordingListener) getTargetFragment();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Inflated with a null parent, so the view is not attached here; the dialog fragment
        // attaches what this method returns.
        View contentView = inflater.inflate(R.layout.two_button_dialog, null);

        TextView titleView = (TextView)contentView.findViewById(R.id.dialog_title);
        titleView.setText(args.getString("title", null));

        TextView messageView = (TextView)contentView.findViewById(R.id.dialog_message);
        messageView.setText(args.getString("message", null));

        Button confirmButton = (Button)contentView.findViewById(R.id.ok_btn);
        wireUpButton(confirmButton, args.getString("confirm_button_text", null), new Callable<Void>(){
            @Override
            public Void call() throws Exception {
                if (listener != null) {
                    listener.onConfirmCancelRecording();
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still attached.
                dismiss();
                return null;
            }});
        
        Button denyButton = (Button)contentView.findViewById(R.id.cancel_btn);
        wireUpButton(denyButton, args.getString("deny_button_text", null), new Callable<Void>(){
            @Override
            public Void call() throws Exception {
                if (listener != null) {
                    listener.onKeepScheduledRecording();
                }
                dismiss();
                return null;
            }});

        return contentView;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requestWindowFeature has to be called before the dialog gets its content, which the
        // fragment sets only after this method returns.
        Dialog result = super.onCreateDialog(bundle);
        
        // so we don't display the title bar
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return result;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs for back press or an outside touch, not for the buttons, which call dismiss; this
        // path is treated like the deny button.
        super.onCancel(dialog);
        
        if (listener != null) {
            listener.onKeepScheduledRecording();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // call dismiss so the fragment gets cleaned up
        dismiss();
    }
    
    /**
     * The Callable lets each button share one click handler; any exception it throws is caught and
     * printed, so a click never propagates an exception out of onClick.
     */
    private void wireUpButton(Button button, String buttonText, final Callable<Void> listenerExecutor) {
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listenerExecutor.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }
    
    /**
     * Interface for the dialog's clicking of buttons 
     */
    public interface ConfirmCancelRecordingListener {
        
        /**
         * Called when the user confirms cancelling the recording.
         */
        public void onConfirmCancelRecording();
        
        /**
         * Called on the deny button or when the dialog is cancelled.
         */
        public void onKeepScheduledRecording();
    }
}
