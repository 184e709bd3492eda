/*
 * A non-cancelable two-button dialog built from a FormattedError. newInstance copies the error's
 * title and description into the arguments, and onCreateView reads them back into the layout, so
 * the text survives the fragment being recreated. Cancel dismisses the dialog and finishes the
 * host activity. The retry button dismisses it and, when the host implements RetryListener, asks
 * the host to provision again.
 */
package com.dalnenex.cloudtvr.view.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.view.FormattedError;

/**
 * Shown when the device could not be set up for protected playback on first start: the user may
 * try again, or leave the app.
 */
public class FTDEProvisionDRMErrorDialog extends DialogFragment {

    public static final String TAG = FTDEProvisionDRMErrorDialog.class.getName();
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Implemented by the host activity; with a host that does not implement it, retry only
     * dismisses the dialog.
     */
    public interface RetryListener {
        void retryProvisioning();
    }

    ResourceProvider resourceProvider;

    public static FTDEProvisionDRMErrorDialog newInstance(FormattedError formattedError) {
        FTDEProvisionDRMErrorDialog dialog = new FTDEProvisionDRMErrorDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, formattedError.getTitle());
        args.putString(ARG_MESSAGE, formattedError.getDescription());
        dialog.setArguments(args);
        // Back presses and outside touches cannot dismiss it, so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false);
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
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // getActivity is null once the fragment is detached; the check avoids calling
                // finish on nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        Button retry = (Button) view.findViewById(R.id.ok_btn);
        // The layout's ok button is relabelled with the retry string.
        retry.setText(R.string.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // instanceof is false for null, so this also covers a detached fragment.
                if (getActivity() instanceof RetryListener) {
                    ((RetryListener) getActivity()).retryProvisioning();
                }
            }
        });
        return view;
    }
}
