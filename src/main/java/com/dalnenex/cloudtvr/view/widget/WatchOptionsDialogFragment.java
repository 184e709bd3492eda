/*
 * Builds the watch dialog's list from the target fragment's watchables, marks each row with the
 * play symbol and asks bestWatchOptionManager for each row whether it may be played. Picking an
 * enabled row passes the program to the activity's playProgram and then closes the dialog. Rows
 * the check rejects are disabled, so their clicks do not reach the handler.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.view.AssetOptionsDialogFragment;
import com.dalnenex.common.view.FlowController;

import javax.inject.Inject;

/**
 * Lists the ways to watch a program; picking one plays it. Rows the user may not play here are
 * shown dimmed and cannot be picked. The target fragment must implement
 * PlayableProgramOptionsTarget and ParentalControlsSettingsProvider, and the activity
 * FlowController.
 */
public class WatchOptionsDialogFragment extends AssetOptionsDialogFragment {

    @Inject RestrictionsManager restrictionsManager;
    @Inject DownloadManager downloadManager;
    @Inject Bus messageBus;
    @Inject BestWatchOptionManager bestWatchOptionManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnOptionsItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            // The activity, not the target fragment, must implement FlowController; the item cast
            // holds because the adapter only holds PlayableProgram values.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((FlowController) getActivity()).playProgram((PlayableProgram) parent.getAdapter().getItem(position));
                // Dismissal follows the play call, so the dialog closes after playback has been
                // requested.
                WatchOptionsDialogFragment.this.dismiss();
            }
        };
    }

    @Override
    protected ListAdapter getOptionsListAdapter() {
        ParentalControlsSettingsProvider settingsProvider = (ParentalControlsSettingsProvider) getTargetFragment();
        PlayableProgramOptionsTarget targetFragment = (PlayableProgramOptionsTarget) getTargetFragment();

        // The adapter receives the injected downloadManager, so onAttach must have run first;
        // otherwise rows of downloadable programs would reach a null manager.
        AssetOptionsAdapter assetOptionsAdapter = new AssetOptionsAdapter(getActivity(), settingsProvider.getParentalControlSettings(), downloadManager);
        assetOptionsAdapter.setActionIcon(getString(R.string.symbol_play));
        assetOptionsAdapter.setPlayabilityCheck(new AssetOptionsAdapter.PlayabilityCheck() {
            @Override
            public boolean isPlayable(PlayableProgram program) {
                // Evaluated each time a row is bound or checked for enabled, so it follows the
                // manager's current answer rather than a snapshot.
                return bestWatchOptionManager.isPlayable(program);
            }
        });
        // Items come from the target for the watchable self id stored in the dialog's instance
        // state.
        assetOptionsAdapter.setItems(targetFragment.getWatchablesList(getInstanceState().getWatchableSelfId()));
        return assetOptionsAdapter;
    }

    @Override
    protected String getActionOptionsTitle() {
        return getString(R.string.action_button_watch);
    }
}
