/*
 * Turns a RecordingGroup into the fields of a RecordingGroupView, with different output for list
 * and grid layouts. setData must come before present, and setView before any present call, since
 * every presentX method reads both the group and the view. setData caches two recordings: the one
 * whose status takes the conditional notification, and the most recent completed one behind the
 * "added" asset text. present pushes cover art, title, subtitle, asset info and then conditional
 * info. That order matters because, in list mode, conditional info hides the asset info shown just
 * before it. The progress hooks return fixed defaults here, so the conditional progress bar stays
 * hidden.
 */
package com.dalnenex.common.view.recording;

import android.content.res.Resources;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.RecordingMetadataInfo;

import java.util.Date;
import java.util.List;

/**
 * Contains all of the presentation logic for displaying a {@link RecordingGroup}
 */
public class DefaultRecordingGroupPresenter implements RecordingGroupPresenter {
    
    /**
     * Assigned by setView; it is dereferenced without null checks by the present methods.
     */
    private RecordingGroupView recordingGroupView;
    private RecordingGroup recordingGroup;
    private final Resources resources;
    private final DateTimeUtils dateTimeUtils;

    /**
     * Chosen in setData by findConditionalInfoRecording; null when no recording has a status
     * ranked above ADDED.
     */
    private Recording conditionalStatusRecording;
    /**
     * Chosen in setData by findAssetInfoRecording; null unless the group has new recordings and
     * one of them is COMPLETE.
     */
    private Recording assetStatusRecording;

    public DefaultRecordingGroupPresenter(Resources resources, DateTimeUtils dateTimeUtils) {
        this.resources = resources;
        this.dateTimeUtils = dateTimeUtils;
    }
    
    /**
     * Sets the {@link RecordingGroup} data for this presenter
     * @param recordingGroup RecordingGroup info
     */
    @Override
    public void setData(RecordingGroup recordingGroup) {
        // The group must be stored first because both finder methods read it.
        this.recordingGroup = recordingGroup;
        this.conditionalStatusRecording = findConditionalInfoRecording();
        this.assetStatusRecording = findAssetInfoRecording();
    }

    /**
     * Sets the View for this presenter
     * @param viewForPresentation RecordingGroupView
     */
    @Override
    public void setView(final RecordingGroupView viewForPresentation) {
        this.recordingGroupView = viewForPresentation;
    }

    /**
     * Presents all data elements of the {@link RecordingGroup}
     */
    @Override
    public void present() {
        presentCoverArt();
        presentTitle();
        presentSubtitle();
        // Asset info is built twice from the same recording: once as visible text, once as an
        // accessibility content description with a spoken-style date.
        presentAssetInfo(getAssetInfo(getAssetStatusRecording(), false), getAssetInfo(getAssetStatusRecording(), true));
        // Must follow presentAssetInfo, because the list branch of presentConditionalInfo hides
        // asset info whenever conditional text exists.
        presentConditionalInfo(getConditionalText(), getConditionalDrawable());
    }

    public void presentCoverArt() {
        int srcWidth;
        int srcHeight;
        // Source dimensions for the cover art come from integer resources, one pair for list rows
        // and one for grid tiles.
        if (recordingGroupView.isList()) {
            srcWidth = resources.getInteger(R.integer.recording_list_cover_art_src_width);
            srcHeight = resources.getInteger(R.integer.recording_list_cover_art_src_height);
        } else {
            srcWidth = resources.getInteger(R.integer.recording_grid_cover_art_src_width);
            srcHeight = resources.getInteger(R.integer.recording_grid_cover_art_src_height);
        }

        // use the recording group title instead of just the recordings associated CreativeWork's title
        recordingGroupView.loadCoverArt(recordingGroup.getTitle(), recordingGroup.getCreativeWork(), srcWidth, srcHeight);
    }

    public void presentTitle() {
        if (recordingGroupView.isList()) {
            // in list view, populate the title field
            recordingGroupView.setTitle(recordingGroup.getTitle());
        } else {
            // in grid view, set the title for the cover art.
            recordingGroupView.setCoverArtTitle(recordingGroup.getTitle());
        }
    }

    /**
     * Compares the view's current title with the group title using equals, so the view's title
     * must be non-null.
     */
    public boolean isMatchingRecording() {
        return recordingGroupView.getTitle().equals(recordingGroup.getTitle());
    }

