package com.dalnenex.cloudtvr.recording;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.dalnenex.common.event.DeleteRecordingFailedEvent;
import com.dalnenex.common.event.DeleteRecordingRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.squareup.otto.Bus;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For deleting recordings through the delete tasks and telling the app over the message bus.
 */
public class RecordingManager {
    private static final Logger LOG = LoggerFactory.getLogger(RecordingManager.class);

    private final DeleteRecordingTaskFactory deleteRecordingTaskFactory;
    private final Bus messageBus;

    public RecordingManager(DeleteRecordingTaskFactory deleteRecordingTaskFactory, Bus messageBus) {
        this.deleteRecordingTaskFactory = deleteRecordingTaskFactory;
        this.messageBus = messageBus;
    }

    /**
     * Deletes the recording off the caller's thread. The bus hears of the request, then of the
     * success or of the failure, which the completable also ends with.
     */
    public Completable deleteRecording(final Recording recording) {
        return Completable.fromAction(() -> {
            messageBus.post(new DeleteRecordingRequestedEvent(recording));
            try {
                deleteRecordingTaskFactory.createDeleteRecordingTask(recording).execute();
            } catch (Exception e) {
                LOG.error("Deleting recording {} failed", recording.getId(), e);
                messageBus.post(new DeleteRecordingFailedEvent(recording, e));
                throw e;
            }
            messageBus.post(new DeleteRecordingSucceededEvent(recording));
        }).subscribeOn(Schedulers.io());
    }
}
