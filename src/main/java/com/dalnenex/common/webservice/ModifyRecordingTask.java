package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modifies a recording or series
 */
public class ModifyRecordingTask extends RecordingFormTask {
    private final Logger LOG = LoggerFactory.getLogger(ModifyRecordingTask.class);
    private final ModifiableAsset modifiableAsset;

    /**
     * Creates an instance of ModifyRecordingTask
     * @param recordingFormTaskListener The provided RecordingFormTaskListener
     * @param modifiableAsset The asset to modify
     * @param taskExecutorFactory a TaskExecutorFactory
     * @param scheduleRecordingClient a FormTaskClient
     */
    public ModifyRecordingTask(RecordingFormTaskListener recordingFormTaskListener, ModifiableAsset modifiableAsset, TaskExecutorFactory taskExecutorFactory, FormTaskClient scheduleRecordingClient) {
        super(recordingFormTaskListener, taskExecutorFactory, scheduleRecordingClient);
        this.modifiableAsset = modifiableAsset;
    }

    /**
     * Choose appropriate form or if required ask on the asset to modify
     * Override if necessary if other custom logic is required
     */
    public void chooseAssetToOperate() {
        // Order matters: if the asset can be modified and also has a parent action, the user must
        // pick episode or series. Otherwise the first allowed form is taken from modify, then
        // parent modify, then parent schedule. If none is allowed, nothing is reported.
        if (isCanceling()) {
            reportCanceled();
        } else if(modifiableAsset.canModify() && (modifiableAsset.canModifyParent() || modifiableAsset.canRecordParent())) {
            // With no listener the prompt is dropped, and nothing happens until chooseBaseForm or
            // chooseParentForm is called.
            if (currentListener != null) {
                currentListener.chooseEpisodeOrSeries();
            }
        } else if (modifiableAsset.canModify()) {
            halForm = modifiableAsset.getModifyForm();
            halRecordingFormType = HalRecordingFormType.MODIFY;
            checkNeedsUserInputForFields();
        } else if (modifiableAsset.canModifyParent()) {
            halForm = modifiableAsset.getParentModifyForm();
            halRecordingFormType = HalRecordingFormType.MODIFY_PARENT;
            checkNeedsUserInputForFields();
        } else if (modifiableAsset.canRecordParent()) {
            halForm = modifiableAsset.getParentScheduleForm();
            halRecordingFormType = HalRecordingFormType.SCHEDULE_PARENT;
            checkNeedsUserInputForFields();
        }
    }

    /**
     * Choose the modify form for the form type chosen by the user
     */
    public void chooseBaseForm() {
        // Called after the user picks the episode; canModify is not checked here.
        halForm = modifiableAsset.getModifyForm();
        halRecordingFormType = HalRecordingFormType.MODIFY;
        checkNeedsUserInputForFields();
    }

    /**
     * Choose the parent schedule form or parent modify form for the form type chosen by the user
     */
    public void chooseParentForm() {
        // Parent modify wins when both parent actions are allowed. If neither is allowed, the
        // previous halForm is submitted unchanged.
        if (modifiableAsset.canModifyParent()) {
            halForm = modifiableAsset.getParentModifyForm();
            halRecordingFormType = HalRecordingFormType.MODIFY_PARENT;
        } else if (modifiableAsset.canRecordParent()) {
            halForm = modifiableAsset.getParentScheduleForm();
            halRecordingFormType = HalRecordingFormType.SCHEDULE_PARENT;
        }
        checkNeedsUserInputForFields();
    }
}
