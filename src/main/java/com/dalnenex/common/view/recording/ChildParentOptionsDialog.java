/*
 * Asks the user whether a cancellation applies to a single item or to its parent group, and
 * reports the answer to its target fragment through ChooseItemListener. getInstance stores the
 * title and the parent-button label in the arguments. onCreate casts the target fragment to the
 * listener, and each of the three buttons calls its listener method before dismissing. A back
 * press also counts as a cancel, and a pause of the host closes the dialog.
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

/**
 * A dialog that asks the user whether they wish to stop recording an event
 * or stop recording an entire event series (such as Simpsons).
 */
public class ChildParentOptionsDialog extends DialogFragment {

    /**
     * Null when no target fragment is set; every call site checks for this.
     */
    private ChooseItemListener chooseItemListener;
    public interface ChooseItemListener {
        void onChooseThisEpisode();
        void onChooseEntireSeries();
        void onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A target that does not implement ChooseItemListener throws a ClassCastException here.
        chooseItemListener = (ChooseItemListener) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        View rootView = inflater.inflate(R.layout.choose_schedule_layout, null);
        // The title id comes from a different R class than the other ids in this layout.
        TextView titleTv = (TextView) rootView.findViewById(com.comcast.helio.R.id.title);
        titleTv.setText(args.getString("DIALOG_TITLE"));

        Button justThisEpisodeButton = (Button) rootView.findViewById(R.id.just_this_episode_btn);
        justThisEpisodeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (chooseItemListener != null) {
                    chooseItemListener.onChooseThisEpisode();
                }
                dismiss();
            }
        });

        Button entireSeriesButton = (Button) rootView.findViewById(R.id.entire_series_btn);
        // The caller supplies the parent button's label, such as the series, sports-team or
        // personality text; the single-item button keeps the label set in the layout.
        entireSeriesButton.setText(args.getString("PARENT_BUTTON_TEXT"));
        entireSeriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseItemListener != null) {
                    chooseItemListener.onChooseEntireSeries();
                }
                dismiss();
            }
        });

        Button cancelBtn = (Button) rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(chooseItemListener != null) {
                    chooseItemListener.onCancel();
                }
                // The listener runs before dismissal, so the caller acts on the choice while this
                // dialog is still attached.
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press or a touch outside the dialog reaches the listener's onCancel, the same as
        // the cancel button does.
        super.onCancel(dialog);
        if (chooseItemListener != null) {
            chooseItemListener.onCancel();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // No chooser survives a pause; the host shows it again from the task's WAITING_FOR_ASSET
        // state.
        dismiss();
    }


    /**
     * targetFragment must implement ChooseItemListener, or onCreate fails on the cast.
     */
    public static ChildParentOptionsDialog getInstance(String dialogTitle, String parentButtonText, Fragment targetFragment){
        ChildParentOptionsDialog dialog = new ChildParentOptionsDialog();
        dialog.setTargetFragment(targetFragment, 0);

        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TITLE", dialogTitle);
        bundle.putString("PARENT_BUTTON_TEXT", parentButtonText);

        dialog.setArguments(bundle);

        return dialog;
    }
}
