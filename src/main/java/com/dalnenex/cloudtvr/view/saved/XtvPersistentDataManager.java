/*
 * Extends a DefaultPersistentDataManager, built from part of the constructor's dependencies, with
 * the app's own cache and download cleanup. Each PersistentDataManager call is forwarded to that
 * delegate and then, or first, extra task caches, entity and browse repositories, HTTP cache
 * entries and download state are cleared or invalidated. The constructor registers the object on
 * the Otto bus, so every @Subscribe method reacts to posted events for recordings, purchases,
 * subscriptions, favorites, returned downloads and parental control changes. It also listens for
 * added downloads and then starts DownloadPermCacheReloadService to reload download caches.
 * Several handlers post a TransactionCacheClearedEvent back on the same bus once their caches are
 * emptied.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Application;
import android.content.Intent;

import com.comcast.cim.downloads.SimpleDownloadEventListener;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.webservice.ParentalControlSettingsChangeEvent;
import com.dalnenex.cloudtvr.webservice.ReturnDownloadEvent;
import com.dalnenex.cloudtvr.webservice.UndeleteRecordingEvent;
import com.dalnenex.common.event.DeleteRecordingFailedEvent;
import com.dalnenex.common.event.DeleteRecordingGroupSucceededEvent;
import com.dalnenex.common.event.DeleteRecordingRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.event.PurchaseSucceededEvent;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.event.SubscriptionSucceededEvent;
import com.dalnenex.common.event.TransactionCacheClearedEvent;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.injection.ForYouStaleCache;
import com.dalnenex.common.injection.ScheduledRecordings;
import com.dalnenex.common.injection.SessionCache;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.utils.DefaultPersistentDataManager;
import com.dalnenex.common.utils.PersistentDataManager;
import com.dalnenex.common.webservice.FavoriteItemsEvent;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.dalnenex.common.webservice.RecordingScheduledEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XtvPersistentDataManager implements PersistentDataManager {

    /**
     * The logger takes the PersistentDataManager interface as its name, so these messages appear
     * under that name rather than this class's.
     */
    private static final Logger LOG = LoggerFactory.getLogger(PersistentDataManager.class);
    /**
     * Receives every forwarded PersistentDataManager call; the recording, grid and recorder state
     * it was built with is managed there, not here.
     */
    private final PersistentDataManager persistentDataManagerDelegate;
    private final Task<RecordingGroups> recordingsSessionCache;
    private final Task<RecordingsDeleted> recordingsDeletedSessionCache;
    private final GridChunkProvider gridChunkProvider;
    private final HistoryManager historyManager;
    private final BrowseCollectionRepository browseCollectionRepository;
    private final Task<WatchedVodResource> vodResourceCache;
    private final Task<RecentResource> recentResourceCache;
    private final ParentalControlsSettingsDao parentalControlsSettingsDao;
    private final Task<NetworkMapResource> networkMapResourceCache;
    private final ObjectStore<TveProgram> tveProgramJsonObjectStore;
    private final Application application;
    private final XtvUserManager xtvUserManager;
    private final DownloadManager downloadManager;
    private final DownloadUpdateScheduler downloadUpdateScheduler;
    private final ParentalControlsSyncScheduler parentalControlsSyncScheduler;
    private final Task<EstResource> estResourceTask;
    private final HttpCacheEvictionStrategy httpCacheEvictionStrategy;
    private final Task<Root> rootTask;
    private final Task<ResumePointResource> resumePointResourceTask;
    /**
     * The only non-final dependency field; it is assigned once in the constructor and cleared or
     * invalidated by most recording handlers.
     */
    private Task<RecordingGroups> forYouRecordingsCache;
    final private Bus messageBus;
    private final EntityRepository entityRepository;
    private final SubscribedOfferManager subscribedOfferManager;

    public XtvPersistentDataManager(@SessionCache Task<RecordingGroups> recordingsSessionCache,
                                    Task<RecordingsDeleted> recordingsDeletedSessionCache,
                                    @ScheduledRecordings Task<Recordings> scheduledRecordingsTask,
                                    GridChunkProvider gridChunkProvider,
                                    HistoryManager historyManager,
                                    Task<LinearChannelResource> linearChannelResourceTask,
                                    Task<HalGridShape> halGridShapeResourceTask,
                                    BrowseCollectionRepository browseCollectionRepository,
                                    @Default Task<WatchedVodResource> vodResourceCache,
                                    Bus messageBus,
                                    @Default Task<RecentResource> recentResourceCache,
                                    ParentalControlsSettingsDao parentalControlsSettingsDao,
                                    Task<NetworkMapResource> networkMapResourceCache,
                                    ObjectStore<TveProgram> tveProgramJsonObjectStore,
                                    Application application,
                                    XtvUserManager xtvUserManager,
                                    DownloadManager downloadManager,
                                    DownloadUpdateScheduler downloadUpdateScheduler,
                                    ParentalControlsSyncScheduler parentalControlsSyncScheduler,
                                    @Default Task<EstResource> estResourceTask,
                                    Task<RecorderSummary> recorderSummaryTask,
                                    Task<Root> rootZapiTask,
                                    Task<ResumePointResource> resumePointResourceTask,
                                    HttpCacheEvictionStrategy httpCacheEvictionStrategy,
                                    @ForYouStaleCache Task<RecordingGroups> forYouRecordingsCache,
                                    EntityRepository entityRepository,
                                    SubscribedOfferManager subscribedOfferManager) {
        // The scheduled recordings, linear channel, grid shape and recorder summary tasks go only
        // to the delegate and are not kept as fields here, so nothing in this class clears them
        // directly. The session recordings cache, grid provider, user manager and eviction
        // strategy are shared: both this object and the delegate act on the same instances.
        persistentDataManagerDelegate = new DefaultPersistentDataManager(messageBus,
                recordingsSessionCache,
                scheduledRecordingsTask,
                gridChunkProvider,
                linearChannelResourceTask,
                halGridShapeResourceTask,
                xtvUserManager,
                recorderSummaryTask,
                httpCacheEvictionStrategy);

        this.recordingsSessionCache = recordingsSessionCache;
        this.recordingsDeletedSessionCache = recordingsDeletedSessionCache;
        this.gridChunkProvider = gridChunkProvider;
        this.historyManager = historyManager;
        this.browseCollectionRepository = browseCollectionRepository;
        this.vodResourceCache = vodResourceCache;
        this.recentResourceCache = recentResourceCache;
        this.parentalControlsSettingsDao = parentalControlsSettingsDao;
        this.networkMapResourceCache = networkMapResourceCache;
        this.tveProgramJsonObjectStore = tveProgramJsonObjectStore;
        this.application = application;
        this.xtvUserManager = xtvUserManager;
        this.downloadManager = downloadManager;
        this.downloadUpdateScheduler = downloadUpdateScheduler;
        this.parentalControlsSyncScheduler = parentalControlsSyncScheduler;
        this.estResourceTask = estResourceTask;
        this.httpCacheEvictionStrategy = httpCacheEvictionStrategy;
        this.rootTask = rootZapiTask;
        this.resumePointResourceTask = resumePointResourceTask;
        this.forYouRecordingsCache = forYouRecordingsCache;
        this.messageBus = messageBus;
        this.entityRepository = entityRepository;
        this.subscribedOfferManager = subscribedOfferManager;
        // Registration comes after every field is assigned, so an event delivered as soon as the
        // object is on the bus never reaches a handler through an unset field.
        messageBus.register(this);
        // The listener uses the application passed to the constructor; each added download
        // restarts the reload service, so adding three downloads starts it three times.
        downloadManager.registerDownloadEventListener(new SimpleDownloadEventListener() {
            @Override
            public void onDownloadAdded(XtvDownload download) {
                populateDownloadsCachesFromNetwork(application);
            }
        });
    }

    @Override
    public void onSectionSelected(String sectionName) {
        // The delegate is called first; the deleted-recordings cache, which only this class holds,
        // is then marked stale on every section change.
        persistentDataManagerDelegate.onSectionSelected(sectionName);
        recordingsDeletedSessionCache.invalidateCachedResult();
    }

    @Override
    public void clearPersistentData() {
        // Both clear paths run the full Xtv cleanup after the delegate, so a non-user clear also
        // deletes every download. Only the user's clear drops the offers kept as subscribed.
        persistentDataManagerDelegate.clearPersistentData();
        // Runs after the delegate, so if the delegate throws, none of the local cleanup or the
        // offer removal happens.
        clearXtvSpecificPersistentData();
        subscribedOfferManager.clearAllLocalSubscribedOffers();
    }

    @Override
    public void clearNonUserPersistentData() {
        // Same sequence as the user clear, minus removing locally kept subscribed offers.
        persistentDataManagerDelegate.clearNonUserPersistentData();
        clearXtvSpecificPersistentData();
    }

    /**
     * Shared by both clear paths. The download step sits inside a try block, so the scheduler
     * cancels and the EST, root, resume point and For You caches below are still cleared when
     * deleting downloads fails.
     */
    private void clearXtvSpecificPersistentData() {
        recordingsDeletedSessionCache.clearCachedResult();
        networkMapResourceCache.clearCachedResult();
        clearBrowseCollectionTaskCache();
        vodResourceCache.clearCachedResult();
        recentResourceCache.clearCachedResult();
        parentalControlsSettingsDao.invalidateCache();
        // Delete all downloads; a failure here is logged and does not stop the rest of the cleanup
        try {
            downloadManager.deleteAllDownloads();
        } catch (Exception e) {
            LOG.warn("Caught exception deleting downloads, ignoring", e);
        }
        // Pending download updates and parental control syncs are cancelled after the downloads
        // are removed, so a scheduled run does not act on downloads that no longer exist.
        downloadUpdateScheduler.cancelPendingUpdate();
        parentalControlsSyncScheduler.cancelPendingSync();
        estResourceTask.clearCachedResult();
        rootTask.clearCachedResult();
        resumePointResourceTask.clearCachedResult();
        forYouRecordingsCache.clearCachedResult();
    }

    @Override
    @Subscribe
    public void onDeleteRecordingRequested(DeleteRecordingRequestedEvent deleteRecordingRequestedEvent) {
        // The delegate handles the request first, then the For You recordings are marked stale;
        // the deleted-recordings cache is left as it was until the delete succeeds or fails.
        persistentDataManagerDelegate.onDeleteRecordingRequested(deleteRecordingRequestedEvent);
        forYouRecordingsCache.invalidateCachedResult();
    }

    @Override
    @Subscribe
    public void onDeleteRecordingSucceeded(DeleteRecordingSucceededEvent deleteRecordingSucceededEvent) {
        // All local caches are invalidated or evicted before the delegate is told, so anything the
        // delegate does in response runs against HTTP and entity caches that are already emptied.
        recordingsDeletedSessionCache.invalidateCachedResult();
        forYouRecordingsCache.invalidateCachedResult();
        httpCacheEvictionStrategy.evictAll();
        entityRepository.evictAllCaches();
        persistentDataManagerDelegate.onDeleteRecordingSucceeded(deleteRecordingSucceededEvent);
    }

    @Override
    @Subscribe
    public void onDeleteRecordingFailed(DeleteRecordingFailedEvent deleteRecordingSucceededEvent) {
        // On failure only the recording caches are marked stale; HTTP and entity caches are left,
        // unlike on success.
        persistentDataManagerDelegate.onDeleteRecordingFailed(deleteRecordingSucceededEvent);
        recordingsDeletedSessionCache.invalidateCachedResult();
        forYouRecordingsCache.invalidateCachedResult();
    }

    @Subscribe
    public void onDeleteRecordingGroupSucceeded(DeleteRecordingGroupSucceededEvent event) {
        recordingsSessionCache.invalidateCachedResult();
        recordingsDeletedSessionCache.invalidateCachedResult();
        forYouRecordingsCache.invalidateCachedResult();
        httpCacheEvictionStrategy.evictAll();
        entityRepository.evictAllCaches();
    }

    @Override
    @Subscribe
    public void onRecordingScheduledEvent(RecordingScheduledEvent recordingScheduledEvent) {
        // Evictions come before the delegate call, the same order as the cancel handler below.
        httpCacheEvictionStrategy.evictAll();
        entityRepository.evictAllCaches();
        persistentDataManagerDelegate.onRecordingScheduledEvent(recordingScheduledEvent);
    }

    @Override
    @Subscribe
    public void onCancelRecordingEvent(RecordingCanceledEvent cancelRecordingEvent) {
        httpCacheEvictionStrategy.evictAll();
        entityRepository.evictAllCaches();
        persistentDataManagerDelegate.onCancelRecordingEvent(cancelRecordingEvent);
    }

    /**
     * Acts only when the event's state is 1 and the returned program is a Recording; every other
     * state, and any program that is not a Recording, leaves all caches untouched.
     */
    @Subscribe
    public void onReturnDownload(ReturnDownloadEvent event) {
        if (event.getState() == 1) {
            if (event.getProgram() instanceof Recording) {
                recordingsSessionCache.invalidateCachedResult();
                forYouRecordingsCache.invalidateCachedResult();
                recordingsDeletedSessionCache.invalidateCachedResult();
            }
        }
    }

    @Subscribe
    public void onUndeleteRecording(UndeleteRecordingEvent event) {
        recordingsSessionCache.invalidateCachedResult();
        forYouRecordingsCache.invalidateCachedResult();
        recordingsDeletedSessionCache.invalidateCachedResult();
    }

    /**
     * Clears the content caches and reloads download caches when the parental control change affects
     * safe browse; other changes are ignored.
     */
    @Subscribe
    public void onParentalControlSettingsChange(ParentalControlSettingsChangeEvent event) {
        // The branch depends only on isPCChange(); the network map, EST and parental settings
        // caches are not touched in either branch.
        if (event.isPCChange()) {
            LOG.debug("onParentalControlSettingsChange: clearing caches due to safe browse change");
            recordingsSessionCache.clearCachedResult();
            forYouRecordingsCache.clearCachedResult();
            recordingsDeletedSessionCache.clearCachedResult();
            gridChunkProvider.invalidateCache();
            historyManager.clearCachedCurrentPrograms();
            clearBrowseCollectionTaskCache();

            vodResourceCache.clearCachedResult();
            recentResourceCache.clearCachedResult();
            // Removes every stored program object, not only those affected by the changed
            // settings.
            tveProgramJsonObjectStore.removeAll();
            httpCacheEvictionStrategy.evictAll();
            rootTask.clearCachedResult();
            resumePointResourceTask.clearCachedResult();

            // Comes last, after every cache above is cleared, and starts the reload service the
            // same way an added download does.
            populateDownloadsCachesFromNetwork(application);
        } else {
            LOG.debug("onParentalControlSettingsChange: ignoring non-safe browse change");
        }
    }

    @Subscribe
    public void onFavoriteItemsEvent(FavoriteItemsEvent event) {
        // Favorites changes clear the browse collections and evict HTTP entries, but leave the
        // entity repository in place.
        LOG.debug("clear browse collection cache for favorites change.");
        clearBrowseCollectionTaskCache();
        httpCacheEvictionStrategy.evictAll();
    }

    /**
     * Public, and also used by both clear paths and the parental control handler; every browse
     * collection is evicted, not only those tied to the triggering change.
     */
    public void clearBrowseCollectionTaskCache() {
        browseCollectionRepository.evictAllCaches();
    }

    @Subscribe
    public void onPurchaseSucceededEvent(PurchaseSucceededEvent event) {
        LOG.debug("XtvPersistentDataManager received PurchaseSucceededEvent");
        // Only the purchased entity is evicted by its link, whereas a subscription evicts every
        // entity.
        entityRepository.evictEntity(event.getEntityLink());
        estResourceTask.clearCachedResult();

        httpCacheEvictionStrategy.evictAll();
        // Posted after the caches are cleared, carrying the same entity link, so subscribers
        // reacting to it find the purchased entity and EST data already gone.
        messageBus.post(new TransactionCacheClearedEvent(event.getEntityLink()));
    }

    @Subscribe
    public void onSubscriptionSucceededEvent(SubscriptionSucceededEvent event) {
        LOG.debug("XtvPersistentDataManager received SubscriptionSucceededEvent");
        // A subscription may change many entities, so every entity cache is evicted and the
        // follow-up event is posted without a link.
        entityRepository.evictAllCaches();
        httpCacheEvictionStrategy.evictAll();
        messageBus.post(new TransactionCacheClearedEvent());
    }

    private void populateDownloadsCachesFromNetwork(Application application) {
        // Builds an explicit Intent for the reload service; startService returns without waiting,
        // so the reload runs outside this call.
        application.startService(new Intent(application, DownloadPermCacheReloadService.class));
    }
}
