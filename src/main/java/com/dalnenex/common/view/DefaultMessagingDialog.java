/*
 * Shows a message dialog whose title, message, button labels and optional cancel button come from
 * the arguments bundle under the keys TITLE, DESC, OKBTN, CANCELBTN and CANCELABLE. Callers attach
 * OK, cancel and dismiss callbacks through the setters. These callbacks live only in fields, so an
 * instance recreated by the framework starts without them. The saved state records whether an OK
 * callback existed, and onCreate dismisses a restored copy that has lost it.
 */
package com.dalnenex.common.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.comcast.helio.R;

public class DefaultMessagingDialog extends DialogFragment {

    public static final String TAG = DefaultMessagingDialog.class.getSimpleName();

    private View.OnClickListener onOkListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * On recreation the new instance has null listener fields until the setters are called again.
     * If the saved flag says an OK callback was set before, the dialog is dismissed rather than
     * shown with an OK button that does nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("hasListener", false) && onOkListener == null) {
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is built, since the lookups below dereference the
        // bundle without a null check.
        Bundle args = getArguments();
        View retVal = inflater.inflate(getLayoutId(), null);

        TextView tv = (TextView) retVal.findViewById(R.id.title);
        tv.setText(args.getString("TITLE"));
        tv = (TextView) retVal.findViewById(R.id.message);
        tv.setText(args.getString("DESC"));

        Button okBtn = (Button) retVal.findViewById(ca.shaw.freerangetv.R.id.ok_btn);
        final String label = args.getString("OKBTN", null);
        if (label != null)
            okBtn.setText(label);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's callback runs before dismiss, so onDismiss and its listener fire
                // after the OK action.
                if (onOkListener != null)
                    onOkListener.onClick(v);
                dismiss();
            }
        });

        Button cancelBtn = (Button) retVal.findViewById(ca.shaw.freerangetv.R.id.cancel_btn);
        final String cancelLabel = args.getString("CANCELBTN", null);
        if (cancelLabel != null) {
            cancelBtn.setText(cancelLabel);
        }

        if (args.getBoolean("CANCELABLE", false)) {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling goes through onCancel, which forwards to the cancel listener. The
                    // OK button never triggers that path.
                    getDialog().cancel();
                }
            });
        } else {
            cancelBtn.setVisibility(View.GONE);
        }

        return retVal;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog retVal = super.onCreateDialog(savedInstanceState);
        retVal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return retVal;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (onCancelListener != null)
            onCancelListener.onCancel(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the check in onCreate: only whether a callback existed is saved, not the
        // callback itself.
        outState.putBoolean("hasListener", onOkListener != null);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void setOnOkListener(View.OnClickListener listener) {
        this.onOkListener = listener;
    }

    /**
     * Subclasses may return another layout, which must still contain the title, message, ok and
     * cancel views looked up by id.
     */
    protected int getLayoutId() {
        return ca.shaw.freerangetv.R.layout.default_message_dialog;
    }
}
