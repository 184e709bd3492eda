/*
 * Support-library variant of the message dialog. It fills a title, a message and up to two buttons
 * from an optional arguments bundle (TITLE, DESC, OKBTN, CANCELBTN, CANCELABLE) and forwards OK,
 * cancel and dismiss events to callbacks set through the setters. It tolerates a missing bundle
 * and lets subclasses supply a default title, description and layout. It keeps no saved-state
 * flag, so callbacks are simply absent after the framework recreates it.
 */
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

import com.comcast.helio.R;

public class DefaultSupportMessagingDialog extends DialogFragment {

    private View.OnClickListener onOkListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnCancelListener onCancelListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View retVal = inflater.inflate(getLayoutId(), null);

        TextView title = (TextView) retVal.findViewById(R.id.title);
        TextView message = (TextView) retVal.findViewById(R.id.message);

        Button okBtn = (Button) retVal.findViewById(ca.shaw.freerangetv.R.id.ok_btn);
        Button cancelBtn = (Button) retVal.findViewById(ca.shaw.freerangetv.R.id.cancel_btn);

        Bundle args = getArguments();
        // With no arguments the text views keep whatever the layout defines, and the cancel button
        // gets no click handler.
        if (args != null) {
            // The subclass default is used only when the key is missing or holds null. With the
            // defaults here that still leaves null.
            title.setText(args.getString("TITLE", getDefaultTitle()));
            message.setText(args.getString("DESC", getDefaultDescription()));

            //set the text of the correct button
            final String okLabel = args.getString("OKBTN", null);
            if (okLabel != null) {
                okBtn.setText(okLabel);
            }

            final String cancelLabel = args.getString("CANCELBTN", null);
            if (cancelLabel != null) {
                cancelBtn.setText(cancelLabel);
            }

            //set the visibility
            if (args.getBoolean("CANCELABLE", false)) {
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().cancel();
                    }
                });
            }
        }

        // The OK handler is attached whether or not arguments exist. It runs the callback first
        // and then dismisses.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkListener != null) {
                    onOkListener.onClick(v);
                }
                dismiss();
            }
        });

        return retVal;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnOkListener(View.OnClickListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Override to supply text for dialogs shown without a TITLE argument.
     */
    protected String getDefaultTitle() {
        return null;
    }

    protected String getDefaultDescription() {
        return null;
    }

    protected int getLayoutId() {
        return ca.shaw.freerangetv.R.layout.default_message_dialog;
    }

}
