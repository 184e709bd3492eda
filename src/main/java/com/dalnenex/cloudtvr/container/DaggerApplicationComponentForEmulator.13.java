package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.TveDetailFragment;
import com.dalnenex.cloudtvr.view.saved.TveDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.VodDetailFragment;
import com.dalnenex.cloudtvr.view.saved.VodDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment_MembersInjector;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Field-injection helpers for the scheduled recordings, VOD detail, TVE detail,
 * cancel recording, and downloads fragments.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * Every provider field below must be assigned before any inject method runs, because each inject
   * method calls get() on them directly and would throw a NullPointerException on an unassigned
   * field.
   */
  private Provider<AccessibilityHelper> accessibilityHelperProvider;
  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
  private Provider<CreativeWorkTaskCache> creativeWorkTaskCacheProvider;
  private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private Provider<DetailBadgeProvider> detailBadgeProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<DownloadedTveProgramListTask> downloadedTveProgramListTaskProvider;
  private Provider<FormTaskClient> formTaskClientProvider;
  private Provider<InternetConnection> internetConnectionProvider;
  private Provider<ProgressableTaskContainer> progressableTaskContainerProvider;
  private Provider<AuthManager> provideAuthManagerProvider;
  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;
  private Provider<EntityRepository> provideEntityRepositoryProvider;
  private Provider<ErrorFormatter> provideErrorFormatterProvider;
  private Provider<Task<EstResource>> provideEstResourceTaskProvider;
  private Provider<FeatureManager> provideFeatureManagerProvider;
  private Provider<Bus> provideMessageBusProvider;
  private Provider<Task<RecentResource>> provideRecentResourceCacheProvider;
  private Provider<Task<RecorderSummary>> provideRecorderSummaryResourceCacheProvider;
  private Provider<Task<RecordingGroups>> provideRecordingsSessionCacheProvider;
  private Provider<Task<ResumePointResource>> provideResumePointResourceTaskProvider;
  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;
  private Provider<Task<Root>> provideRootResourceCacheProvider;
  /**
   * Unlike the other fields, this one is held as the concrete factory type rather than as
   * Provider, because it is handed over as a provider itself instead of being resolved here.
   */
  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;
  private Provider<Task<Recordings>> provideScheduledRecordingsTaskProvider;
  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
  private Provider<XtvUserManager> provideUserManagerProvider;
  private Provider<WatchOptionResourceTaskFactory> provideWatchOptionFactoryProvider;
  private Provider<HalObjectClientFactory<WatchOptions>> provideWatchOptionHalObjectClientFactoryProvider;
  private Provider<Task<WatchedVodResource>> provideWatchedVodResourceTaskProvider;
  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<RestrictionsManager> restrictionsManagerProvider;
  private Provider<ResumePointManager> resumePointManagerProvider;
  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  /**
   * Fills every injectable member of the given fragment and returns that same instance, so callers
   * can chain on it. The AuthenticatingFragment members are set first, then the fragment's own
   * members.
   */
  private ScheduledRecordingsFragment injectScheduledRecordingsFragment(ScheduledRecordingsFragment scheduledRecordingsFragment) {
    // Each get() here runs once per fragment injected. Whether two fragments share an instance
    // depends only on how the provider is scoped, not on this method.
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(scheduledRecordingsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(scheduledRecordingsFragment, accessibilityHelperProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectScheduledRecordingsCache(scheduledRecordingsFragment, provideScheduledRecordingsTaskProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectTaskExecutorFactory(scheduledRecordingsFragment, provideTaskExecutorFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(scheduledRecordingsFragment, deleteRecordingActionHandlerFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDateTimeutils(scheduledRecordingsFragment, provideDateTimeUtilsProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectErrorFormatter(scheduledRecordingsFragment, provideErrorFormatterProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectUserManager(scheduledRecordingsFragment, provideUserManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectRecorderSummaryResourceCache(scheduledRecordingsFragment, provideRecorderSummaryResourceCacheProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectRestrictionsManager(scheduledRecordingsFragment, restrictionsManagerProvider.get());
    // The parental controls task comes from a method call rather than a provider field, so any
    // caching or sharing of it is decided by that method, not here.
    ScheduledRecordingsFragment_MembersInjector.injectParentalControlsSettingsTask(scheduledRecordingsFragment, getTaskOfParentalControlsSettings());
    ScheduledRecordingsFragment_MembersInjector.injectDownloadManager(scheduledRecordingsFragment, downloadManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectArtImageLoaderFactory(scheduledRecordingsFragment, provideXtvArtImageLoaderFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectAnalyticsManager(scheduledRecordingsFragment, xtvAnalyticsManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectMessageBus(scheduledRecordingsFragment, provideMessageBusProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDownloadConditionalResourceProvider(scheduledRecordingsFragment, provideDownloadResourceProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectResumePointManager(scheduledRecordingsFragment, resumePointManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectAuthManager(scheduledRecordingsFragment, provideAuthManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectFeatureManager(scheduledRecordingsFragment, provideFeatureManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectResourceProvider(scheduledRecordingsFragment, resourceProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDetailBadgeProvider(scheduledRecordingsFragment, detailBadgeProvider.get());
    return scheduledRecordingsFragment;
  }

  /**
   * Same pattern as the scheduled recordings injection. The base AuthenticatingFragment members go
   * in first, followed by 27 members that belong to VodDetailFragment.
   */
  private VodDetailFragment injectVodDetailFragment(VodDetailFragment vodDetailFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(vodDetailFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(vodDetailFragment, accessibilityHelperProvider.get());
    VodDetailFragment_MembersInjector.injectErrorFormatter(vodDetailFragment, provideErrorFormatterProvider.get());
    VodDetailFragment_MembersInjector.injectParentalControlsSettingsTask(vodDetailFragment, getTaskOfParentalControlsSettings());
    VodDetailFragment_MembersInjector.injectVodResourceTask(vodDetailFragment, provideWatchedVodResourceTaskProvider.get());
    VodDetailFragment_MembersInjector.injectRecentResourceTask(vodDetailFragment, provideRecentResourceCacheProvider.get());
    VodDetailFragment_MembersInjector.injectResumePointManager(vodDetailFragment, resumePointManagerProvider.get());
    VodDetailFragment_MembersInjector.injectResumePointResourceTask(vodDetailFragment, provideResumePointResourceTaskProvider.get());
    VodDetailFragment_MembersInjector.injectTaskExecutorFactory(vodDetailFragment, provideTaskExecutorFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectArtImageLoaderFactory(vodDetailFragment, provideXtvArtImageLoaderFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectDateTimeUtils(vodDetailFragment, provideDateTimeUtilsProvider.get());
    VodDetailFragment_MembersInjector.injectEntityRepository(vodDetailFragment, provideEntityRepositoryProvider.get());
    VodDetailFragment_MembersInjector.injectRestrictionsManager(vodDetailFragment, restrictionsManagerProvider.get());
    VodDetailFragment_MembersInjector.injectUserManager(vodDetailFragment, provideUserManagerProvider.get());
    VodDetailFragment_MembersInjector.injectWatchOptionResourceTaskFactory(vodDetailFragment, provideWatchOptionFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectWatchOptionsHalObjectClientFactory(vodDetailFragment, provideWatchOptionHalObjectClientFactoryProvider.get());
    // This passes the provider itself with no get(). The fragment therefore receives a way to
    // obtain the scheduled recordings HAL store later, and no store is created while injection
    // runs.
    VodDetailFragment_MembersInjector.injectHalStoreProvider(vodDetailFragment, provideScheduledRecordingsHalStoreProvider);
    VodDetailFragment_MembersInjector.injectRootTask(vodDetailFragment, provideRootResourceCacheProvider.get());
    VodDetailFragment_MembersInjector.injectBestWatchOptionManager(vodDetailFragment, bestWatchOptionManagerProvider.get());
    VodDetailFragment_MembersInjector.injectDownloadManager(vodDetailFragment, downloadManagerProvider.get());
    VodDetailFragment_MembersInjector.injectInternetConnection(vodDetailFragment, internetConnectionProvider.get());
    VodDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(vodDetailFragment, provideReturnDownloadHandlerFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(vodDetailFragment, provideDownloadResourceProvider.get());
    VodDetailFragment_MembersInjector.injectCreativeWorkTaskCache(vodDetailFragment, creativeWorkTaskCacheProvider.get());
    // The free-to-me manager also comes from a method call rather than a provider field, so
    // whether it is freshly built or reused is set by that method.
    VodDetailFragment_MembersInjector.injectFreeToMeManager(vodDetailFragment, getFreeToMeManager());
    VodDetailFragment_MembersInjector.injectResourceProvider(vodDetailFragment, resourceProvider.get());
    VodDetailFragment_MembersInjector.injectDetailBadgeProvider(vodDetailFragment, detailBadgeProvider.get());
    VodDetailFragment_MembersInjector.injectAnalyticsManager(vodDetailFragment, xtvAnalyticsManagerProvider.get());
    return vodDetailFragment;
  }

  /**
   * Base AuthenticatingFragment members go in first, then TveDetailFragment's own members. The
   * fragment passed in is the one returned.
   */
  private TveDetailFragment injectTveDetailFragment(TveDetailFragment newTveDetailFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(newTveDetailFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(newTveDetailFragment, accessibilityHelperProvider.get());
    TveDetailFragment_MembersInjector.injectRecentResourceTask(newTveDetailFragment, provideRecentResourceCacheProvider.get());
    // This fragment takes its parental controls task from getParentalControlsSettingsTask(). The
    // scheduled recordings, VOD detail and downloads injections use
    // getTaskOfParentalControlsSettings() instead.
    TveDetailFragment_MembersInjector.injectParentalControlsSettingsTask(newTveDetailFragment, getParentalControlsSettingsTask());
    TveDetailFragment_MembersInjector.injectTaskExecutorFactory(newTveDetailFragment, provideTaskExecutorFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectRestrictionsManager(newTveDetailFragment, restrictionsManagerProvider.get());
    TveDetailFragment_MembersInjector.injectArtImageLoaderFactory(newTveDetailFragment, provideXtvArtImageLoaderFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadManager(newTveDetailFragment, downloadManagerProvider.get());
    TveDetailFragment_MembersInjector.injectInternetConnection(newTveDetailFragment, internetConnectionProvider.get());
    TveDetailFragment_MembersInjector.injectUserManager(newTveDetailFragment, provideUserManagerProvider.get());
    TveDetailFragment_MembersInjector.injectErrorFormatter(newTveDetailFragment, provideErrorFormatterProvider.get());
    TveDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(newTveDetailFragment, provideReturnDownloadHandlerFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectDateTimeUtils(newTveDetailFragment, provideDateTimeUtilsProvider.get());
    TveDetailFragment_MembersInjector.injectEntityRepository(newTveDetailFragment, provideEntityRepositoryProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadedTveProgramListTask(newTveDetailFragment, downloadedTveProgramListTaskProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(newTveDetailFragment, provideDownloadResourceProvider.get());
    TveDetailFragment_MembersInjector.injectResumePointManager(newTveDetailFragment, resumePointManagerProvider.get());
    TveDetailFragment_MembersInjector.injectResourceProvider(newTveDetailFragment, resourceProvider.get());
    TveDetailFragment_MembersInjector.injectDetailBadgeProvider(newTveDetailFragment, detailBadgeProvider.get());
    return newTveDetailFragment;
  }

  /**
   * No AuthenticatingFragment members are set here, only the five members of
   * CancelScheduledRecordingFragment itself.
   */
  private CancelScheduledRecordingFragment injectCancelScheduledRecordingFragment(CancelScheduledRecordingFragment cancelScheduledRecordingFragment) {
    // The cancel container comes from its own provider on each injection, so its sharing across
    // fragments follows that provider's scope.
    CancelScheduledRecordingFragment_MembersInjector.injectCancelTaskContainer(cancelScheduledRecordingFragment, progressableTaskContainerProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectTaskExecutorFactory(cancelScheduledRecordingFragment, provideTaskExecutorFactoryProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectFormTaskClient(cancelScheduledRecordingFragment, formTaskClientProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectMessageBus(cancelScheduledRecordingFragment, provideMessageBusProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectAnalyticsManager(cancelScheduledRecordingFragment, xtvAnalyticsManagerProvider.get());
    return cancelScheduledRecordingFragment;
  }

  /**
   * Base AuthenticatingFragment members go in first, then DownloadsFragment's own members. The
   * same instance is returned.
   */
  private DownloadsFragment injectDownloadsFragment(DownloadsFragment downloadsFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(downloadsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(downloadsFragment, accessibilityHelperProvider.get());
    // Downloads uses the RecordingGroups session cache. The scheduled recordings injection uses a
    // Task of Recordings instead, from a separate provider.
    DownloadsFragment_MembersInjector.injectRecordingsCache(downloadsFragment, provideRecordingsSessionCacheProvider.get());
    DownloadsFragment_MembersInjector.injectParentalControlsSettingsTask(downloadsFragment, getTaskOfParentalControlsSettings());
    DownloadsFragment_MembersInjector.injectTaskExecutorFactory(downloadsFragment, provideTaskExecutorFactoryProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadManager(downloadsFragment, downloadManagerProvider.get());
    DownloadsFragment_MembersInjector.injectDateTimeUtils(downloadsFragment, provideDateTimeUtilsProvider.get());
    DownloadsFragment_MembersInjector.injectUserManager(downloadsFragment, provideUserManagerProvider.get());
    DownloadsFragment_MembersInjector.injectInternetConnection(downloadsFragment, internetConnectionProvider.get());
    DownloadsFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(downloadsFragment, provideReturnDownloadHandlerFactoryProvider.get());
    DownloadsFragment_MembersInjector.injectErrorFormatter(downloadsFragment, provideErrorFormatterProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadedTveProgramListTask(downloadsFragment, downloadedTveProgramListTaskProvider.get());
    DownloadsFragment_MembersInjector.injectRestrictionsManager(downloadsFragment, restrictionsManagerProvider.get());
    DownloadsFragment_MembersInjector.injectArtImageLoaderFactory(downloadsFragment, provideXtvArtImageLoaderFactoryProvider.get());
    // Only the downloads injection receives the EST resource task, and only the downloads and VOD
    // detail injections receive the watched VOD resource task.
    DownloadsFragment_MembersInjector.injectEstResourceCache(downloadsFragment, provideEstResourceTaskProvider.get());
    DownloadsFragment_MembersInjector.injectAnalyticsManager(downloadsFragment, xtvAnalyticsManagerProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadConditionalResourceProvider(downloadsFragment, provideDownloadResourceProvider.get());
    DownloadsFragment_MembersInjector.injectResumePointManager(downloadsFragment, resumePointManagerProvider.get());
    DownloadsFragment_MembersInjector.injectResourceProvider(downloadsFragment, resourceProvider.get());
    DownloadsFragment_MembersInjector.injectWatchedVodResourceTask(downloadsFragment, provideWatchedVodResourceTaskProvider.get());
    DownloadsFragment_MembersInjector.injectDetailBadgeProvider(downloadsFragment, detailBadgeProvider.get());
    return downloadsFragment;
  }
}
