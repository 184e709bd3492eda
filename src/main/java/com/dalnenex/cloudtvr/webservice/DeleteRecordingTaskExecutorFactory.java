/*
 * Turns a recording or a recording group into a task executor: the delete task factory builds the
 * matching delete task and the task executor factory wraps it. Building sends nothing; the
 * deletion waits until the task's execute() is called.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

/**
 * Executors that delete the recording or recording group they were made for.
 */
public class DeleteRecordingTaskExecutorFactory implements RecordingTaskExecutorFactory {
    private final TaskExecutorFactory taskExecutorFactory;
    private final DeleteRecordingTaskFactory deleteRecordingTaskFactory;

    public DeleteRecordingTaskExecutorFactory(TaskExecutorFactory taskExecutorFactory, DeleteRecordingTaskFactory deleteRecordingTaskFactory) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.deleteRecordingTaskFactory = deleteRecordingTaskFactory;
    }

    @Override
    public TaskExecutor<RecordingGroup> createRecordingGroupTaskExecutor(RecordingGroup recordingGroup) {
        // The group task makes one cloud delete for the whole group and then removes the local
        // download of each recording in it.
        return taskExecutorFactory.create(deleteRecordingTaskFactory.createDeleteRecordingGroupTask(recordingGroup));
    }

    @Override
    public TaskExecutor<Recording> createRecordingTaskExecutor(Recording recording) {
        // A single recording gets the single-recording task; the two paths do not share a task.
        return taskExecutorFactory.create(deleteRecordingTaskFactory.createDeleteRecordingTask(recording));
    }
}
