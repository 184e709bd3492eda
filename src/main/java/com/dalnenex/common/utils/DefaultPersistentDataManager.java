/*
 * Keeps cached recording, channel, grid and recorder data in step with user actions and session
 * resets. The handlers for deleting, scheduling and canceling recordings mark the recording caches
 * stale. After a successful change they also post a RecordingsDataChangedEvent on the shared Otto
 * Bus so other listeners can reload. clearPersistentData resets user data and then clears the
 * session-level caches and the HTTP cache through clearNonUserPersistentData. The constructor
 * assigns every dependency once, and nothing replaces them later.
 */
package com.dalnenex.common.utils;

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.common.event.DeleteRecordingFailedEvent;
import com.dalnenex.common.event.DeleteRecordingRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.event.RecordingsDataChangedEvent;
import com.dalnenex.common.injection.ScheduledRecordings;
import com.dalnenex.common.injection.SessionCache;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.dalnenex.common.webservice.RecordingScheduledEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultPersistentDataManager implements PersistentDataManager {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultPersistentDataManager.class);
    /**
     * This is the bus the RecordingsDataChangedEvent notifications are posted on.
     */
    private final Bus messageBus;
    /**
     * Holds recording groups. They are invalidated when any section is selected and on each of the
     * three delete events, and cleared on reset.
     */
    private final Task<RecordingGroups> recordingsSessionCache;
    /**
     * Holds scheduled recordings; only the schedule and cancel handlers touch it.
     */
    private final Task<Recordings> scheduledRecordingsCache;
    private final GridChunkProvider gridChunkProvider;
    private final Task<LinearChannelResource> channelResourceCache;
    private final Task<HalGridShape> gridShapeCache;
    private final UserManager userManager;
    private final Task<RecorderSummary> recorderSummaryTask;
    private final HttpCacheEvictionStrategy httpCacheEvictionStrategy;


    public DefaultPersistentDataManager(Bus messageBus,
                                        @SessionCache Task<RecordingGroups> recordingsSessionCache,
                                        @ScheduledRecordings Task<Recordings> scheduledRecordingsCache,
                                        GridChunkProvider gridChunkProvider,
                                        Task<LinearChannelResource> channelResourceCache,
                                        Task<HalGridShape> gridShapeCache,
                                        UserManager userManager,
                                        Task<RecorderSummary> recorderSummaryTask,
                                        HttpCacheEvictionStrategy httpCacheEvictionStrategy) {
        this.messageBus = messageBus;
        this.recordingsSessionCache = recordingsSessionCache;
        this.scheduledRecordingsCache = scheduledRecordingsCache;
        this.gridChunkProvider = gridChunkProvider;
        this.channelResourceCache = channelResourceCache;
        this.gridShapeCache = gridShapeCache;
        this.userManager = userManager;
        this.recorderSummaryTask = recorderSummaryTask;
        this.httpCacheEvictionStrategy = httpCacheEvictionStrategy;
    }

    @Override
    public void onSectionSelected(String title) {
        // The title is ignored: selecting any section makes the recording groups stale.
        recordingsSessionCache.invalidateCachedResult();
    }

    @Override
    public void clearPersistentData() {
        userManager.resetUserData();
        // User data is reset first, and then the non-user caches are cleared.
        clearNonUserPersistentData();
    }

    @Override
    public void clearNonUserPersistentData() {
        recordingsSessionCache.clearCachedResult();
        channelResourceCache.clearCachedResult();
        gridShapeCache.clearCachedResult();
        // GridChunkProvider is not a Task, so it uses its own invalidateCache call instead of
        // clearCachedResult.
        gridChunkProvider.invalidateCache();
        recorderSummaryTask.clearCachedResult();
        httpCacheEvictionStrategy.evictAll();
    }

    @Override
    public void onDeleteRecordingRequested(DeleteRecordingRequestedEvent deleteRecordingRequestedEvent) {
        // The list is marked stale as soon as a delete is requested, before the outcome is known.
        // The success and failure handlers invalidate it again once the result arrives.
        recordingsSessionCache.invalidateCachedResult();
    }

    @Override
    public void onDeleteRecordingSucceeded(DeleteRecordingSucceededEvent deleteRecordingsSuccess) {
        recordingsSessionCache.invalidateCachedResult();
        // The deleted recording travels with the event so listeners can tell which item changed.
        // The schedule and cancel handlers post the event without a recording.
        messageBus.post(new RecordingsDataChangedEvent(deleteRecordingsSuccess.getRecording()));
    }

    @Override
    public void onDeleteRecordingFailed(DeleteRecordingFailedEvent deleteRecordingFailed) {
        recordingsSessionCache.invalidateCachedResult();
    }

    @Override
    public void onRecordingScheduledEvent(RecordingScheduledEvent recordingScheduledResultEvent) {
        // A result that carries an exception means scheduling failed. In that case nothing is
        // invalidated and no event is posted, so the cached schedule is kept.
        if (recordingScheduledResultEvent.getException() == null) {
            scheduledRecordingsCache.invalidateCachedResult();
            messageBus.post(new RecordingsDataChangedEvent());
        }
    }

    @Override
    public void onCancelRecordingEvent(RecordingCanceledEvent recordingCanceledEvent) {
        // There is no failure check here: every cancel event invalidates the schedule and posts a
        // change.
        scheduledRecordingsCache.invalidateCachedResult();
        messageBus.post(new RecordingsDataChangedEvent());
    }

}
