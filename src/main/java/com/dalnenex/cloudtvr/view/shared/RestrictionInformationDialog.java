/*
 * Shows an information dialog for the in-home badge, with a title and message taken from the
 * ResourceProvider and a single OK button that dismisses it. The provider is injected in onAttach,
 * which the fragment lifecycle runs before onCreateView reads it.
 */
package com.dalnenex.cloudtvr.view.shared;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.container.ResourceProvider;

/**
 * Explains the in-home badge: the title can only be watched on the provider's home network.
 */
public class RestrictionInformationDialog extends DialogFragment {

    public static final String TAG = "RestrictionInformationDialog";

    ResourceProvider resourceProvider;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog. In that
        // case there is no window title to remove.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.two_button_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(resourceProvider.getString(ResourceProvider.Resource.IN_HOME_BADGE));
        ((TextView) view.findViewById(R.id.dialog_message)).setText(resourceProvider.getString(ResourceProvider.Resource.IN_HOME_ACCESS_TEXT));
        // The shared two-button layout is reused with Cancel hidden, which leaves OK as the only
        // button.
        view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
