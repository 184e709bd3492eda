/*
 * Turns a list of programs into AssetOptionItem rows for an Android list. Each of the three
 * setters replaces one piece of state and calls notifyDataSetChanged so visible rows are rebuilt.
 * getView reads that state at bind time, and the playable flag passed to each row and the row's
 * enabled state come from the same check.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the asset option dialogs: one AssetOptionItem per program, marked with the dialog's
 * action icon, showing its download and parental-control lock. A row counts as playable unless
 * the adapter is told otherwise.
 */
public class AssetOptionsAdapter extends BaseAdapter {
    private final Context context;
    private final ParentalControlsSettings parentalControlsSettings;
    private final DownloadManager downloadManager;
    /**
     * Owned by the adapter: setItems copies the caller's elements into it, so later changes to the
     * caller's list do not show until setItems is called again.
     */
    private final List<PlayableProgram> items = new ArrayList<>();
    private String actionIcon;
    /**
     * Null means every row counts as playable and enabled; see isPlayable.
     */
    private PlayabilityCheck playabilityCheck;

    public interface PlayabilityCheck {
        boolean isPlayable(PlayableProgram program);
    }

    public AssetOptionsAdapter(Context context, ParentalControlsSettings parentalControlsSettings, DownloadManager downloadManager) {
        this.context = context;
        this.parentalControlsSettings = parentalControlsSettings;
        this.downloadManager = downloadManager;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
        notifyDataSetChanged();
    }

    public void setPlayabilityCheck(PlayabilityCheck playabilityCheck) {
        this.playabilityCheck = playabilityCheck;
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so the new list fully replaces the old one; a list holding the same
     * program twice gives two rows.
     */
    public void setItems(List<? extends PlayableProgram> programs) {
        items.clear();
        items.addAll(programs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PlayableProgram getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not stay with a program when setItems changes the
        // order.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Android lists do not fire item clicks for disabled rows, so a row failing the check
        // cannot be picked.
        return isPlayable(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the cast requires the asset_option_item
        // layout's root to be an AssetOptionItem.
        AssetOptionItem item = (AssetOptionItem) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.asset_option_item, parent, false));
        PlayableProgram program = getItem(position);
        ((TextView) item.findViewById(R.id.asset_option_action_icon)).setText(actionIcon);
        // Locked only when settings exist, parental controls are enabled and the settings lock
        // this program; with null settings nothing is locked.
        boolean locked = parentalControlsSettings != null && parentalControlsSettings.isEnabled()
                && parentalControlsSettings.isLocked(program);
        // The download lookup runs only for a DownloadableProgram, and other programs get null;
        // for a downloadable program, downloadManager must not be null.
        XtvDownload download = program instanceof DownloadableProgram
                ? downloadManager.findFileForProgram((DownloadableProgram) program) : null;
        item.bindProgram(program, locked, download, isPlayable(program));
        return item;
    }

    private boolean isPlayable(PlayableProgram program) {
        // Example: with no check set this returns true for every program; with a check set, that
        // check's answer is used unchanged.
        return playabilityCheck == null || playabilityCheck.isPlayable(program);
    }
}
