/*
 * Builds XtvPersistentDataManager objects for the dependency graph from twenty-seven javax.inject
 * providers held in final fields. The constructor, and the static create that wraps it, only store
 * the providers and resolve nothing. get() hands every stored provider to the static
 * provideInstance, which calls get() on each in listed order and passes the results by position to
 * the XtvPersistentDataManager constructor. No instance is kept, so each call to get() builds a
 * new manager. The parameter lists of the constructor, create and provideInstance, and the
 * manager's own constructor, must all keep the same order, because the matching is by position
 * only.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Application;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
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
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger's Factory, which extends Provider, lets the graph use this object wherever a
 * Provider<XtvPersistentDataManager> is expected and call get() only when a manager is needed.
 */
public final class XtvPersistentDataManager_Factory implements Factory<XtvPersistentDataManager> {
  /**
   * This is the first of two providers with the same type, Task<RecordingGroups>, and it fills the
   * first constructor slot. Because the types match, swapping it with
   * extraCacheRecordingGroupsTaskProvider anywhere would still compile but would put each task in
   * the other's slot.
   */
  private final Provider<Task<RecordingGroups>> recordingsSessionCacheProvider;
  private final Provider<Task<RecordingsDeleted>> recordingsDeletedSessionCacheProvider;
  private final Provider<Task<Recordings>> scheduledRecordingsTaskProvider;
  /**
   * The field's type is Provider<GridChunkProvider>, so get() yields the GridChunkProvider object
   * itself, which becomes the fourth constructor argument.
   */
  private final Provider<GridChunkProvider> gridChunkProvider;
  private final Provider<HistoryManager> historyManagerProvider;
  /**
   * Like the other Task-typed providers, get() here yields the Task object rather than a
   * LinearChannelResource, so this factory loads no resource; it only passes the task on.
   */
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  private final Provider<Task<HalGridShape>> gridShapeCacheProvider;
  private final Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider;
  private final Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider;
  /**
   * get() returns whatever the binding behind this provider supplies, either a shared Otto Bus or
   * a new one, and the manager receives that object as its tenth argument.
   */
  private final Provider<Bus> messageBusProvider;
  private final Provider<Task<RecentResource>> recentResourceCacheProvider;
  private final Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider;
  private final Provider<Task<NetworkMapResource>> networkMapResourceCacheProvider;
  private final Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider;
  /**
   * The Application goes in fifteenth. It is resolved when the manager is built, not when the
   * factory is created.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider;
  private final Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider;
  private final Provider<Task<EstResource>> estResourceTaskProvider;
  private final Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  private final Provider<HttpCacheEvictionStrategy> httpCacheEvictionStrategyProvider;
  /**
   * This is the second Task<RecordingGroups> provider, passed as the twenty-fifth argument. Only
   * its position, not its type, keeps it apart from recordingsSessionCacheProvider.
   */
  private final Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider;
  private final Provider<EntityRepository> entityRepositoryProvider;
  /**
   * This is the last field and the last argument in all four parameter lists, so a new dependency
   * added after it must be appended in every one of those places.
   */
  private final Provider<SubscribedOfferManager> subscribedOfferManagerProvider;

  /**
   * The constructor stores each provider without calling it and without a null check. A null
   * provider is therefore noticed only later, as a NullPointerException, when provideInstance
   * dereferences it during get().
   */
  public XtvPersistentDataManager_Factory(
      Provider<Task<RecordingGroups>> recordingsSessionCacheProvider,
      Provider<Task<RecordingsDeleted>> recordingsDeletedSessionCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<Bus> messageBusProvider, Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<Task<NetworkMapResource>> networkMapResourceCacheProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<Application> applicationProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider,
      Provider<Task<EstResource>> estResourceTaskProvider,
      Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HttpCacheEvictionStrategy> httpCacheEvictionStrategyProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider) {
    // These assignments follow the parameter list one to one. Because the fields are final, each
    // must be assigned exactly once here or the class does not compile.
    this.recordingsSessionCacheProvider = recordingsSessionCacheProvider;
    this.recordingsDeletedSessionCacheProvider = recordingsDeletedSessionCacheProvider;
    this.scheduledRecordingsTaskProvider = scheduledRecordingsTaskProvider;
    this.gridChunkProvider = gridChunkProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.gridShapeCacheProvider = gridShapeCacheProvider;
    this.browseCollectionRepositoryProvider = browseCollectionRepositoryProvider;
    this.watchedVodResourceTaskProvider = watchedVodResourceTaskProvider;
    this.messageBusProvider = messageBusProvider;
    this.recentResourceCacheProvider = recentResourceCacheProvider;
    this.parentalControlsSettingsDaoProvider = parentalControlsSettingsDaoProvider;
    this.networkMapResourceCacheProvider = networkMapResourceCacheProvider;
    this.tveProgramObjectCacheProvider = tveProgramObjectCacheProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadUpdateSchedulerProvider = downloadUpdateSchedulerProvider;
    this.parentalControlsSyncSchedulerProvider = parentalControlsSyncSchedulerProvider;
    this.estResourceTaskProvider = estResourceTaskProvider;
    this.recorderSummaryResourceCacheProvider = recorderSummaryResourceCacheProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.httpCacheEvictionStrategyProvider = httpCacheEvictionStrategyProvider;
    this.extraCacheRecordingGroupsTaskProvider = extraCacheRecordingGroupsTaskProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.subscribedOfferManagerProvider = subscribedOfferManagerProvider;
  }

