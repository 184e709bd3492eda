package com.dalnenex.common.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

/**
 * Generic error dialog.  Bundle args that can be applied to this dialog are:
 *
 * "title" - The title of the dialog.
 * "message" - The message expressing the error that occurred.
 * "can_retry" - If the error is something that can be corrected by reattempting the operation,
 * then this boolean value should be set to true.  This will result in the dialog having the
 * following buttons: retry | cancel.  If not (default), then the following button set will be used:
 * ok | blank.
 *
 */
public class DefaultErrorDialog extends DialogFragment {

    public static final String TAG = DefaultErrorDialog.class.getName();
    /**
     * This marks a constructor that will always act as a no-arg constructor.
     */
    private boolean defaultConstructor = false;

    public interface TryAgainListener {
        /**
         * Called when you should try your last action again.
         */
        void tryAgain();
    }

    /**
     * Collects the arguments and listeners for one dialog. Only the arguments survive recreation;
     * the listeners are passed to the private constructor and held in plain fields.
     */
    public static class Builder {
        private Bundle args;
        private TryAgainListener retryListener;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;

        /**
         * Maps the error's title, description and retryable flag onto the "title", "message" and
         * "can_retry" keys that onCreateView reads.
         */
        public Builder(FormattedError formattedError) {
            args = new Bundle();
            args.putString("title", formattedError.getTitle());
            args.putString("message", formattedError.getDescription());
            args.putBoolean("can_retry", formattedError.isFailedOperationRetryable());
        }

        public Builder(String title, String message, boolean canRetry) {
            args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putBoolean("can_retry", canRetry);
        }

        /**
         * Sets the retry listener.  If defined, then if the user pressed the retry button
         * specified by the args, then the try again fill be invoked. Otherwise,
         * it's a no-op.
         *
         * @param retryListener The retry listener, or null if no action is necessary.
         * @return This, for chaining.
         */
        public Builder setRetryListener(TryAgainListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        /**
         * Sets the cancel listener, called if the dialog is canceled.
         *
         * @param cancelListener A listener to respond to cancel events, or null if not necessary.
         * @return This, for chaining.
         */
        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public DefaultErrorDialog build() {
            // Listeners go through the private constructor, so an instance made this way never has
            // defaultConstructor set.
            DefaultErrorDialog retVal = new DefaultErrorDialog(retryListener, cancelListener, dismissListener);
            retVal.setArguments(args);
            return retVal;
        }

    }

    private final TryAgainListener retryListener;
    private final DialogInterface.OnCancelListener cancelListener;
    private final DialogInterface.OnDismissListener dismissListener;

    // FragmentManager / onRotation support requires a no-arg constructor in your fragment.
    public DefaultErrorDialog() {
        retryListener = null;
        cancelListener = null;
        dismissListener = null;
        // Marks an instance the framework created itself. Such an instance has no listeners, and
        // onCreateView gives it no content.
        defaultConstructor = true;
    }

    private DefaultErrorDialog(TryAgainListener retryListener, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        this.retryListener = retryListener;
        this.cancelListener = cancelListener;
        this.dismissListener = dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated instance (for example after rotation) returns no view rather than showing
        // buttons whose listeners are gone.
        if (defaultConstructor) {
            return null;
        }

        Bundle args = getArguments();
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        View retVal = inflater.inflate(R.layout.two_button_dialog, null);

        TextView title = (TextView) retVal.findViewById(R.id.dialog_title);
        // A missing key yields null, which TextView shows as empty text.
        title.setText(args.getString("title", null));
        TextView message = (TextView) retVal.findViewById(R.id.dialog_message);
        message.setText(args.getString("message", null));

        Button leftButton = (Button) retVal.findViewById(R.id.cancel_btn);
        Button rightButton = (Button) retVal.findViewById(R.id.ok_btn);

        // An absent key counts as not retryable, giving the single-button layout.
        final boolean canRetry = args.getBoolean("can_retry", false);
        // Retry mode: the left button cancels, so onCancel and then onDismiss run. The right
        // button runs the retry and then only dismisses, so the cancel listener does not fire.
        if (canRetry) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().cancel();
                }
            });
            rightButton.setText(R.string.retry);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.tryAgain();
                    }
                    // tryAgain runs before dismissal, while the dialog is still attached.
                    dismiss();
                }
            });
        } else {
            // Without retry there is one button. It cancels rather than dismisses, so it reaches
            // the cancel listener just like back or an outside tap.
            leftButton.setVisibility(View.GONE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().cancel();
                }
            });
        }

        return retVal;
    }

    @Override
    public void onPause() {
        // Any pause closes the dialog through dismiss(), so only the dismiss listener runs, never
        // the cancel listener.
        super.onPause();

        // We don't wants dialogs from one context appearing in another, so
        // upon pause, we'll dismiss the dialog.  If someone really wants
        // the dialog to return, they can always create a new one.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call runs first so the fragment's own teardown happens before the listener is
        // told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	Dialog dialog = super.onCreateDialog(savedInstanceState);
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog cancels it, which goes through onCancel and the cancel
        // listener.
        dialog.setCanceledOnTouchOutside(true);
    	return dialog;
    }
}
