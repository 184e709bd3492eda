/*
 * Adapts a list of playable programs into AssetOptionItem rows that show each way to watch. It
 * keeps its own item list, which setItems replaces and which getCount and getItem read, instead of
 * ArrayAdapter's storage. For each row, getView looks up a local download, checks restrictions and
 * the checked-out state to decide whether the row is playable. It then lets the row bind itself
 * with the parental lock state.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;

import java.util.ArrayList;
import java.util.List;

public class WatchableOptionAdapter extends ArrayAdapter<PlayableProgram> {

    private final DownloadManager downloadManager;
    private final LayoutInflater inflater;
    private final List<PlayableProgram> items = new ArrayList<PlayableProgram>();
    private final ParentalControlsSettings pcSettings;
    private final RestrictionsManager restrictionsManager;

    public WatchableOptionAdapter(Context context, ParentalControlsSettings pc,
                                  DownloadManager downloadManager, RestrictionsManager restrictionsManager) {
        // A resource id of 0 is fine because getView always inflates asset_option_item itself.
        super(context, 0);
        this.pcSettings = pc;
        this.downloadManager = downloadManager;
        this.inflater = LayoutInflater.from(context);
        this.restrictionsManager = restrictionsManager;
    }

    public void setItems(List<? extends PlayableProgram> items){
        this.items.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter until
        // setItems is called again.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetOptionItem aoItem;

        if (convertView == null){
            aoItem = (AssetOptionItem) inflater.inflate(R.layout.asset_option_item,null);
        }
        else{
            aoItem = (AssetOptionItem) convertView;
        }

        TextView assetOptionActionIcon = (TextView) aoItem.findViewById(R.id.asset_option_action_icon);
        // Converts 5 dp to pixels, rounding to the nearest value. At density 1.5 this is (int)(7.5
        // + 0.5) = 8 px, and at density 2.0 it is 10 px.
        assetOptionActionIcon.setPadding((int) (5 * (getContext().getResources().getDisplayMetrics().density)+0.5f),0,0,0);

        assetOptionActionIcon.setText(getContext().getString(R.string.symbol_play));

        PlayableProgram program = getItem(position);
        XtvDownload download = null;
        if(program instanceof DownloadableProgram) {
            // Look up the local download of the program, if any.
            DownloadableProgram dProgram = (DownloadableProgram)program;
            download = downloadManager.findFileWithProgramId(dProgram.getId());
        }

        // A row is playable only when the program is not restricted and either has no local
        // download or has a finished one. A download still in progress makes the row unplayable.
        boolean programPlayable = (!isItemRestricted(position) && (download == null || download.isDownloadComplete()));

        // A checked-out recording is only playable when a local download exists.
        if(program instanceof Recording && ((Recording) program).isCheckedOut()
                && download==null) {
            programPlayable = false;
        }

        // The parental lock state is worked out per program and passed on so the row can show it
        // in its second detail line.
        aoItem.bindProgram(program,pcSettings.isLocked(program), download, programPlayable);
        return aoItem;
    }

    private boolean isItemRestricted(int position) {
        return restrictionsManager.resourceIsRestricted(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PlayableProgram getItem(int position) {
        return items.get(position);
    }
}