  @Override
  public XtvPersistentDataManager get() {
    // get() delegates to the static method with the stored providers, so a factory instance and a
    // direct static call build managers the same way. Nothing is cached, so two calls return two
    // distinct managers.
    return provideInstance(recordingsSessionCacheProvider, recordingsDeletedSessionCacheProvider,
        scheduledRecordingsTaskProvider, gridChunkProvider, historyManagerProvider,
        channelResourceCacheProvider, gridShapeCacheProvider, browseCollectionRepositoryProvider,
        watchedVodResourceTaskProvider, messageBusProvider, recentResourceCacheProvider,
        parentalControlsSettingsDaoProvider, networkMapResourceCacheProvider,
        tveProgramObjectCacheProvider, applicationProvider, userManagerProvider,
        downloadManagerProvider, downloadUpdateSchedulerProvider,
        parentalControlsSyncSchedulerProvider, estResourceTaskProvider,
        recorderSummaryResourceCacheProvider, rootResourceCacheProvider,
        resumePointResourceTaskProvider, httpCacheEvictionStrategyProvider,
        extraCacheRecordingGroupsTaskProvider, entityRepositoryProvider,
        subscribedOfferManagerProvider);
  }

  /**
   * The method is static so that a caller holding the providers, but no factory, can build a
   * manager directly. It resolves every provider on every call and keeps none of the results.
   */
  public static XtvPersistentDataManager provideInstance(
      Provider<Task<RecordingGroups>> recordingsSessionCacheProvider,
      Provider<Task<RecordingsDeleted>> recordingsDeletedSessionCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<Bus> messageBusProvider, Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<Task<NetworkMapResource>> networkMapResourceCacheProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<Application> applicationProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider,
      Provider<Task<EstResource>> estResourceTaskProvider,
      Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HttpCacheEvictionStrategy> httpCacheEvictionStrategyProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider) {
    // Java evaluates these arguments left to right, so dependencies resolve in parameter order,
    // with exactly one get() per provider: building one manager makes 27 calls. If a provider
    // throws, the ones before it have already been resolved, the exception propagates and no
    // manager is built.
    return new XtvPersistentDataManager(
        recordingsSessionCacheProvider.get(), recordingsDeletedSessionCacheProvider.get(),
        scheduledRecordingsTaskProvider.get(), gridChunkProvider.get(),
        historyManagerProvider.get(), channelResourceCacheProvider.get(),
        gridShapeCacheProvider.get(), browseCollectionRepositoryProvider.get(),
        watchedVodResourceTaskProvider.get(), messageBusProvider.get(),
        recentResourceCacheProvider.get(), parentalControlsSettingsDaoProvider.get(),
        networkMapResourceCacheProvider.get(), tveProgramObjectCacheProvider.get(),
        applicationProvider.get(), userManagerProvider.get(), downloadManagerProvider.get(),
        downloadUpdateSchedulerProvider.get(), parentalControlsSyncSchedulerProvider.get(),
        estResourceTaskProvider.get(), recorderSummaryResourceCacheProvider.get(),
        rootResourceCacheProvider.get(), resumePointResourceTaskProvider.get(),
        httpCacheEvictionStrategyProvider.get(), extraCacheRecordingGroupsTaskProvider.get(),
        entityRepositoryProvider.get(), subscribedOfferManagerProvider.get());
  }

  /**
   * create is a static entry point that wraps the providers in a new factory. It resolves nothing,
   * so calling it is cheap, and every dependency is fetched later, once for each get().
   */
  public static XtvPersistentDataManager_Factory create(
      Provider<Task<RecordingGroups>> recordingsSessionCacheProvider,
      Provider<Task<RecordingsDeleted>> recordingsDeletedSessionCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<Bus> messageBusProvider, Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<Task<NetworkMapResource>> networkMapResourceCacheProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<Application> applicationProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider,
      Provider<Task<EstResource>> estResourceTaskProvider,
      Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HttpCacheEvictionStrategy> httpCacheEvictionStrategyProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider) {
    // The providers are passed in the constructor's order. Because two parameters share the
    // Task<RecordingGroups> type, reordering them here would compile without complaint.
    return new XtvPersistentDataManager_Factory(
        recordingsSessionCacheProvider, recordingsDeletedSessionCacheProvider,
        scheduledRecordingsTaskProvider, gridChunkProvider, historyManagerProvider,
        channelResourceCacheProvider, gridShapeCacheProvider, browseCollectionRepositoryProvider,
        watchedVodResourceTaskProvider, messageBusProvider, recentResourceCacheProvider,
        parentalControlsSettingsDaoProvider, networkMapResourceCacheProvider,
        tveProgramObjectCacheProvider, applicationProvider, userManagerProvider,
        downloadManagerProvider, downloadUpdateSchedulerProvider,
        parentalControlsSyncSchedulerProvider, estResourceTaskProvider,
        recorderSummaryResourceCacheProvider, rootResourceCacheProvider,
        resumePointResourceTaskProvider, httpCacheEvictionStrategyProvider,
        extraCacheRecordingGroupsTaskProvider, entityRepositoryProvider,
        subscribedOfferManagerProvider);
  }
}
