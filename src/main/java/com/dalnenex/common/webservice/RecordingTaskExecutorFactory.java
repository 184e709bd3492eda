/*
 * Contract for building task executors that act on a given recording group or a single recording,
 * each typed to return its own kind.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;

public interface RecordingTaskExecutorFactory {
    TaskExecutor<RecordingGroup> createRecordingGroupTaskExecutor(RecordingGroup recordingGroup);
    TaskExecutor<Recording> createRecordingTaskExecutor(Recording recording);
}
