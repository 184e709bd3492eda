/*
 * Keeps the guide's last position in memory and exposes two of the task caches it is given: the
 * recent-resource task and the "on now" grid chunk cache, which it can clear. Every collaborator
 * is fixed in the constructor. The only mutable state is lastGridViewState, which is read and
 * written under the instance lock.
 */
package com.dalnenex.cloudtvr.model.video;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.user.GridViewState;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * What the user last looked at and watched: the guide's last position, and the cached "now" of
 * the guide that goes stale as programs end.
 */
public class HistoryManager implements GridViewStateManager {
    private final XtvUserManager userManager;
    private final int maxHistoryItems;
    private final InternetConnection internetConnection;
    private final Task<GridChunk> gridChunkForNowCache;
    private final Task<RecordingGroups> recordingsResourceCache;
    private final Task<WatchedVodResource> watchedVodResourceTask;
    private final HalObjectClientFactory<LinearProgram> gridProgramHalObjectClientFactory;
    private final HalObjectClientFactory<VodProgram> vodProgramSelfLinkFetchFactory;
    private final Task<LinearChannelResource> channelResourceCache;
    private final Task<RecentResource> recentResourceCache;
    private final Task<ResumePointResource> resumePointResourceTask;
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    /**
     * Null until setLastGridViewState is first called; passing null later sets it back and
     * restores the default reply of getLastGridViewState.
     */
    private GridViewState lastGridViewState;

    /**
     * Only assigns fields; nothing is fetched or computed while constructing.
     */
    public HistoryManager(XtvUserManager userManager, int maxHistoryItems, InternetConnection internetConnection,
                          Task<GridChunk> gridChunkForNowCache, Task<RecordingGroups> recordingsResourceCache,
                          Task<WatchedVodResource> watchedVodResourceTask,
                          HalObjectClientFactory<LinearProgram> gridProgramHalObjectClientFactory,
                          HalObjectClientFactory<VodProgram> vodProgramSelfLinkFetchFactory,
                          Task<LinearChannelResource> channelResourceCache, Task<RecentResource> recentResourceCache,
                          Task<ResumePointResource> resumePointResourceTask, Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.userManager = userManager;
        this.maxHistoryItems = maxHistoryItems;
        this.internetConnection = internetConnection;
        this.gridChunkForNowCache = gridChunkForNowCache;
        this.recordingsResourceCache = recordingsResourceCache;
        this.watchedVodResourceTask = watchedVodResourceTask;
        this.gridProgramHalObjectClientFactory = gridProgramHalObjectClientFactory;
        this.vodProgramSelfLinkFetchFactory = vodProgramSelfLinkFetchFactory;
        this.channelResourceCache = channelResourceCache;
        this.recentResourceCache = recentResourceCache;
        this.resumePointResourceTask = resumePointResourceTask;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }

    @Override
    public synchronized void setLastGridViewState(GridViewState state) {
        lastGridViewState = state;
    }

    /**
     * The guide's last position; before any was set, the current time with nothing selected.
     */
    @Override
    public synchronized GridViewState getLastGridViewState() {
        if (lastGridViewState == null) {
            // A new default is built on every call and is not stored, so its time is the moment of
            // the call. For example, two calls 5000 ms apart return times 5000 ms apart until a
            // real state is set.
            return new GridViewState(null, null, System.currentTimeMillis());
        }
        return lastGridViewState;
    }

    /**
     * The programs the user watched lately and may resume.
     */
    public Task<RecentResource> getRecentResourceTask() {
        // Returns the same task instance given to the constructor, not a copy, so every caller
        // works on one shared task.
        return recentResourceCache;
    }

    /**
     * Drops what the guide holds as "on now", so the next look fetches it again.
     */
    public void clearCachedCurrentPrograms() {
        // Only the "on now" cache is cleared here; the other tasks passed in keep whatever they
        // hold.
        gridChunkForNowCache.clearCachedResult();
    }
}
