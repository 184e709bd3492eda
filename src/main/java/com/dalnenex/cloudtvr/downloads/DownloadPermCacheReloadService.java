/*
 * An IntentService that reloads three cached tasks for each intent it handles: recordings, then
 * purchases, then watched programs. onCreate first injects the fields from the application
 * component. Each task goes through reload on its own, so a failure is logged and reported and the
 * next task still runs. The intent passed in is never read.
 */
package com.dalnenex.cloudtvr.downloads;

import android.app.IntentService;
import android.content.Intent;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.fasterxml.jackson.databind.JsonNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

/**
 * Reloads from the network the resources the downloads are shown from: recordings, purchases and
 * watched on-demand programs. A failed reload is reported and the next one goes on.
 */
public class DownloadPermCacheReloadService extends IntentService {
    private static final Logger LOG = LoggerFactory.getLogger(DownloadPermCacheReloadService.class);

    /**
     * onHandleIntent reloads this task first.
     */
    @Inject Task<RecordingGroups> recordingsCache;
    @Inject ObjectStore<TveProgram> tveProgramJsonObjectStore;
    @Inject ObjectStore<JsonNode> legacyTveProgramJsonObjectStore;
    @Inject DownloadManager downloadManager;
    @Inject TveProgramClient tveProgramClient;
    @Inject Task<EstResource> estResourceCache;
    @Inject XtvAnalyticsManager analyticsManager;
    @Inject Task<WatchedVodResource> watchedVodResourceTask;

    public DownloadPermCacheReloadService() {
        super("DownloadPermCacheReloadService");
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first. Injection must finish here, before onHandleIntent reads the
        // fields on the service's worker thread.
        super.onCreate();
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The order is fixed, but the steps are independent. If recordingsCache fails,
        // estResourceCache and watchedVodResourceTask are still reloaded.
        reload(recordingsCache);
        reload(estResourceCache);
        reload(watchedVodResourceTask);
    }

    private void reload(Task<?> task) {
        try {
            // Invalidating first is what turns this call into a reload instead of a read of the
            // cached result.
            task.invalidateCachedResult();
            task.execute();
        } catch (Exception e) {
            LOG.warn("Reloading {} failed", task, e);
            analyticsManager.reportError(getClass().getName(), e, false, null);
        }
    }
}
