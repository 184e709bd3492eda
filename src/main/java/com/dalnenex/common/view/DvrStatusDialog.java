/*
 * Shows a dialog summarising DVR storage: how many recordings exist and how many are scheduled,
 * taken from an InstanceState holding both counts. The state is restored from the saved bundle
 * when one is available and otherwise from the arguments. A single button closes the dialog.
 */
package com.dalnenex.common.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

public class DvrStatusDialog extends DialogFragment {
    public static final String TAG = DvrStatusDialog.class.getName();
    private InstanceState instanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments. The arguments are read only if there is no
        // saved bundle or it yields null.
        if (savedInstanceState != null) {
            instanceState = InstanceState.fromBundle(savedInstanceState, InstanceState.class);
        }
        if (instanceState == null) {
            instanceState = InstanceState.fromBundle(getArguments(), InstanceState.class);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog retVal = super.onCreateDialog(savedInstanceState);
        retVal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return retVal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View retVal = inflater.inflate(R.layout.dvr_status_dialog, null);

        // Only layouts that include the totals container get the counts. Others show just their
        // static content and the button.
        if (retVal.findViewById(R.id.dvr_totals_container) != null) {
            TextView recordedTextView = (TextView) retVal.findViewById(R.id.dvr_status_recorded_size);
            TextView scheduledTextView = (TextView) retVal.findViewById(R.id.dvr_status_scheduled_size);
            // The count is passed twice: once to pick the plural form and once to be formatted
            // into the text. So a recordedSize of 1 selects the singular string with 1 inserted.
            recordedTextView.setText(getResources().getQuantityString(R.plurals.recordings_plural, instanceState.getRecordedSize(), instanceState.getRecordedSize()));
            scheduledTextView.setText(getResources().getQuantityString(R.plurals.scheduled_recordings_count, instanceState.getScheduledSize(), instanceState.getScheduledSize()));
        }

        retVal.findViewById(R.id.got_it_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return retVal;
    }

    /**
     * Immutable pair of counts, read back from a bundle through the base class's fromBundle.
     */
    public static class InstanceState extends BaseInstanceState {
        private final int recordedSize;
        private final int scheduledSize;

        public InstanceState(int recordedSize, int scheduledSize) {
            this.recordedSize = recordedSize;
            this.scheduledSize = scheduledSize;
        }

        public int getRecordedSize() {
            return recordedSize;
        }

        public int getScheduledSize() {
            return scheduledSize;
        }
    }
}
