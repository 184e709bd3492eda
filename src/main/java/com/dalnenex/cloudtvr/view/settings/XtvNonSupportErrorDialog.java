/*
 * Shows a formatted error in a framework DialogFragment whose buttons depend on whether the failed
 * operation can be retried. The Builder copies the error's title, description and retry flag into
 * the arguments and hands the two listeners straight to the dialog's fields. onCreateView reads
 * the arguments back to fill the two-button layout. Every close that goes through
 * getDialog().cancel() reaches onCancel and so the cancel listener, while retry calls the retry
 * listener and then dismisses, which is not a cancel.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.FormattedError;

/**
 * The error dialog for screens on the framework's fragments (the settings screens), which can't
 * show the support-library DefaultErrorDialog: title, message, and retry | cancel when the
 * failed operation can be retried, else one button that cancels.
 */
public class XtvNonSupportErrorDialog extends DialogFragment {

    public static final String TAG = XtvNonSupportErrorDialog.class.getName();

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CAN_RETRY = "can_retry";

    public interface TryAgainListener {
        void tryAgain();
    }

    public static class Builder {
        /**
         * Becomes the dialog's arguments in build, so the three values survive recreation while
         * the listeners, kept only in fields, do not.
         */
        private final Bundle args = new Bundle();
        private TryAgainListener retryListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(FormattedError formattedError) {
            args.putString(ARG_TITLE, formattedError.getTitle());
            args.putString(ARG_MESSAGE, formattedError.getDescription());
            args.putBoolean(ARG_CAN_RETRY, formattedError.isFailedOperationRetryable());
        }

        public Builder setRetryListener(TryAgainListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public XtvNonSupportErrorDialog build() {
            XtvNonSupportErrorDialog dialog = new XtvNonSupportErrorDialog();
            dialog.retryListener = retryListener;
            dialog.cancelListener = cancelListener;
            dialog.setArguments(args);
            return dialog;
        }
    }

    private TryAgainListener retryListener;
    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners don't survive recreation, so a recreated dialog closes instead of offering
        // buttons that do nothing.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.two_button_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.dialog_message)).setText(args.getString(ARG_MESSAGE));
        Button leftButton = (Button) view.findViewById(R.id.cancel_btn);
        Button rightButton = (Button) view.findViewById(R.id.ok_btn);
        // A missing flag counts as not retryable and gives the one-button form.
        if (args.getBoolean(ARG_CAN_RETRY, false)) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel rather than dismiss, so onCancel runs and the cancel listener learns
                    // the user gave up.
                    getDialog().cancel();
                }
            });
            rightButton.setText(R.string.retry);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry listener is optional; with none set, retry just closes the dialog.
                    if (retryListener != null) {
                        retryListener.tryAgain();
                    }
                    // dismiss does not trigger onCancel, so choosing retry never reaches the
                    // cancel listener.
                    dismiss();
                }
            });
        } else {
            // GONE also frees the button's space, leaving only the right button, which keeps the
            // layout's own text and cancels.
            leftButton.setVisibility(View.GONE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().cancel();
                }
            });
        }
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            // Runs for the button paths above and for any other cancel of the dialog, such as the
            // back key.
            cancelListener.onCancel(dialog);
        }
    }
}