    public void presentSubtitle() {
        int numRecordings = recordingGroup.getRecordings().size();
        // The subtitle appears only for two or more recordings. For 3 it gets the count string
        // formatted with 3, plus the plural accessibility string, where 3 serves as both the
        // quantity and the format argument. For 0 or 1 it is hidden.
        if (numRecordings > 1) {
            recordingGroupView.setSubtitleVisibility(View.VISIBLE);
            recordingGroupView.setSubtitle(resources.getString(R.string.entity_subtitle_recordings_count, numRecordings),
                    resources.getQuantityString(R.plurals.access_entity_subtitle_recordings_count, numRecordings, numRecordings));
        } else {
            recordingGroupView.setSubtitleVisibility(View.GONE);
        }

    }

    /**
     * In list mode the notification is first made visible with its icon cleared, and then either
     * filled in or hidden. In grid mode it is filled only when text exists. In both modes a null
     * conditionalText hides the notification and the progress.
     */
    public void presentConditionalInfo(String conditionalText, int conditionalDrawable) {

        // overrides for provided values
        if (recordingGroupView.isList()) {
            recordingGroupView.setConditionalNotificationVisibility(View.VISIBLE);
            // Clears any icon from an earlier call, so a null conditionalDrawable path never
            // leaves a stale icon behind.
            recordingGroupView.setConditionalNotificationDrawable(0);

            if (conditionalText != null) {
                recordingGroupView.setConditionalNotification(conditionalText);
                recordingGroupView.setConditionalNotificationDrawable(conditionalDrawable);
                // Whether progress shows depends on isConditionComplete, which is always false in
                // this class, so progress is hidden here.
                presentConditionalProgress();
                // and asset info shouldn't be shown when conditional info is
                recordingGroupView.setAssetInfoVisibility(View.GONE);
            } else {
                recordingGroupView.setConditionalNotificationVisibility(View.GONE);
                recordingGroupView.setConditionalProgressVisibility(View.GONE);
            }
        } else {
            // assumes the grid view
            if (conditionalText != null) {
                recordingGroupView.setConditionalNotificationVisibility(View.VISIBLE);
                recordingGroupView.setConditionalNotification(conditionalText);
                recordingGroupView.setConditionalNotificationDrawable(getConditionalDrawable());
                recordingGroupView.setConditionalProgress(getConditionalProgress());

                recordingGroupView.setConditionalNotificationDrawable(conditionalDrawable);
            } else {
                recordingGroupView.setConditionalNotificationVisibility(View.GONE);
                recordingGroupView.setConditionalProgressVisibility(View.GONE);
            }
        }
    }

    public void presentAssetInfo(String assetText, String assetContentDescription) {
        if (assetText != null) {
            recordingGroupView.setAssetInfoVisibility(View.VISIBLE);
            recordingGroupView.setAssetInfo(assetText, assetContentDescription);
        } else {
            recordingGroupView.setAssetInfoVisibility(View.GONE);
        }
    }

    /**
     * Shows progress only when the condition is complete, and greys it out (disabled) when the
     * condition is in error; otherwise it hides the bar.
     */
    public void presentConditionalProgress() {
        if (isConditionComplete()) {
            recordingGroupView.setConditionalProgressVisibility(View.VISIBLE);
            recordingGroupView.setConditionalProgress(getConditionalProgress());
            recordingGroupView.setConditionalProgressEnabled(!isConditionInError());
        } else {
            recordingGroupView.setConditionalProgressVisibility(View.GONE);
        }
    }

    /**
     * Picks the recording whose status priority number is lowest, among those below ADDED's. If
     * two qualifying recordings share the lowest priority, the first one seen is kept, unless a
     * later one is CHECKED_OUT, which replaces it. Returns null for an empty group or when no
     * status qualifies.
     */
    public Recording findConditionalInfoRecording() {
        RecordingMetadataInfo nextRecordingInfo;
        RecordingMetadataInfo nextLowestRecordingInfo = null;
        Recording nextLowestConflict = null;

        for (Recording recording : recordingGroup.getRecordings()) {
            nextRecordingInfo = RecordingMetadataInfo.getType(recording);

            // nextLowestRecordingInfo is always set together with nextLowestConflict, so once the
            // null check fails, reading its priority is safe.
            if (nextRecordingInfo.getPriority() < RecordingMetadataInfo.ADDED.getPriority() &&
                    (nextLowestConflict == null
                            || nextRecordingInfo.getPriority() < nextLowestRecordingInfo.getPriority()
                            // this operation can be considered as "don't override a started recording status unless it's a checked out recording"
                            || (nextRecordingInfo == RecordingMetadataInfo.CHECKED_OUT
                            && nextRecordingInfo.getPriority() == nextLowestRecordingInfo.getPriority()))) {
                nextLowestConflict = recording;
                nextLowestRecordingInfo = nextRecordingInfo;
            }
        }
        return nextLowestConflict;
    }

