/*
 * Lays cover overlays for restriction states (downloading, paused, offline, checked out) over
 * artwork, with at most one visible at a time. The constructors set the state to NONE and look up
 * the four cover groups, and they throw if any group is missing from the hierarchy built by the
 * superclass constructor. setTileRestrictionCover hides everything, records the new state and
 * shows the matching group. setCheckedOutDeviceName only takes effect after the CHECKED_OUT cover
 * has been chosen.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.android.view.widget.ArcSpinImageView;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.ArtView;

public class RestrictableArtView extends ArtView {

    private ViewGroup downloadingCoverGroup;
    private ViewGroup downloadPausedCoverGroup;
    private ViewGroup checkedOutCoverGroup;
    private ViewGroup offlineCoverGroup;
    /**
     * The cover last passed to setTileRestrictionCover. setCheckedOutDeviceName reads it to decide
     * whether the device name applies.
     */
    private RestrictionCovers currentCover;

    public RestrictableArtView(Context context) {
        super(context);
        currentCover = RestrictionCovers.NONE;
        init();
    }

    public RestrictableArtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentCover = RestrictionCovers.NONE;
        init();
    }

    public RestrictableArtView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentCover = RestrictionCovers.NONE;
        init();
    }

    private void init() {
        downloadingCoverGroup = (ViewGroup)findViewById(R.id.downloading_cover_group);
        downloadPausedCoverGroup = (ViewGroup)findViewById(R.id.download_paused_cover_group);
        checkedOutCoverGroup = (ViewGroup)findViewById(R.id.checked_out_cover_group);
        offlineCoverGroup = (ViewGroup)findViewById(R.id.offline_cover_group);
        // Failing early here keeps later code free of null checks: setTileRestrictionCover and
        // hideAllRestrictions use all four groups without checking.
        if (downloadingCoverGroup == null || downloadPausedCoverGroup == null
                || offlineCoverGroup == null || checkedOutCoverGroup == null){
            throw new IllegalArgumentException("Cannot init RestrictableTileInfoImageView because it is missing a required cover group");
        }
        // Starts with no cover showing and the downloading arc stopped.
        hideAllRestrictions();
    }

    public void setTileRestrictionCover(RestrictionCovers cover) {
        // Hiding first makes the covers mutually exclusive. For example, going from DOWNLOADING to
        // PAUSED stops the arc and hides the downloading group before the paused group appears.
        hideAllRestrictions();
        currentCover = cover;
        switch (cover) {
            case DOWNLOADING:
                downloadingCoverGroup.setVisibility(VISIBLE);
                View downloadingIcon = downloadingCoverGroup.findViewById(R.id.downloading_cover_icon);
                View downloadingText = downloadingCoverGroup.findViewById(R.id.downloading_cover_text);
                View downloadingArc = downloadingCoverGroup.findViewById(R.id.downloading_cover_arc);
                ((ArcSpinImageView) downloadingArc).startAnimating();
                break;
            case PAUSED:
                downloadPausedCoverGroup.setVisibility(VISIBLE);
                break;
            case OFFLINE:
                offlineCoverGroup.setVisibility(VISIBLE);
                break;
            case CHECKED_OUT:
                checkedOutCoverGroup.setVisibility(VISIBLE);
                View coiIcon = checkedOutCoverGroup.findViewById(R.id.checked_out_cover_icon);
                View coiTextView = checkedOutCoverGroup.findViewById(R.id.checked_out_cover_text);
                View aboveText = checkedOutCoverGroup.findViewById(R.id.checked_out_cover_arc);
                break;
            case NONE:
            // NONE, like any other unmatched value, leaves every group hidden after the reset
            // above.
            default:
        }
    }

    public void setCheckedOutDeviceName(String deviceName) {
        // Calls made while another cover is showing are ignored. Call
        // setTileRestrictionCover(CHECKED_OUT) first, then this.
        if (currentCover == RestrictionCovers.CHECKED_OUT) {
            TextView coiTextView = (TextView) checkedOutCoverGroup.findViewById(R.id.checked_out_cover_text);
            // The device name is put into the checked_out_cover format string.
            coiTextView.setText(getContext().getString(R.string.checked_out_cover, deviceName));
        }
    }

    private void hideAllRestrictions() {
        ((ArcSpinImageView) downloadingCoverGroup.findViewById(R.id.downloading_cover_arc)).stopAnimating();
        offlineCoverGroup.setVisibility(GONE);
        downloadingCoverGroup.setVisibility(GONE);
        downloadPausedCoverGroup.setVisibility(GONE);
        checkedOutCoverGroup.setVisibility(GONE);
    }

    @Override
    protected int getInfoViewLayoutId() {
        // This layout id is given to ArtView as the layout for its info view.
        return R.layout.restrictable_tile_info_view;
    }

    public enum RestrictionCovers {
        PAUSED,
        NONE,
        OFFLINE,
        DOWNLOADING,
        CHECKED_OUT
    }
}
