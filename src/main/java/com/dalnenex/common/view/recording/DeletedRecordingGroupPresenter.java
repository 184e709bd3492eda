package com.dalnenex.common.view.recording;

import android.content.res.Resources;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.dalnenex.common.view.FlowController;

import java.util.Date;

/**
 * Presents a list/grid item for RecentlyDeleted recordings.
 */
public class DeletedRecordingGroupPresenter implements RecordingGroupPresenter {

    private RecordingGroupView recordingGroupView;

    private final Resources resources;
    /**
     * Filled in by present(), so the present methods read null if called on their own first.
     */
    private String title;

    public DeletedRecordingGroupPresenter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Sets the {@link RecordingGroup} data for this presenter
     * This DeletedRecordingGroupPresenter does not need this method
     */
    @Override
    public void setData(RecordingGroup recordingGroup) { }

    /**
     * Sets the View this presenter is presenting to
     * @param viewForPresentation RecordingGroupView
     */
    @Override
    public void setView(final RecordingGroupView viewForPresentation) {
        this.recordingGroupView = viewForPresentation;
    }

    /**
     * Presenter to present static representation of the Deleted Recordings entry point in
     * My Recordings.
     */
    @Override
    public void present() {
        // Must be set before the cover art and title steps use it.
        title = resources.getString(R.string.recently_deleted_title);
        presentCoverArt();
        presentTitle();
        presentSubtitle();
        // Arguments are ignored by this presenter's implementation.
        presentConditionalInfo(null,0);
        presentAssetInfo(null, null);
    }

    public void presentCoverArt() {
        // List rows keep the cover art space but hide it; the grid shows a titled placeholder
        // instead.
        if (recordingGroupView.isList()) {
            recordingGroupView.setCoverArtVisibility(View.INVISIBLE);
        } else {
            recordingGroupView.setCoverArtTitle(title);
            recordingGroupView.resetCoverArt(title);
        }
    }

    public void presentTitle() {
        if (recordingGroupView.isList()) {
            // set the title only during list view display
            recordingGroupView.setTitle(title);
        }
    }

    public void presentSubtitle() {
        // In grid mode the subtitle visibility is left unchanged.
        if (recordingGroupView.isList()) {
            recordingGroupView.setSubtitleVisibility(View.GONE);
        }
    }

    public void presentConditionalInfo(String conditionalText, int conditionalDrawable) {
        if (recordingGroupView.isList()) {
            // INVISIBLE keeps the list row's layout stable; GONE removes the space in the grid.
            recordingGroupView.setConditionalNotificationVisibility(View.INVISIBLE);
        } else {
            recordingGroupView.setConditionalNotificationVisibility(View.GONE);
        }
    }

    public void presentAssetInfo(String assetText, String assetContentDescription) {
        // In grid mode the asset info visibility is left unchanged.
        if (recordingGroupView.isList()) {
            recordingGroupView.setAssetInfoVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getConditionalText() {
        return null;
    }

    @Override
    public int getConditionalDrawable() {
        return 0;
    }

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

    @Override
    public Date getStartTime() {
        return null;
    }

    /**
     * Default method for getting the title for alphabetical sort. Returns null, because
     * it doesn't make sense to present this type of RecordingGroup in an alphabetical sort
     * @return null
     */
    @Override
    public String getSortTitle() {
        return null;
    }

    /**
     * Default method for getting the recording group. The RecordingGroupPresenter that presents
     * the Deleted Recordings item does not have an underlying RecordingGroup.
     * @return null
     */
    @Override
    public RecordingGroup getRecordingGroup() {
        return null;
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
