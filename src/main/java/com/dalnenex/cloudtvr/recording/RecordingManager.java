package com.dalnenex.cloudtvr.recording;

import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.squareup.otto.Bus;

/**
 * For deleting recordings through the delete tasks and telling the app over the message bus.
 */
public class RecordingManager {
    private final DeleteRecordingTaskFactory deleteRecordingTaskFactory;
    private final Bus messageBus;

    public RecordingManager(DeleteRecordingTaskFactory deleteRecordingTaskFactory, Bus messageBus) {
        this.deleteRecordingTaskFactory = deleteRecordingTaskFactory;
        this.messageBus = messageBus;
    }
}
