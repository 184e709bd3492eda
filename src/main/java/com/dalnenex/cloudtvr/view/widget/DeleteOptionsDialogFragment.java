/*
 * Builds the delete dialog's list from the target fragment's deletable recordings, keeps only
 * those whose canDelete is true, and shows them with the delete symbol. Selecting a row casts the
 * item back to Recording, hands it to the target's delete method and closes the dialog. onAttach
 * injects downloadManager, which getOptionsListAdapter passes to the adapter.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.common.view.AssetOptionsDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the recordings the user can delete; picking one hands it to the target fragment, which
 * must implement PlayableProgramOptionsTarget and ParentalControlsSettingsProvider.
 */
public class DeleteOptionsDialogFragment extends AssetOptionsDialogFragment {

    @Inject DownloadManager downloadManager;

    @Override
    public void onAttach(Activity activity) {
        // Injection needs the activity's Application to be an XtvApplication, or the cast on the
        // next line throws.
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnOptionsItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            // The cast to Recording holds because the adapter is only given Recording items; the
            // target fragment must implement PlayableProgramOptionsTarget.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((PlayableProgramOptionsTarget) getTargetFragment()).delete((Recording) parent.getAdapter().getItem(position));
                // Closes the dialog right after the delete call, so one pick deletes at most one
                // recording.
                DeleteOptionsDialogFragment.this.dismiss();
            }
        };
    }

    @Override
    protected ListAdapter getOptionsListAdapter() {
        // Both casts use the same target fragment; if it lacks either interface, building the list
        // throws ClassCastException.
        ParentalControlsSettingsProvider settingsProvider = (ParentalControlsSettingsProvider) getTargetFragment();
        PlayableProgramOptionsTarget targetFragment = (PlayableProgramOptionsTarget) getTargetFragment();

        List<Recording> deletable = new ArrayList<>();
        for (Recording recording : targetFragment.getDeletableModifiableList(getInstanceState().getWatchableSelfId())) {
            // Example: of three recordings where one reports canDelete false, only two rows are
            // shown.
            if (recording.canDelete()) {
                deletable.add(recording);
            }
        }
        // No playability check is set, so every listed recording stays enabled for picking.
        AssetOptionsAdapter assetOptionsAdapter = new AssetOptionsAdapter(getActivity(), settingsProvider.getParentalControlSettings(), downloadManager);
        assetOptionsAdapter.setActionIcon(getString(R.string.symbol_delete));
        assetOptionsAdapter.setItems(deletable);
        return assetOptionsAdapter;
    }

    @Override
    protected String getActionOptionsTitle() {
        return getString(R.string.asset_options_header_delete);
    }
}
