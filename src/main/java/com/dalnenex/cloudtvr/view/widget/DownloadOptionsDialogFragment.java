/*
 * Builds the download dialog's list from the target fragment's downloadable programs and marks
 * each row pickable when the download manager already finds its file or a network is usable for
 * fetching it. Picking a row sends the program to the target's onDownloadSelected and closes the
 * dialog. Network state and the cellular setting are read each time a row is checked, not once
 * when the list is built.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AssetOptionsDialogFragment;

import javax.inject.Inject;

/**
 * Lists the programs that can be downloaded. A program can be picked when it is already on the
 * device or there is a connection to fetch it over (Wi-Fi, or mobile data if the user allows it).
 * The pick goes to the target fragment, which must implement PlayableProgramOptionsTarget,
 * ParentalControlsSettingsProvider and DownloadSelectionListener.
 */
public class DownloadOptionsDialogFragment extends AssetOptionsDialogFragment {

    /**
     * Filled in onAttach; the playability check reads downloadManager directly and the other two
     * through canFetch.
     */
    @Inject DownloadManager downloadManager;
    @Inject XtvUserManager userManager;
    @Inject InternetConnection internetConnection;

    /**
     * Implemented by the target fragment; receives the program chosen in this dialog.
     */
    public interface DownloadSelectionListener {
        void onDownloadSelected(DownloadableProgram program);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnOptionsItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            // The target fragment must implement DownloadSelectionListener, and the picked item
            // must be a DownloadableProgram, or these casts throw.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((DownloadSelectionListener) getTargetFragment()).onDownloadSelected((DownloadableProgram) parent.getAdapter().getItem(position));
                // Dismisses only after the listener has been called, so the selection reaches the
                // target before the dialog closes.
                DownloadOptionsDialogFragment.this.dismiss();
            }
        };
    }

    @Override
    protected ListAdapter getOptionsListAdapter() {
        ParentalControlsSettingsProvider settingsProvider = (ParentalControlsSettingsProvider) getTargetFragment();
        PlayableProgramOptionsTarget targetFragment = (PlayableProgramOptionsTarget) getTargetFragment();

        AssetOptionsAdapter assetOptionsAdapter = new AssetOptionsAdapter(getActivity(), settingsProvider.getParentalControlSettings(), downloadManager);
        assetOptionsAdapter.setActionIcon(getString(R.string.symbol_download_knockout));
        // Example: a program with no file on the device, while only mobile data is up and cellular
        // streaming is off, gives false, so its row is shown but cannot be picked.
        assetOptionsAdapter.setPlayabilityCheck(new AssetOptionsAdapter.PlayabilityCheck() {
            @Override
            public boolean isPlayable(PlayableProgram program) {
                // A found file short-circuits the network check; the cast needs every item from
                // getDownloadablePrograms to be a DownloadableProgram.
                return downloadManager.findFileForProgram((DownloadableProgram) program) != null || canFetch();
            }
        });
        assetOptionsAdapter.setItems(targetFragment.getDownloadablePrograms(getInstanceState().getWatchableSelfId()));
        return assetOptionsAdapter;
    }

    private boolean canFetch() {
        // Wi-Fi or Ethernet alone is enough; mobile data counts only when the user's settings
        // enable cellular streaming.
        return internetConnection.isConnectedOnWiFi() || internetConnection.isConnectedOnEthernet()
                || (internetConnection.isConnectedOnMobile() && userManager.getUserSettings().isCellularStreamingEnabled());
    }

    @Override
    protected String getActionOptionsTitle() {
        return getString(R.string.action_button_download);
    }
}
