package com.dalnenex.common.view.recording;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.dalnenex.common.view.FlowController;

import java.util.Date;

/**
 * interface defining a presenter for a recordings view.
 * Calling present() renders the recording group that was set via setData()
 * onto the view that was set with setView().
 */
public interface RecordingGroupPresenter {
    /**
     * Call this method to present the data to the view that is set via setView()
     */
    public void present();
    /**
     * Set the view to render the data onto when present() is called.
     */
    public void setView(RecordingGroupView view);
    /**
     * Set the data to render when present() is called.
     */
    public void setData(RecordingGroup recordingGroup);

    public RecordingGroup getRecordingGroup();

    public String getSortTitle();

    public Date getStartTime();

    /**
     * Conditional-notification state; the view takes the progress as a ProgressBar value and the
     * drawable as a resource id.
     */
    public boolean isConditionInError();
    public boolean isConditionComplete();
    public String getConditionalText();
    public int getConditionalProgress();
    public int getConditionalDrawable();

    public void onViewClicked(FlowController flowController);

    /**
     * Call when the presenter stops being shown, so download listeners it registered are released.
     */
    public void deregisterDownloadEventListeners();
}
