/*
 * Presents one recording group in the saved list and adds download awareness on top of
 * DefaultRecordingGroupPresenter, which holds the group data and draws the cover art, title,
 * subtitle and asset info. setData picks one recording whose state drives the status icon,
 * progress and completion checks. getConditionalText builds the status line by checking, in this
 * order, for a recording in progress, then local downloads, then a checkout to another device.
 * While a view is set, the presenter listens for download events and re-runs present on each
 * relevant one. onViewClicked opens either a list screen or a single-recording detail screen.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.content.res.Resources;
import android.view.View;

import com.comcast.cim.downloads.DownloadEventListener;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.RecordingMetadataInfo;
import com.dalnenex.common.view.recording.DefaultRecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingGroupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XtvRecordingGroupPresenter implements RecordingGroupPresenter {

    /**
     * Chosen by findConditionalInfoRecording on each setData call. It stays null before setData,
     * and also when no recording in the group has a type whose priority value is below ADDED.
     */
    private Recording conditionalStatusRecording;
    /**
     * Null until setView is called, and again after setView(null). presentAssetInfo checks it
     * before touching the view.
     */
    private RecordingGroupView recordingGroupView = null;
    private final Resources resources;
    private final DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    DefaultRecordingGroupPresenter presenterDelegate;
    private final DateTimeUtils dateTimeUtils;
    private final DownloadManager downloadManager;
    /**
     * A single listener instance is kept so that register and unregister are handed the same
     * object.
     */
    private final DownloadEventListener downloadEventListener = new DownloadEventListener() {
        // Added events are ignored; only state changes of a download can change what is shown.
        @Override public void onDownloadAdded(XtvDownload download) { }

        @Override
        public void onDownloadStarted(XtvDownload download) {
            presentIfNecessary(download);
        }

        @Override
        public void onDownloadFinished(XtvDownload download) {
            presentIfNecessary(download);
        }

        @Override
        public void onDownloadProgressUpdated(XtvDownload download) {
            presentIfNecessary(download);
        }

        @Override
        public void onDownloadError(XtvDownload download) {
            presentIfNecessary(download);
        }

        @Override
        public void onDownloadListUpdated() {
            // List updates and rule violations re-present without checking which download changed,
            // because either may affect any recording in the group.
            presentForDownload();
        }

        @Override
        public void onDownloadRuleViolation() {
            presentForDownload();
        }

        // Filters per-download events down to the download of conditionalStatusRecording, so
        // events for other programs do not redraw this row.
        void presentIfNecessary(XtvDownload download) {
            if (downloadsMatch(download)) {
                presentForDownload();
            }
        }
    };

    public XtvRecordingGroupPresenter(Resources resources, DateTimeUtils dateTimeUtils, DownloadManager downloadManager,
                                      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
        this.resources = resources;
        this.downloadManager = downloadManager;
        this.dateTimeUtils = dateTimeUtils;
        // The delegate shares the same resources and dateTimeUtils, and owns the group data that
        // every getter here reads.
        presenterDelegate = new DefaultRecordingGroupPresenter(resources, dateTimeUtils);
        this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    }

    @Override
    public void setData(RecordingGroup recordingGroup) {
        presenterDelegate.setData(recordingGroup);
        // Must run after the delegate has the group, because findConditionalInfoRecording iterates
        // presenterDelegate.getRecordings().
        conditionalStatusRecording = findConditionalInfoRecording();
    }

    @Override
    public void setView(RecordingGroupView recordingGroupView) {
        this.recordingGroupView = recordingGroupView;
        presenterDelegate.setView(recordingGroupView);
        // Passing null detaches the view and stops the download callbacks.
        if (recordingGroupView != null) {
            registerDownloadEventListeners();
        } else {
            deregisterDownloadEventListeners();
        }
    }

    public void registerDownloadEventListeners() {
        downloadManager.registerDownloadEventListener(downloadEventListener);
    }

    @Override
    public void deregisterDownloadEventListeners() {
        downloadManager.unregisterDownloadEventListener(downloadEventListener);
    }

    @Override
    public void present() {
        presentCoverArt();
        presentTitle();
        presentSubtitle();
        // The text and drawable are recomputed from downloadManager on every call, so download
        // state is always current when drawn.
        presentConditionalInfo(getConditionalText(), getConditionalDrawable());
        // Builds asset info twice for the delegate's asset status recording: once with the
        // download size and once with it hidden.
        presentAssetInfo(getAssetInfo(presenterDelegate.getAssetStatusRecording(), false),
                getAssetInfo(presenterDelegate.getAssetStatusRecording(), true));
    }

    public void presentForDownload() {
        // The delegate decides whether this presenter still matches its recording. When it does
        // not, the listener is removed so that later events stop redrawing.
        if (presenterDelegate.isMatchingRecording()) {
            present();
        } else {
            // release the listeners once they're no longer relevant
            deregisterDownloadEventListeners();
        }
    }

    public void presentCoverArt() {
        presenterDelegate.presentCoverArt();
    }

    public void presentTitle() {
        presenterDelegate.presentTitle();
    }

    public void presentSubtitle() {
        presenterDelegate.presentSubtitle();
    }

    public void presentConditionalInfo(String conditionalInfo, int conditionalDrawableId) {
        presenterDelegate.presentConditionalInfo(conditionalInfo, conditionalDrawableId);
    }

    public void presentAssetInfo(String assetInfo, String secondaryAssetInfo) {
        // Status text and asset info are exclusive. Only when there is no status text is the
        // notification hidden and the asset info shown; otherwise the asset area is left
        // unchanged.
        if (getConditionalText() == null) {
            if (recordingGroupView != null) {
                recordingGroupView.setConditionalNotificationVisibility(View.GONE);
            }
            presenterDelegate.presentAssetInfo(assetInfo, secondaryAssetInfo);
        }
    }

    @Override
    public String getConditionalText() {
        List<? extends Recording> groupRecordings = presenterDelegate.getRecordings();
        // If there's a recording that's in progress, return that it's still being recorded.
        for (Recording recording : groupRecordings) {
            // The time range comes from the loop's recording that is in progress.
            if (RecordingMetadataInfo.getType(recording, false) == RecordingMetadataInfo.STARTED) {
                // A recording in progress takes precedence over any download status. It is
                // classified with false for the download flag, so local files do not affect this
                // check.
                return resources.getString(R.string.conditional_status_recording_now,
                        dateTimeUtils.getFormattedAirtimeRange(recording.getStartTime(), recording.getDuration()));
            }
        }
        // Collects the download of each recording that has one, keeping the recordings' order.
        List<XtvDownload> downloads = new ArrayList<>();
        for (Recording recording : groupRecordings) {
            XtvDownload f = downloadManager.findFileForProgram(recording);
            if (f != null) {
                downloads.add(f);
            }
        }
        if (downloads.size() > 0) {
            // This tests the group size, not the number of downloads. For example, a group of two
            // recordings with only one download still gets the group text, built from a list of
            // one.
            if (presenterDelegate.getRecordings().size() == 1) {
                XtvDownload firstDownload = downloads.get(0);
                return downloadConditionalResourceProvider.getConditionalTextForDownload(firstDownload, false, false);
            } else {
                return downloadConditionalResourceProvider.getConditionalTextForDownloadGroup(downloads);
            }

        }

        // If there's a recording checked out to another device, return that.
        for (Recording recording : groupRecordings) {
            // Uses the checkout device name of the first checked-out recording found in the
            // group's order.
            if (downloadManager.findFileForProgram(recording) == null && RecordingMetadataInfo.getType(recording, false) == RecordingMetadataInfo.CHECKED_OUT) {
                return resources.getString(R.string.conditional_status_on_other_device, recording.getCheckoutStatus().getDeviceName());
            }
        }
        // Null means no status, which lets presentAssetInfo show the asset info.
        return null;
    }

    @Override
    public int getConditionalDrawable() {
        // 0 is the "no drawable" value, returned when no recording was chosen.
        if (conditionalStatusRecording == null) {
            return 0;
        }
        XtvDownload download = downloadManager.findFileForProgram(conditionalStatusRecording);
        int conditionalDrawableId = 0;
        // Unlike getConditionalText, this passes whether a download exists, so the type can differ
        // from the one that chose the text.
        RecordingMetadataInfo recordingMetadataInfo = RecordingMetadataInfo.getType(conditionalStatusRecording, download != null);

        // Types other than CHECKED_OUT and STARTED keep the value 0.
        switch (recordingMetadataInfo) {
            case CHECKED_OUT:
                conditionalDrawableId = this.downloadConditionalResourceProvider.getConditionalDrawableForDownload(download != null);
                break;
            case STARTED:
                conditionalDrawableId = R.drawable.icn_cond_recording;
                break;
        }

        return conditionalDrawableId;
    }

    @Override
    public int getConditionalProgress() {
        XtvDownload download = downloadManager.findFileForProgram(conditionalStatusRecording);
        int progress = 0;
        // A finished download reports 0 here rather than its percentage; isConditionComplete
        // reports that case instead.
        if (download != null && !download.isDownloadComplete()) {
            progress = download.getPercentComplete();
        }
        return progress;
    }

    @Override
    public boolean isConditionComplete() {
        XtvDownload download = downloadManager.findFileForProgram(conditionalStatusRecording);
        return download != null && download.isDownloadComplete();
    }

    @Override
    public boolean isConditionInError() {
        XtvDownload download = downloadManager.findFileForProgram(conditionalStatusRecording);
        return download != null && download.isDownloadInError();
    }

    public String getAssetInfo(Recording recording, boolean hideDownloadSize) {
        return presenterDelegate.getAssetInfo(recording, hideDownloadSize);
    }

    @Override
    public RecordingGroup getRecordingGroup() {
        return presenterDelegate.getRecordingGroup();
    }

    @Override
    public void onViewClicked(FlowController flowController) {
        RecordingGroup recordingGroup = getRecordingGroup();
        if (recordingGroup != null) {
            // A group with more than one recording opens the list screen, keyed by the group's
            // self link and title. Otherwise the detail screen opens for the first recording.
            if (recordingGroup.getRecordings().size() > 1) {
                RecordingsMultipleDetailFragment.InstanceState state =
                        new RecordingsMultipleDetailFragment.InstanceState(recordingGroup.getTitle());
                state.setRecordingsGroupId(recordingGroup.getSelfLink());
                state.setRecordingsGroupName(recordingGroup.getTitle());
                flowController.dive(
                        RecordingsMultipleDetailFragment.newInstance(state),
                        RecordingsMultipleDetailFragment.FRAG_TAG
                );
            } else {
                Recording recording = recordingGroup.getRecordings().get(0);
                RecordingDetailFragment.InstanceState state = new RecordingDetailFragment.InstanceState(recording.getId());
                // Uses the completed-recordings data source with downloads not restricted, tied to
                // this group by its self link.
                state.setDataSourceType(RecordingDetailFragment.DataSourceType.COMPLETED);
                state.setGroupIdentifier(recordingGroup.getSelfLink());
                state.setDownloadsOnly(false);
                flowController.dive(
                        RecordingDetailFragment.newInstance(state),
                        RecordingDetailFragment.FRAG_TAG
                );
            }
        }
    }

    /**
     * Picks the recording with the lowest priority value and skips any whose priority is at or
     * above ADDED. Ties are broken only between CHECKED_OUT recordings; for other types the
     * earlier recording in the list is kept. For example, if A is checked out with a pending
     * download and B is checked out with a download that is not pending, B replaces A. If A's
     * download is in progress and B's is pending, A stays, because only a completed download
     * replaces one in progress.
     */
    public Recording findConditionalInfoRecording() {
        Recording priorityRecording = null;
        RecordingMetadataInfo priorityType = null;

        for (Recording recording : presenterDelegate.getRecordings()) {
            XtvDownload download = downloadManager.findFileForProgram(recording);
            RecordingMetadataInfo type = RecordingMetadataInfo.getType(recording, download != null);

            // if the priority of the info doesn't add state, skip this record
            if (type.getPriority() >= RecordingMetadataInfo.ADDED.getPriority()) {
                continue;
            }

            // The strict comparison leaves ties to the branch below, so an equal non-checked-out
            // type never replaces the earlier pick.
            if (priorityRecording == null || (type.getPriority() < priorityType.getPriority())) {
                priorityRecording = recording;
                priorityType = type;
            } else if (type == RecordingMetadataInfo.CHECKED_OUT && type.getPriority() == priorityType.getPriority()) {
                // both are checked out; choose between their downloads
                XtvDownload priorityDownload = downloadManager.findFileForProgram(priorityRecording);

                // only a recording with a local download can replace the current one
                if (download == null) {
                    continue;
                }

                // prefer any download over none, a completed download over one in progress or in error,
                // and a download that isn't pending over a pending one
                if (priorityDownload == null) {
                    priorityRecording = recording;
                    priorityType = type;
                } else if (priorityDownload.isDownloadInProgress() || priorityDownload.isDownloadInError()) {
                    if (download.isDownloadComplete()) {
                        priorityRecording = recording;
                        priorityType = type;
                    }
                } else if (priorityDownload.isDownloadPending() && !download.isDownloadPending()) {
                    priorityRecording = recording;
                    priorityType = type;
                }
            }
        }

        // Null for an empty group, or when every recording was skipped.
        return priorityRecording;
    }

    @Override
    public Date getStartTime() {
        return presenterDelegate.getStartTime();
    }

    @Override
    public String getSortTitle() {
        return presenterDelegate.getSortTitle();
    }

    boolean downloadsMatch(XtvDownload download) {
        // Compares against the download of the tracked recording; equals returns false when that
        // lookup gives null.
        return download.equals(downloadManager.findFileForProgram(conditionalStatusRecording));
    }
}
