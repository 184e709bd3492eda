/*
 * Recording form screen that schedules a recording for one asset, filling the parent form's hooks
 * with schedule-specific strings, the task and the asset. The host context supplies a
 * MessageController at attach time. populateFields picks a dialog title from the asset and the
 * form type, then shows the form dialog. operationFinished confirms success to the user and posts
 * a RecordingScheduledEvent on the message bus.
 */
package com.dalnenex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.RecordableAsset;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingFormAsset;
import com.dalnenex.common.view.recording.RecordingFormFragment;
import com.dalnenex.common.webservice.RecordingFormTask;
import com.dalnenex.common.webservice.RecordingScheduledEvent;
import com.dalnenex.common.webservice.ScheduleRecordingTask;

public class ScheduleRecordingFragment extends RecordingFormFragment {

    private RecordableAsset recordableAsset;
    private CreativeWorkType creativeWorkType;
    private MessageController messageController;

    /**
     * No-arg form used when the framework recreates the fragment; it sets no fields.
     */
    public ScheduleRecordingFragment() {
    }

    /**
     * Creates a new instance for the given asset and creative work type but does no task initialization.
     */
    @SuppressLint("ValidFragment")
    public ScheduleRecordingFragment(RecordableAsset recordableAsset, CreativeWorkType creativeWorkType) {
        this.recordableAsset = recordableAsset;
        // A null type falls back to the parent creative work's type, or stays null when the asset
        // has no parent work; populateFields compares this value against SPORTS_TEAM.
        if (creativeWorkType == null) {
            // fall back to the parent's creative work type, if any
            this.creativeWorkType = recordableAsset.getParentEntityCreativeWork() != null ?
                    recordableAsset.getParentEntityCreativeWork().getCreativeWorkType() :
                    null;
        } else {
            this.creativeWorkType = creativeWorkType;
        }
    }

    @Override
    protected ScheduleRecordingTask createRecordingFormTask() {
        // Combines the asset given at construction with the inherited executor factory and task
        // client.
        return new ScheduleRecordingTask(this, recordableAsset, taskExecutorFactory, recordingFormTaskClient);
    }

    @Override
    protected String getOperationErrorMessage() {
        return getString(R.string.schedule_recording_error_description);
    }

    @Override
    protected String getAssetOptionsDialogTitle() {
        return getString(R.string.choose_schedule_title);
    }

    @Override
    protected String getParentOptionText() {
        // The button wording depends on whether the asset reports it can record its parent.
        if (recordableAsset.canRecordParent()) {
            return getString(R.string.set_series_recording_btn);
        } else {
            return getString(R.string.series_recording_btn);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement MessageController, or this cast throws
        // ClassCastException; operationFinished relies on this field.
        this.messageController = (MessageController) context;
    }

    @Override
    public void populateFields() {
        // don't popup if there is already one that has been recreated

            if (getFragmentManager().findFragmentByTag("FormFieldDialog") == null) {
                // Title precedence starts with the generic options title, which becomes the
                // sports-event title for a sports event asset. The form type then overrides either
                // one, so a parent form always wins. For example, SCHEDULE_PARENT with a
                // SPORTS_TEAM type gives the sports options title, and any other type gives the
                // series title.
                int title = R.string.schedule_recording_options_title;
                if (recordableAsset.getCreativeWork() != null && recordableAsset.getCreativeWork().getCreativeWorkType() == CreativeWorkType.SPORTS_EVENT) {
                    title = R.string.schedule_sports_event_recording_title;
                }

                if (recordingFormTask.getHalRecordingFormType() == RecordingFormTask.HalRecordingFormType.SCHEDULE_PARENT) {
                    if (creativeWorkType == CreativeWorkType.SPORTS_TEAM) {
                        title = R.string.schedule_sports_recording_options_title;
                    } else {
                        title = R.string.schedule_series_recording_options_title;
                    }
                } else if (recordingFormTask.getHalRecordingFormType() == RecordingFormTask.HalRecordingFormType.MODIFY_PARENT) {
                    if (creativeWorkType == CreativeWorkType.SPORTS_TEAM) {
                        title = R.string.modify_sports_recording_options_title;
                    } else {
                        title = R.string.modify_series_recording_options_title;
                    }
                }
                FormFieldDialog.createInstance(this, getResources().getString(title), FormFieldDialog.OKButton.CONFIRM).show(getFragmentManager(), "FormFieldDialog");
            }
    }

    @Override
    protected RecordingFormAsset getAsset() {
        return recordableAsset;
    }

    @Override
    public void operationFinished() {
        super.operationFinished();
        // The confirmation text is read through the activity, so the fragment must still be
        // attached here.
        messageController.displayMessage(getActivity().getString(R.string.schedule_recording_confirmation), 1);
        messageBus.post(new RecordingScheduledEvent());
    }
}
