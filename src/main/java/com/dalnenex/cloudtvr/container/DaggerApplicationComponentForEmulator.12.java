package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.XtvObservableManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingsMultipleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsMultipleDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.recording.DeletedRecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingGroupPresenterFactory;
import com.dalnenex.common.view.recording.RecordingsFragment;
import com.dalnenex.common.view.recording.RecordingsFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency and fills fragment fields from them. The fragments are built
 * elsewhere and passed in, so every dependency is set on the existing instance through its
 * members-injector rather than through a constructor.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * Each inject method calls get() on these fields without a null check. Every field a method
   * reads must be assigned before that method runs, or it fails with a NullPointerException
   * partway through, leaving the fragment half-filled.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<ResumePointManager> resumePointManagerProvider;

  private Provider<HistoryManager> historyManagerProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<UserManager<? extends User, ? extends UserSettings>> provideUserManagerAsGenericBaseClassProvider;

  private Provider<Task<RecordingGroups>> provideRecordingsSessionCacheProvider;

  private Provider<Task<Recordings>> provideScheduledRecordingsTaskProvider;

  private Provider<Task<RecorderSummary>> provideRecorderSummaryResourceCacheProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<RecordingGroupPresenterFactory> provideRecordingGroupItemPresenterFactoryProvider;

  private Provider<DeletedRecordingGroupPresenter> provideDeletedRecordingGroupPresenterProvider;

  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private Provider<Task<RecordingsDeleted>> provideRecordingsDeletedSessionCacheProvider;

  private Provider<RecoverDeletedRecordingActionHandlerFactory> provideRecoverDeletedRecordingHandlerFactoryProvider;

  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;

  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<XtvObservableManager> xtvObservableManagerProvider;

  private Provider<Task<Root>> provideRootResourceCacheProvider;

  private Provider<BrowseCollectionRepository> provideBrowseCollectionRepositoryProvider;

  private Provider<WatchOptionResourceTaskFactory> provideWatchOptionFactoryProvider;

  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;

  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;

  private Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<RestrictionsManager> restrictionsManagerProvider;

  /**
   * Fills a ForYouFragment and returns the same instance it was given. Each get() runs at call
   * time, so whether two fragments share an object depends on how that provider is scoped, not on
   * this method.
   */
  private ForYouFragment injectForYouFragment(ForYouFragment instance) {
    // The AuthenticatingFragment fields are set first, then the subclass's own fields. Every
    // inject method here keeps this base-then-subclass order, so supertype state is in place
    // before the subclass fields are assigned.
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    ForYouFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    ForYouFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    ForYouFragment_MembersInjector.injectBrowseCollectionRepository(instance, provideBrowseCollectionRepositoryProvider.get());
    ForYouFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    ForYouFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    ForYouFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    ForYouFragment_MembersInjector.injectHistoryManager(instance, historyManagerProvider.get());
    ForYouFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    ForYouFragment_MembersInjector.injectRootTask(instance, provideRootResourceCacheProvider.get());
    ForYouFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    ForYouFragment_MembersInjector.injectWatchOptionResourceTaskFactory(instance, provideWatchOptionFactoryProvider.get());
    ForYouFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    ForYouFragment_MembersInjector.injectXtvObservableManager(instance, xtvObservableManagerProvider.get());
    ForYouFragment_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    ForYouFragment_MembersInjector.injectDefaultAuthManager(instance, provideAuthManagerProvider.get());
    // This value comes from a method call rather than a Provider field, and it is not the method
    // the other recording fragments use. A change to either method does not affect the other
    // fragments' injection.
    ForYouFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getParentalControlsSettingsTask());
    ForYouFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    ForYouFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    ForYouFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ForYouFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills a RecordingDetailFragment. Its set overlaps RecordingsMultipleDetailFragment's (delete,
   * group-delete and return-download handler factories, caches, message bus), but it also takes
   * the recover-deleted handler factory and both the deleted and scheduled recordings caches. A
   * dependency added to one fragment has to be added to the other separately.
   */
  private RecordingDetailFragment injectRecordingDetailFragment(RecordingDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    RecordingDetailFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectDeleteRecordingGroupActionHandlerFactory(instance, deleteRecordingGroupActionHandlerFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectRecoverRecordingHandlerFactory(instance, provideRecoverDeletedRecordingHandlerFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectRecordingsResourceCache(instance, provideRecordingsSessionCacheProvider.get());
    RecordingDetailFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    RecordingDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    RecordingDetailFragment_MembersInjector.injectRestrictionManager(instance, restrictionsManagerProvider.get());
    RecordingDetailFragment_MembersInjector.injectDeletedRecordingsCache(instance, provideRecordingsDeletedSessionCacheProvider.get());
    RecordingDetailFragment_MembersInjector.injectScheduledRecordingsCache(instance, provideScheduledRecordingsTaskProvider.get());
    RecordingDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    // The parental controls task comes from getTaskOfParentalControlsSettings(), shared with the
    // multiple-detail and recently-deleted fragments. ForYouFragment uses a different method.
    RecordingDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    RecordingDetailFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    RecordingDetailFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    RecordingDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    RecordingDetailFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    RecordingDetailFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    RecordingDetailFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    RecordingDetailFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    RecordingDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills a plain RecordingsFragment. The same RecordingsFragment injector calls are repeated in
   * injectXtvRecordingsFragment, so a field added to RecordingsFragment must be injected in both
   * methods.
   */
  private RecordingsFragment injectRecordingsFragment(RecordingsFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    RecordingsFragment_MembersInjector.injectRecorderSummaryTask(instance, provideRecorderSummaryResourceCacheProvider.get());
    RecordingsFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectRecordingsTask(instance, provideRecordingsSessionCacheProvider.get());
    // RecordingsFragment takes the wildcard UserManager<? extends User, ? extends UserSettings>
    // type, so it reads the generic-base provider instead of the XtvUserManager one that the
    // detail fragments use.
    RecordingsFragment_MembersInjector.injectUserManager(instance, provideUserManagerAsGenericBaseClassProvider.get());
    RecordingsFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingsFragment_MembersInjector.injectScheduledRecordingsTask(instance, provideScheduledRecordingsTaskProvider.get());
    RecordingsFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    RecordingsFragment_MembersInjector.injectPresenterFactory(instance, provideRecordingGroupItemPresenterFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectDeletedRecordingGroupPresenter(instance, provideDeletedRecordingGroupPresenterProvider.get());
    return instance;
  }

  /**
   * Fills an XtvRecordingsFragment in three layers: AuthenticatingFragment, then
   * RecordingsFragment, then XtvRecordingsFragment's own auth and feature managers.
   */
  private XtvRecordingsFragment injectXtvRecordingsFragment(XtvRecordingsFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    // These lines match injectRecordingsFragment call for call. If they drift apart, the subclass
    // ends up with fields its parent class expects but that are never set.
    RecordingsFragment_MembersInjector.injectRecorderSummaryTask(instance, provideRecorderSummaryResourceCacheProvider.get());
    RecordingsFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectRecordingsTask(instance, provideRecordingsSessionCacheProvider.get());
    RecordingsFragment_MembersInjector.injectUserManager(instance, provideUserManagerAsGenericBaseClassProvider.get());
    RecordingsFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingsFragment_MembersInjector.injectScheduledRecordingsTask(instance, provideScheduledRecordingsTaskProvider.get());
    RecordingsFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    RecordingsFragment_MembersInjector.injectPresenterFactory(instance, provideRecordingGroupItemPresenterFactoryProvider.get());
    RecordingsFragment_MembersInjector.injectDeletedRecordingGroupPresenter(instance, provideDeletedRecordingGroupPresenterProvider.get());
    // Only these two injections are specific to XtvRecordingsFragment. Everything above is
    // inherited state.
    XtvRecordingsFragment_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    XtvRecordingsFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    return instance;
  }

  /**
   * Fills a RecordingsMultipleDetailFragment. Most of its dependencies are the same ones
   * RecordingDetailFragment receives, plus the Android device, but without the recover-deleted
   * handler factory or the deleted and scheduled caches.
   */
  private RecordingsMultipleDetailFragment injectRecordingsMultipleDetailFragment(RecordingsMultipleDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    // The injector named injectProviderFactory receives the TaskExecutorFactory. The other
    // fragments receive the same provider through injectTaskExecutorFactory.
    RecordingsMultipleDetailFragment_MembersInjector.injectProviderFactory(instance, provideTaskExecutorFactoryProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectRecordingsCache(instance, provideRecordingsSessionCacheProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectDeleteRecordingGroupActionHandlerFactory(instance, deleteRecordingGroupActionHandlerFactoryProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    RecordingsMultipleDetailFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectRestrictionManager(instance, restrictionsManagerProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    RecordingsMultipleDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills a RecordingsRecentlyDeletedFragment. It reads the deleted-recordings cache and the
   * recover handler factory, and takes none of the delete or return-download handler factories
   * that the detail fragments get.
   */
  private RecordingsRecentlyDeletedFragment injectRecordingsRecentlyDeletedFragment(RecordingsRecentlyDeletedFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectRecordingsDeletedResourceCache(instance, provideRecordingsDeletedSessionCacheProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectRecoverRecordingHandlerFactory(instance, provideRecoverDeletedRecordingHandlerFactoryProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    RecordingsRecentlyDeletedFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

}
