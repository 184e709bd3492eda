/*
 * Shows one filters advisory in a dialog. newInstance packs the advisory and a TV-Everywhere-only
 * flag into the fragment arguments, onAttach fills the injected fields, and onCreateView reads the
 * arguments back to fill the title, message and button text. Tapping the button tells the target
 * fragment, when it implements AdvisoryCallback, that the advisory named by getName() was viewed,
 * then dismisses the dialog.
 */
package com.dalnenex.cloudtvr.view;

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
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.model.user.FiltersAdvisory;
import com.dalnenex.common.user.AdvisoryCallback;
import com.squareup.otto.Bus;

/**
 * Explains the filters once: the advisory's header and body (the TV-Everywhere-only wording for
 * users with only that entitlement) and a button that marks it as viewed.
 */
public class FiltersAdvisoryDialog extends DialogFragment {

    public static final String TAG = FiltersAdvisoryDialog.class.getName();
    private static final String ARG_ADVISORY = "advisory";
    private static final String ARG_TVE_ONLY = "tveOnly";

    Bus messageBus;
    XtvAnalyticsManager analyticsManager;

    /**
     * The framework keeps arguments, unlike fields, when it re-creates the fragment, so the
     * advisory and flag survive rotation. Build the dialog through this method, because
     * onCreateView reads the arguments back without a null check.
     */
    public static FiltersAdvisoryDialog newInstance(FiltersAdvisory advisory, boolean tveOnly) {
        FiltersAdvisoryDialog dialog = new FiltersAdvisoryDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ADVISORY, advisory);
        args.putBoolean(ARG_TVE_ONLY, tveOnly);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before onCreateView, so analyticsManager is set by the time the screen is reported;
        // the cast requires the application context to be an XtvApplication.
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FiltersAdvisory advisory = getArguments().getParcelable(ARG_ADVISORY);
        boolean tveOnly = getArguments().getBoolean(ARG_TVE_ONLY);
        View view = inflater.inflate(R.layout.advisory_dialog, container, false);
        ((TextView) view.findViewById(R.id.advisory_dialog_title)).setText(advisory.getHeader());
        ((TextView) view.findViewById(R.id.advisory_dialog_message)).setText(
                tveOnly ? advisory.getBodyTveOnly() : advisory.getBody());
        // The advisory layout has a feedback view, and this dialog always hides it.
        view.findViewById(R.id.advisory_dialog_feedback).setVisibility(View.GONE);
        Button button = (Button) view.findViewById(R.id.got_it_button);
        button.setText(advisory.getCallToAction());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // instanceof is false for null, so with no target, or one that isn't an
                // AdvisoryCallback, the button only dismisses and nothing is marked as viewed.
                if (getTargetFragment() instanceof AdvisoryCallback) {
                    ((AdvisoryCallback) getTargetFragment()).markAdvisoryAsViewed(advisory.getName());
                }
                dismiss();
            }
        });
        // Reported each time the view is created, so a re-created dialog is reported again.
        analyticsManager.reportLocalyticsTagScreen(TAG);
        return view;
    }
}
