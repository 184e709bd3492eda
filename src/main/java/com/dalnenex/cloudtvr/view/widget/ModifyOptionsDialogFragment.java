/*
 * Shows a dialog that lists the recordings which can be modified for one watchable and hands the
 * chosen one to the target fragment. The target fragment must implement both
 * PlayableProgramOptionsTarget and ParentalControlsSettingsProvider, or the casts below throw
 * ClassCastException. onAttach injects the DownloadManager that the list adapter needs.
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
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.common.view.AssetOptionsDialogFragment;

import javax.inject.Inject;

public class ModifyOptionsDialogFragment extends AssetOptionsDialogFragment {

    @Inject DownloadManager downloadManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        XtvApplication xtvApplication = (XtvApplication) activity.getApplication();
        // Sets downloadManager, which getOptionsListAdapter passes on to the adapter. The
        // injection has to happen before the list is built.
        xtvApplication.getApplicationComponent().inject(this);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnOptionsItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                PlayableProgramOptionsTarget targetFragment =
                        (PlayableProgramOptionsTarget)getTargetFragment();
                // Every adapter item is assumed to be a Recording, since the list comes from
                // getDeletableModifiableList. The dialog closes right after handing the choice to
                // the target.
                targetFragment.modify((Recording)parent.getAdapter().getItem(position) );
                ModifyOptionsDialogFragment.this.dismiss();
            }
        };
    }

    @Override
    protected ListAdapter getOptionsListAdapter() {
        ParentalControlsSettingsProvider settingsProvider = (ParentalControlsSettingsProvider)getTargetFragment();
        // The adapter uses the target's parental-control settings when it renders each option.
        ParentalControlsSettings pcSettings = settingsProvider.getParentalControlSettings();

        PlayableProgramOptionsTarget targetFragment =
                (PlayableProgramOptionsTarget)getTargetFragment();

        AssetOptionsAdapter assetOptionsAdapter = new AssetOptionsAdapter(getActivity(), pcSettings, downloadManager);
        assetOptionsAdapter.setActionIcon(getString(R.string.symbol_wrench));
        // The list is limited to the watchable whose id is kept in the dialog's instance state.
        assetOptionsAdapter.setItems(targetFragment.getDeletableModifiableList(getInstanceState().getWatchableSelfId()));
        return assetOptionsAdapter;
    }

    @Override
    protected String getActionOptionsTitle() {
        return getString(R.string.asset_options_header_modify);
    }
}
