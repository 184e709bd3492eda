/*
 * An IntentService that, for each intent and only when a connection is reported, fetches this
 * device's content while bypassing the cache. It then reloads the recordings, purchases and
 * watched-programs tasks in that order. Everything after the connection check shares one try
 * block, so the first exception stops the remaining steps and is logged and reported once.
 * onCreate injects the fields from the application component before any intent is handled.
 */
package com.dalnenex.cloudtvr.downloads;

import android.app.IntentService;
import android.content.Intent;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Brings the download state up to date with the cloud when there is a connection: this device's
 * checked-out content, then the recordings, purchases and watched on-demand programs.
 */
public class DownloadUpdateService extends IntentService {
    private static final Logger LOG = LoggerFactory.getLogger(DownloadUpdateService.class);

    @Inject InternetConnection internetConnection;
    @Inject DownloadManager downloadManager;
    @Inject XtvUserManager userManager;
    @Inject OfflineMediaLicenseClient mediaLicenseClient;
    @Inject DownloadUpdateScheduler scheduler;
    @Inject HalObjectClient<DeviceContent> deviceContentClient;
    @Inject Provider<HalStore> halStoreProvider;
    @Inject Task<RecordingGroups> recordingsTask;
    @Inject ObjectStore<TveProgram> tveProgramJsonObjectStore;
    @Inject TveProgramClient tveProgramClient;
    @Inject AdobeDrmLicenseClient adobeDrmLicenseClient;
    @Inject Task<EstResource> estResourceTask;
    @Inject XtvAnalyticsManager analyticsManager;
    @Inject Task<WatchedVodResource> watchedVodResourceTask;

    public DownloadUpdateService() {
        super("DownloadUpdateService");
    }

    @Override
    public void onCreate() {
        // Injection happens after super.onCreate and before the first onHandleIntent, which needs
        // every field used below to be set.
        super.onCreate();
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With no connection the run ends quietly. Nothing is fetched or reported, and the only
        // log is at debug level.
        if (!internetConnection.isConnected()) {
            LOG.debug("No connection, download update skipped");
            return;
        }
        try {
            // A new HalStore is taken from the provider on each run. The device content is fetched
            // first, so if this fetch throws, none of the three tasks is reloaded.
            DeviceContent content = deviceContentClient.getResourceIgnoringCache(halStoreProvider.get());
            LOG.debug("{} items checked out to this device", content.getCheckouts().size());
            // A failure in one task skips every task after it. For example, if estResourceTask
            // throws, watchedVodResourceTask is not run in this pass.
            for (Task<?> task : new Task<?>[] {recordingsTask, estResourceTask, watchedVodResourceTask}) {
                task.invalidateCachedResult();
                task.execute();
            }
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates out of onHandleIntent.
            LOG.warn("Download update failed", e);
            analyticsManager.reportError(getClass().getName(), e, false, null);
        }
    }
}
