package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.xtvapi.RecordableAsset;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Schedules a recording on an asset through hal due to a schedule form or a reschedule form
 */
public class ScheduleRecordingTask extends RecordingFormTask {
	private final Logger LOG = LoggerFactory.getLogger(ScheduleRecordingTask.class);
	private final RecordableAsset recordableAsset;

	/**
	 * Creates the ScheduleRecordingTask
     * @param listener - The listener to send notification events back.
	 * @param recordableAsset The asset to record. It can be either "episode" like or "series" like resource.
	 */
	public ScheduleRecordingTask(RecordingFormTaskListener listener, RecordableAsset recordableAsset, TaskExecutorFactory taskExecutorFactory, FormTaskClient scheduleRecordingClient) {
        super(listener, taskExecutorFactory, scheduleRecordingClient);
		this.recordableAsset = recordableAsset;
	}

	/**
	 * Function to determine which form it is to be recorded
	 */
	public void chooseAssetToOperate() {
		// If episode modify or constrained ask for episode or series
		if(isCanceling()) {
			reportCanceled();		
		} else if(recordableAsset.canRecord() && (recordableAsset.canRecordParent() || recordableAsset.canModifyParent())) {
			// currentListener must be non-null here; it is called without a check.
			currentListener.chooseEpisodeOrSeries();
		} else if (recordableAsset.canRecord()) {
			// An asset that can only modify its parent matches no branch, and nothing is reported.
			halForm = recordableAsset.getScheduleForm();
            halRecordingFormType = HalRecordingFormType.SCHEDULE;
			checkNeedsUserInputForFields();
		} else if (recordableAsset.canRecordParent()) {
			halForm = recordableAsset.getParentScheduleForm();
            halRecordingFormType = HalRecordingFormType.SCHEDULE_PARENT;
			checkNeedsUserInputForFields();
		} // else the things we are doing is invalid
	}

    /**
     * Function to determine which form it is to be recorded
     */
    public void chooseBaseForm() {
        halForm = recordableAsset.getScheduleForm();
        halRecordingFormType = HalRecordingFormType.SCHEDULE;
        checkNeedsUserInputForFields();
    }

    /**
     * Function to determine which form it is to be recorded
     */
    public void chooseParentForm() {
        // Parent schedule wins over parent modify, the reverse of ModifyRecordingTask. If neither
        // is allowed, the previous halForm is used.
        if (recordableAsset.canRecordParent()) {
            halForm = recordableAsset.getParentScheduleForm();
            halRecordingFormType = HalRecordingFormType.SCHEDULE_PARENT;
        } else if (recordableAsset.canModifyParent()) {
            halForm = recordableAsset.getParentModifyForm();
            halRecordingFormType = HalRecordingFormType.MODIFY_PARENT;
        }
        checkNeedsUserInputForFields();
    }
}
