/*
 * An error dialog built from a FormattedError. newInstance copies its title and description into
 * the arguments. onAttach injects the message bus. onCreateView shows the text in the two-button
 * layout with only the OK button. OK dismisses the dialog and then posts DismissScreen on the bus.
 */
package com.dalnenex.cloudtvr.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.common.event.DismissScreen;
import com.dalnenex.common.view.FormattedError;
import com.squareup.otto.Bus;

/**
 * An error that ends a purchase or subscription: once acknowledged, the screens of the
 * transaction are told to close.
 */
public class TransactionalErrorDialog extends DialogFragment {

    public static final String TAG = TransactionalErrorDialog.class.getName();
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    Bus messageBus;

    /**
     * Only the two strings are kept, in the arguments, so a recreated dialog shows the same text
     * without the FormattedError.
     */
    public static TransactionalErrorDialog newInstance(FormattedError formattedError) {
        TransactionalErrorDialog dialog = new TransactionalErrorDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, formattedError.getTitle());
        args.putString(ARG_MESSAGE, formattedError.getDescription());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_button_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getArguments().getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getArguments().getString(ARG_MESSAGE));
        // OK is the only button. Leaving through Back, which a DialogFragment allows by default,
        // closes the dialog without posting DismissScreen.
        view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The single shared DismissScreen instance is posted after the dialog is
                // dismissed.
                messageBus.post(DismissScreen.INSTANCE);
            }
        });
        return view;
    }
}