    /**
     * @return String to display
     */
    @Override
    public String getConditionalText() {
        // Only STARTED and CHECKED_OUT produce text. STARTED gives "recording now" with the
        // airtime range built from start time and duration. CHECKED_OUT gives the name of the
        // device holding the checkout. Every other status returns null.
        if (conditionalStatusRecording == null) {
            return null;
        }
        RecordingMetadataInfo conditionalStatus = RecordingMetadataInfo.getType(conditionalStatusRecording);
        switch (conditionalStatus) {
            case STARTED:
                return resources.getString(R.string.conditional_status_recording_now,
                        dateTimeUtils.getFormattedAirtimeRange(conditionalStatusRecording.getStartTime(), conditionalStatusRecording.getDuration()));
            case CHECKED_OUT:
                return resources.getString(R.string.conditional_status_downloaded_other_device,
                        conditionalStatusRecording.getCheckoutStatus().getDeviceName());
        }
        return null;
    }

    /**
     * @return resource ID of an icon
     */
    @Override
    public int getConditionalDrawable() {
        // Only a STARTED recording gets an icon; CHECKED_OUT text is shown without one (0).
        if (conditionalStatusRecording == null) {
            return 0;
        }

        RecordingMetadataInfo conditionalStatus = RecordingMetadataInfo.getType(conditionalStatusRecording);
        if (conditionalStatus == RecordingMetadataInfo.STARTED) {
            return R.drawable.icn_cond_recording;
        }
        return 0;
    }

    /**
     * Searches only when the group is flagged as having new recordings, and keeps the COMPLETE
     * recording with the latest start time. Because the comparison uses strict after, equal start
     * times keep the first one found.
     */
    public Recording findAssetInfoRecording() {
        Recording mostRecentNewRecording = null;
        if (recordingGroup.isHasNew()) {
            RecordingMetadataInfo nextRecordingInfo;
            for (Recording recording : recordingGroup.getRecordings()) {
                nextRecordingInfo = RecordingMetadataInfo.getType(recording);
                if (nextRecordingInfo == RecordingMetadataInfo.COMPLETE
                        && (mostRecentNewRecording == null || recording.getStartTime().after(mostRecentNewRecording.getStartTime()))) {

                    mostRecentNewRecording = recording;
                }
            }
        }
        return mostRecentNewRecording;
    }

    /**
     * @return String to be displayed about an asset's "new" status
     */
    public String getAssetInfo(Recording forRecording, boolean isForAccessibility) {
        // ADDED and COMPLETE both produce the "recording added" string. Its date is formatted for
        // speech when isForAccessibility is true, and for display otherwise. Any other status, or
        // a null recording, gives null, which presentAssetInfo turns into hidden asset info.
        String result = null;
        if (forRecording == null) {
            return result;
        }

        RecordingMetadataInfo recordingMetadataInfo = RecordingMetadataInfo.getType(forRecording);
        switch (recordingMetadataInfo) {
            case ADDED:
            case COMPLETE:
                result = resources.getString(R.string.recording_added, isForAccessibility ?
                        dateTimeUtils.getDateTimeForAccessibility(forRecording.getStartTime()) :
                        dateTimeUtils.getFormattedDateTime(forRecording.getStartTime()));
                break;
        }
        return result;
    }

    @Override
    public RecordingGroup getRecordingGroup() {
        return recordingGroup;
    }

    public List<? extends Recording> getRecordings() {
        return recordingGroup.getRecordings();
    }

    /**
     * Default of 0; with isConditionComplete returning false, this value is only ever pushed in
     * grid mode.
     */
    @Override
    public int getConditionalProgress() {
        return 0;
    }

    @Override
    public boolean isConditionComplete() {
        return false;
    }

    @Override
    public boolean isConditionInError() {
        return false;
    }

    public Recording getAssetStatusRecording() {
        return assetStatusRecording;
    }

    @Override
    public Date getStartTime() {
        Recording mostRecentRecording = null;
        for (Recording recording : recordingGroup.getRecordings()) {
            if (mostRecentRecording == null || recording.getStartTime().after(mostRecentRecording.getStartTime())) {
                mostRecentRecording = recording;
            }
        }

        return mostRecentRecording != null ? mostRecentRecording.getStartTime() : null;
    }

    /**
     * Default method for getting the title for alphabetical sort.
     * @return the recording group's title
     */
    @Override
    public String getSortTitle() {
        return recordingGroup.getTitle();
    }

    /**
     * Called when the view has been clicked. The flowController can be used to navigate the user
     * to another view.
     * @param flowController FlowController
     */
    @Override
    public void onViewClicked(FlowController flowController) { }

    /**
     * Default method for de-registering any registered listeners.
     */
    @Override
    public void deregisterDownloadEventListeners() { }
}
