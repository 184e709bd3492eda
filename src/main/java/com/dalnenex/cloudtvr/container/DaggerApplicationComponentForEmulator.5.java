package com.dalnenex.cloudtvr.container;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory_Factory;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager_Factory;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator_Factory;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask_Factory;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate_Factory;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask_Factory;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient_Factory;
import com.dalnenex.cloudtvr.model.XtvObservableManager_Factory;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory_Factory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer_Factory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory_Factory;
import com.dalnenex.cloudtvr.model.downloads.TotesSubmissionClient_Factory;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory_Factory;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory_Factory;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository_Factory;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsSyncTask_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.locks.CellularRestrictionsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.InitializeLocalServerPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.InitializeLocalServerPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.InitializePlayerPlatformApiPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.InitializePlayerPlatformApiPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.LoadParentalControlsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.OfflinePlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.OfflinePlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider_Factory;
import com.dalnenex.cloudtvr.model.video.locks.ResolveAdInfoPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.ResolveOttAuthPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.SimpleLocationTask_Factory;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory_Factory;
import com.dalnenex.cloudtvr.recording.RecordingManager_Factory;
import com.dalnenex.cloudtvr.utils.DownloadableAssetFormatter;
import com.dalnenex.cloudtvr.utils.DownloadableAssetFormatter_Factory;
import com.dalnenex.cloudtvr.utils.RecordingFormatter_Factory;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter_Factory;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter_Factory;
import com.dalnenex.cloudtvr.view.FlowControllerFactory;
import com.dalnenex.cloudtvr.view.FlowControllerFactory_Factory;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.MovieAnalyticsClassifier_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.ToastProvider_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.EntityUiModelProviderFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.EntityUiModelProviderFactory_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite.FavoriteProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor_Factory;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager_Factory;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager_Factory;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory_Factory;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient_Factory;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache_Factory;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient_Factory;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory_Factory;
import com.dalnenex.cloudtvr.webservice.SetNameClient_Factory;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter_Factory;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient_Factory;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory_Factory;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModule_ProvideDefaultAccessibilityControllerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideFreeRotationOrientationStrategyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideViewConfigurationFactory;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.task.ProgressableTaskContainer_Factory;
import com.dalnenex.common.utils.AnimationHelper;
import com.dalnenex.common.utils.AnimationHelper_Factory;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiView_AssistedFactory_Factory;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One provider per binding of ApplicationComponentForEmulator. Providers wrapped in DoubleCheck
 * build their object on the first get() and return that same instance afterwards, so those objects
 * live as long as this component. Providers stored without DoubleCheck build a new object on every
 * get().
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private Provider<AcceptTOSClient> acceptTOSClientProvider;

  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<AnimationHelper> animationHelperProvider;

  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  /**
   * Fields typed as a concrete factory instead of Provider hold bindings that this method never
   * wraps in DoubleCheck. Each get() on them constructs a new instance.
   */
  private CastControllerToolbarUiView_AssistedFactory_Factory castControllerToolbarUiView_AssistedFactoryProvider;

  private Provider<CastFeature> castFeatureProvider;

  private CellularRestrictionsPlaybackLock_Factory cellularRestrictionsPlaybackLockProvider;

  private ClientPlatformHeaderManager_Factory clientPlatformHeaderManagerProvider;

  private CommonModule commonModule;

  private Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider;

  private Provider<CreativeWorkTaskCache> creativeWorkTaskCacheProvider;

  private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;

  private Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private DownloadProcessor_Factory downloadProcessorProvider;

  private Provider<DownloadSubmitterContainer> downloadSubmitterContainerProvider;

  private Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider;

  private Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider;

  private Provider<DownloadedTveProgramListTask> downloadedTveProgramListTaskProvider;

  private Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider;

  private FavoriteProcessor_Factory favoriteProcessorProvider;

  private Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private Provider<FormTaskClient> formTaskClientProvider;

  private Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider;

  /**
   * Two Task<DeviceList> bindings sit side by side and differ only by field, so passing one where
   * the other is meant still compiles. This one is built from provideAllDevicesListClientProvider;
   * getDeviceListTaskProvider comes from provideDeviceListClientProvider.
   */
  private Provider<Task<DeviceList>> getAllDevicesListTaskProvider;

  private Provider<Task<DeviceList>> getDeviceListTaskProvider;

  private Provider<GridChunkForIntervalTaskFactory> gridChunkForIntervalTaskFactoryProvider;

  private Provider<HeartbeatClient> heartbeatClientProvider;

  private Provider<HistoryManager> historyManagerProvider;

  private Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider;

  private Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<LinearAssetFormatter> linearAssetFormatterProvider;

  private Provider<LoadManager> loadManagerProvider;

  private LoadParentalControlsPlaybackLock_Factory loadParentalControlsPlaybackLockProvider;

  private LoadProcessor_Factory loadProcessorProvider;

  private Provider<MercuryEntityMovieMapper> mercuryEntityMovieMapperProvider;

  private Provider<MercuryEntityViewModelFactory> mercuryEntityViewModelFactoryProvider;

  private Provider<MercuryUpcomingMapper> mercuryUpcomingMapperProvider;

  private Provider<MetadataPresenterFactory> metadataPresenterFactoryProvider;

  private MovieAnalyticsClassifier_Factory movieAnalyticsClassifierProvider;

  private Provider<NavigationMenuRepository> navigationMenuRepositoryProvider;

  private Provider<NextLinearProgramTaskFactory> nextLinearProgramTaskFactoryProvider;

  private Provider<OfflinePlaybackLock> offlinePlaybackLockProvider;

  private ParentalControlsSettingsSyncTask_Factory parentalControlsSettingsSyncTaskProvider;

  private ParentalControlsSettingsTask_Factory parentalControlsSettingsTaskProvider;

  private Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider;

  private Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider;

  private Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<PermissionsRequestDelegateFactory> permissionsRequestDelegateFactoryProvider;

  private Provider<PlayableAssetProvider> playableAssetProvider;

  private PlaybackLocksProvider_Factory playbackLocksProvider;

  private Provider<PlayerPlatformAuthenticationDelegate> playerPlatformAuthenticationDelegateProvider;

  private Provider<ProgressableTaskContainer> progressableTaskContainerProvider;

  /**
   * Client for the all-devices list. Unlike the plain device list client, it gets its location
   * from provideAllDevicesListUrlProvider, which must be assigned before it.
   */
  private Provider<HalObjectClient<DeviceList>> provideAllDevicesListClientProvider;

  /**
   * Wires the third batch of bindings. Each create call reads the fields it is given at that
   * moment, so every provider passed in must already be assigned, either earlier in this method or
   * before it runs. Moving a line above the line that assigns one of its inputs hands that factory
   * null instead of a provider. Module-backed bindings take their module from builder, so
   * builder.xtvModule and builder.commonModule must be set first.
   */
  private void initialize3(Builder builder) {
    // Assigned first because provideEntityRepositoryProvider, on the next line, takes it as an
    // input.
    this.peopleAlsoWatchedUrlProviderFactoryProvider = DoubleCheck.provider(PeopleAlsoWatchedUrlProviderFactory_Factory.create(provideFreeToMeManagerProvider));
    // Must precede xtvPersistentDataManagerProvider and loadManagerProvider, which both receive
    // it.
    this.provideEntityRepositoryProvider = DoubleCheck.provider(XtvModule_ProvideEntityRepositoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider, provideResumePointResourceTaskProvider, provideChannelResourceCacheProvider, provideScheduledRecordingsTaskProvider, provideUserManagerProvider, provideFreeToMeManagerProvider, peopleAlsoWatchedUrlProviderFactoryProvider, provideScheduledRecordingsHalStoreProvider));
    // Scoped to one instance per component. It also reads downloadManagerProvider,
    // historyManagerProvider and parentalControlsSyncSchedulerProvider, which this method does not
    // assign, so they must already hold providers. signOutPresenterProvider below depends on it.
    this.xtvPersistentDataManagerProvider = DoubleCheck.provider(XtvPersistentDataManager_Factory.create(provideRecordingsSessionCacheProvider, provideRecordingsDeletedSessionCacheProvider, provideScheduledRecordingsTaskProvider, provideGridChunkProvider, historyManagerProvider, provideChannelResourceCacheProvider, provideGridShapeCacheProvider, provideBrowseCollectionRepositoryProvider, provideWatchedVodResourceTaskProvider, provideMessageBusProvider, provideRecentResourceCacheProvider, provideParentalControlsSettingsDaoProvider, provideNetworkMapResourceCacheProvider, provideTveProgramObjectCacheProvider, provideApplicationProvider, provideUserManagerProvider, downloadManagerProvider, provideDownloadUpdateSchedulerProvider, parentalControlsSyncSchedulerProvider, provideEstResourceTaskProvider, provideRecorderSummaryResourceCacheProvider, provideRootResourceCacheProvider, provideResumePointResourceTaskProvider, provideHttpCacheEvictionStrategyProvider, provideExtraCacheRecordingGroupsTaskProvider, provideEntityRepositoryProvider, subscribedOfferManagerProvider));
    this.fragmentDumpDelegateProvider = DoubleCheck.provider(FragmentDumpDelegate_Factory.create(provideAndroidDeviceProvider));
    // Needs fragmentDumpDelegateProvider from the line above; keep the two in this order.
    this.flowControllerFactoryProvider = DoubleCheck.provider(FlowControllerFactory_Factory.create(fragmentDumpDelegateProvider, playableAssetProvider, provideTaskExecutorFactoryProvider, resumePointManagerProvider, provideAndroidDeviceProvider, xtvAnalyticsManagerProvider, provideFeatureManagerProvider));
    this.provideDefaultAccessibilityControllerProvider = DoubleCheck.provider(CommonModule_ProvideDefaultAccessibilityControllerFactory.create(builder.commonModule, provideApplicationProvider, accessibilityHelperProvider));
    this.permissionsRequestDelegateFactoryProvider = DoubleCheck.provider(PermissionsRequestDelegateFactory_Factory.create(permissionsManagerProvider, provideUserManagerProvider, provideAuthManagerProvider));
    this.provideXtvAppFlowManagerProvider = DoubleCheck.provider(XtvModule_ProvideXtvAppFlowManagerFactory.create(builder.xtvModule, provideApplicationProvider, provideUIThreadExecutorAsExecutorProvider, provideUserManagerProvider, provideMessageBusProvider));
    // Assigned here because signOutPresenterProvider takes it a few lines below.
    this.removeDownloadDeviceClientProvider = DoubleCheck.provider(RemoveDownloadDeviceClient_Factory.create(provideAuthorizingHttpServiceProvider, provideRootResourceCacheProvider));
    // Unscoped; each get() returns a new sync task.
    this.parentalControlsSettingsSyncTaskProvider = ParentalControlsSettingsSyncTask_Factory.create(provideParentalControlsSettingsDaoProvider);
    // Unscoped, so every get() yields a separate lock. signOutPresenterProvider and
    // playbackLocksProvider receive this provider, not one shared lock instance. It must follow
    // parentalControlsSettingsSyncTaskProvider, which it takes as its first input.
    this.loadParentalControlsPlaybackLockProvider = LoadParentalControlsPlaybackLock_Factory.create(parentalControlsSettingsSyncTaskProvider, provideParentalControlsSettingsDaoProvider, provideTaskExecutorFactoryProvider, provideUserManagerProvider);
    // Takes removeDownloadDeviceClientProvider, xtvPersistentDataManagerProvider and
    // loadParentalControlsPlaybackLockProvider. It must sit after all three and before
    // provideDeveloperMenuManagerProvider, which receives it.
    this.signOutPresenterProvider = DoubleCheck.provider(SignOutPresenter_Factory.create(provideResourcesProvider, removeDownloadDeviceClientProvider, provideCurrentDeviceContentClientProvider, provideTaskExecutorFactoryProvider, provideAuthManagerProvider, xtvPersistentDataManagerProvider, historyManagerProvider, downloadManagerProvider, provideOfflineMediaLicenseClientProvider, internetConnectionProvider, uIThreadExecutorProvider, provideUserManagerProvider, loadParentalControlsPlaybackLockProvider, xtvAnalyticsManagerProvider, provideScheduledRecordingsHalStoreProvider));
    // Needs signOutPresenterProvider and provideXtvAppFlowManagerProvider, both assigned above in
    // this method.
    this.provideDeveloperMenuManagerProvider = DoubleCheck.provider(XtvModule_ProvideDeveloperMenuManagerFactory.create(builder.xtvModule, provideAuthManagerProvider, provideHttpClientProvider, signOutPresenterProvider, provideXtvAppFlowManagerProvider, provideFeatureManagerProvider, provideSharedPreferencesProvider, provideHttpCacheProvider, providePermanentHttpCacheProvider, provideObjectMapperProvider, clientPlatformHeaderManagerProvider, castFeatureProvider));
    this.acceptTOSClientProvider = DoubleCheck.provider(AcceptTOSClient_Factory.create(provideRootResourceCacheProvider, formTaskClientProvider));
    this.xtvCastButtonFactoryProvider = DoubleCheck.provider(XtvCastButtonFactory_Factory.create(castFeatureProvider));
    this.navigationMenuRepositoryProvider = DoubleCheck.provider(NavigationMenuRepository_Factory.create(provideBrowseCollectionRepositoryProvider, provideUserManagerProvider, internetConnectionProvider));
    this.provideFreeRotationOrientationStrategyProvider = DoubleCheck.provider(CommonModule_ProvideFreeRotationOrientationStrategyFactory.create(builder.commonModule));
    this.stopWatchingClientProvider = DoubleCheck.provider(StopWatchingClient_Factory.create(provideRootResourceCacheProvider, formTaskClientProvider));
    this.setNameClientProvider = DoubleCheck.provider(SetNameClient_Factory.create(provideAuthorizingHttpServiceProvider, provideRootResourceCacheProvider));
    this.provideDeviceListClientProvider = DoubleCheck.provider(XtvModule_ProvideDeviceListClientFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideRootResourceCacheProvider, provideHalParserProvider));
    // Built from provideDeviceListClientProvider on the line above, so that line must come first.
    this.getDeviceListTaskProvider = DoubleCheck.provider(XtvModule_GetDeviceListTaskFactory.create(builder.xtvModule, provideDeviceListClientProvider, provideScheduledRecordingsHalStoreProvider));
    this.partnerLoginUrlProviderForEmulatorProvider = DoubleCheck.provider(PartnerLoginUrlProviderForEmulator_Factory.create(provideConfigurationProvider));
    this.provideHlsDownloadClientProvider = DoubleCheck.provider(XtvModule_ProvideHlsDownloadClientFactory.create(builder.xtvModule, provideDefaultHttpServiceProvider));
    // Must precede totesSubmissionClientProvider, which takes this object client.
    this.provideTotesResourceObjectClientProvider = DoubleCheck.provider(XtvModule_ProvideTotesResourceObjectClientFactory.create(builder.xtvModule, provideRootResourceCacheProvider, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider));
    this.totesSubmissionClientProvider = DoubleCheck.provider(TotesSubmissionClient_Factory.create(provideDefaultHttpServiceProvider, provideTotesResourceObjectClientProvider, provideScheduledRecordingsHalStoreProvider));
    // Unscoped; each get() builds a new location task. downloadSubmitterFactoryProvider and
    // playbackLocksProvider both take this provider.
    this.simpleLocationTaskProvider = SimpleLocationTask_Factory.create(provideApplicationContextProvider);
    // Assigned before downloadSubmitterFactoryProvider and playbackLocksProvider, both of which
    // receive it.
    this.provideCanStreamClientProvider = DoubleCheck.provider(XtvModule_ProvideCanStreamClientFactory.create(builder.xtvModule, provideRootResourceCacheProvider, formTaskClientProvider, xtvAnalyticsManagerProvider));
    // Needs the HLS download client, totes submission client, location task and can-stream client
    // from the lines above. downloadProcessorProvider reads it further down.
    this.downloadSubmitterFactoryProvider = DoubleCheck.provider(DownloadSubmitterFactory_Factory.create(downloadManagerProvider, provideHlsDownloadClientProvider, provideOfflineMediaLicenseClientProvider, provideTaskExecutorFactoryProvider, provideResourcesProvider, totesSubmissionClientProvider, xtvAnalyticsManagerProvider, simpleLocationTaskProvider, provideCanStreamClientProvider));
    // Takes no inputs. Being scoped, it gives one container for the component's lifetime, and
    // every consumer sees that same container.
    this.downloadSubmitterContainerProvider = DoubleCheck.provider(DownloadSubmitterContainer_Factory.create());
    this.provideDownloadResourceProvider = DoubleCheck.provider(XtvModule_ProvideDownloadResourceProviderFactory.create(builder.xtvModule, provideResourcesProvider, provideDateTimeUtilsProvider));
    // Needs provideDownloadResourceProvider from the line above. The TVE and VOD asset formatters
    // that follow take this formatter.
    this.downloadableAssetFormatterProvider = DoubleCheck.provider(DownloadableAssetFormatter_Factory.create(provideApplicationContextProvider, provideDownloadResourceProvider));
    // This formatter and the next three must be assigned before metadataPresenterFactoryProvider,
    // providesEntityDetailFormatterHelperProvider and mercuryEntityMovieMapperProvider, which take
    // them.
    this.tveAssetFormatterProvider = DoubleCheck.provider(TveAssetFormatter_Factory.create(provideApplicationProvider, provideDateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider, downloadableAssetFormatterProvider));
    this.xtvVodAssetFormatterProvider = DoubleCheck.provider(XtvVodAssetFormatter_Factory.create(provideApplicationProvider, provideDateTimeUtilsProvider, detailBadgeProvider, downloadableAssetFormatterProvider, resourceProvider));
    this.recordingFormatterProvider = DoubleCheck.provider(RecordingFormatter_Factory.create(provideApplicationProvider, provideDateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider, provideDownloadResourceProvider, resourceProvider));
    this.linearAssetFormatterProvider = DoubleCheck.provider(LinearAssetFormatter_Factory.create(provideApplicationProvider, provideDateTimeUtilsProvider, detailBadgeProvider, resourceProvider));
    // Read by metadataPresenterFactoryProvider, mercuryEntityMovieMapperProvider and
    // mercuryUpcomingMapperProvider, so it must stay above all three.
    this.bestWatchOptionManagerProvider = DoubleCheck.provider(BestWatchOptionManager_Factory.create(restrictionsManagerProvider, provideUserManagerProvider, resumePointManagerProvider));
    this.metadataPresenterFactoryProvider = DoubleCheck.provider(MetadataPresenterFactory_Factory.create(provideDateTimeUtilsProvider, restrictionsManagerProvider, downloadManagerProvider, deleteRecordingActionHandlerFactoryProvider, provideReturnDownloadHandlerFactoryProvider, transactionActionHandlerFactoryProvider, provideErrorFormatterProvider, internetConnectionProvider, provideUserManagerProvider, provideDownloadResourceProvider, tveAssetFormatterProvider, xtvVodAssetFormatterProvider, recordingFormatterProvider, linearAssetFormatterProvider, bestWatchOptionManagerProvider, xtvAnalyticsManagerProvider, resumePointManagerProvider, resourceProvider, provideFeatureManagerProvider, detailBadgeProvider));
    this.gridChunkForIntervalTaskFactoryProvider = DoubleCheck.provider(GridChunkForIntervalTaskFactory_Factory.create(provideGridChunkProvider, provideGridShapeCacheProvider, provideChannelResourceCacheProvider));
    this.provideViewConfigurationProvider = DoubleCheck.provider(CommonModule_ProvideViewConfigurationFactory.create(builder.commonModule, provideApplicationProvider));
    // Needs provideViewConfigurationProvider from the line above.
    this.animationHelperProvider = DoubleCheck.provider(AnimationHelper_Factory.create(provideViewConfigurationProvider));
    this.provideGridProgramDetailViewFactoryProvider = DoubleCheck.provider(XtvModule_ProvideGridProgramDetailViewFactoryFactory.create(builder.xtvModule));
    this.heartbeatClientProvider = DoubleCheck.provider(HeartbeatClient_Factory.create(provideRootResourceCacheProvider, formTaskClientProvider));
    this.videoAdBreakFactoryProvider = DoubleCheck.provider(VideoAdBreakFactory_Factory.create());
    // Built with the authentication delegate. The initialization lock on the next line takes this
    // API provider, so the two stay in this order.
    this.providePlayerPlatformAPIProvider = DoubleCheck.provider(XtvModule_ProvidePlayerPlatformAPIFactory.create(builder.xtvModule, providePlayerPlatformConfigurationProvider, providePlayerPlatformAnalyticsProvider, playerPlatformAuthenticationDelegateProvider));
    this.initializePlayerPlatformApiPlaybackLockProvider = DoubleCheck.provider(InitializePlayerPlatformApiPlaybackLock_Factory.create(provideTaskExecutorFactoryProvider, providePlayerPlatformAnalyticsProvider, providePlayerPlatformAPIProvider));
    this.initializeLocalServerPlaybackLockProvider = DoubleCheck.provider(InitializeLocalServerPlaybackLock_Factory.create(downloadManagerProvider, provideFeatureManagerProvider));
    this.offlinePlaybackLockProvider = DoubleCheck.provider(OfflinePlaybackLock_Factory.create(internetConnectionProvider, provideMessageBusProvider));
    this.xsctTokenTaskProvider = DoubleCheck.provider(XsctTokenTask_Factory.create(provideAuthManagerProvider));
    // Exposes the scoped token task through its base type. It reads xsctTokenTaskProvider, so it
    // must follow that line, and restrictionsPlaybackLockProvider reads this one next.
    this.provideXsctTokenTaskAsBaseTypeProvider = DoubleCheck.provider(XtvModule_ProvideXsctTokenTaskAsBaseTypeFactory.create(builder.xtvModule, xsctTokenTaskProvider));
    this.restrictionsPlaybackLockProvider = DoubleCheck.provider(RestrictionsPlaybackLock_Factory.create(restrictionsManagerProvider, provideAuthManagerProvider, provideXsctTokenTaskAsBaseTypeProvider, provideTaskExecutorFactoryProvider, provideMessageBusProvider));
    // Unscoped; each get() builds a new cellular restrictions lock.
    this.cellularRestrictionsPlaybackLockProvider = CellularRestrictionsPlaybackLock_Factory.create(provideMessageBusProvider, internetConnectionProvider, provideUserManagerProvider);
    this.startExternalTveLinearClientProvider = DoubleCheck.provider(StartExternalTveLinearClient_Factory.create(provideRootResourceCacheProvider, formTaskClientProvider, provideHypermediaClientProvider, provideHalParserProvider));
    this.provideDisplayManagerProvider = DoubleCheck.provider(XtvModule_ProvideDisplayManagerFactory.create(builder.xtvModule, provideApplicationProvider));
    this.provideDefaultDisplayProvider = DoubleCheck.provider(XtvModule_ProvideDefaultDisplayFactory.create(builder.xtvModule, provideApplicationProvider));
    // Needs the display manager and default display from the two lines above.
    this.provideSecondaryDisplayPlaybackLockProvider = DoubleCheck.provider(XtvModule_ProvideSecondaryDisplayPlaybackLockFactory.create(builder.xtvModule, provideApplicationProvider, provideDisplayManagerProvider, provideDefaultDisplayProvider, xtvAnalyticsManagerProvider, provideSharedPreferencesProvider));
    this.resolveAdInfoPlaybackLockProvider = DoubleCheck.provider(ResolveAdInfoPlaybackLock_Factory.create(provideApplicationContextProvider, provideAndroidDeviceProvider, provideTaskExecutorFactoryProvider));
    // Unscoped; each get() builds a new OTT auth lock.
    this.resolveOttAuthPlaybackLockProvider = ResolveOttAuthPlaybackLock_Factory.create(provideRootResourceCacheProvider, formTaskClientProvider);
    this.providePlaybackStartInfoRepositoryProvider = DoubleCheck.provider(XtvModule_ProvidePlaybackStartInfoRepositoryFactory.create(builder.xtvModule, provideRootResourceCacheProvider, formTaskClientProvider, provideHypermediaClientProvider, provideHalParserProvider));
    // Unscoped, so each get() assembles a new locks provider. It takes every playback lock
    // provider assigned above and must stay below all of them. Its inputs mix scoped providers,
    // which hand out one shared instance, with unscoped ones (loadParentalControls,
    // cellularRestrictions, resolveOttAuth, simpleLocation), which build a fresh object per get().
    this.playbackLocksProvider = PlaybackLocksProvider_Factory.create(initializePlayerPlatformApiPlaybackLockProvider, loadParentalControlsPlaybackLockProvider, initializeLocalServerPlaybackLockProvider, offlinePlaybackLockProvider, restrictionsPlaybackLockProvider, cellularRestrictionsPlaybackLockProvider, provideTaskExecutorFactoryProvider, startExternalTveLinearClientProvider, simpleLocationTaskProvider, provideSecondaryDisplayPlaybackLockProvider, xtvAnalyticsManagerProvider, resolveAdInfoPlaybackLockProvider, resolveOttAuthPlaybackLockProvider, provideCanStreamClientProvider, providePlaybackStartInfoRepositoryProvider);
    this.provideLinearProgramTaskCacheProvider = DoubleCheck.provider(XtvModule_ProvideLinearProgramTaskCacheFactory.create(builder.xtvModule, provideGridProgramHalObjectClientFactoryProvider, provideScheduledRecordingsHalStoreProvider));
    // Takes provideLinearProgramTaskCacheProvider from the line above.
    this.nextLinearProgramTaskFactoryProvider = DoubleCheck.provider(NextLinearProgramTaskFactory_Factory.create(provideGridChunkProvider, provideGridShapeCacheProvider, provideChannelResourceCacheProvider, provideLinearProgramTaskCacheProvider));
    this.provideWatchOptionFactoryProvider = DoubleCheck.provider(XtvModule_ProvideWatchOptionFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideRootResourceCacheProvider, provideResumePointResourceTaskProvider, provideHalParserProvider, provideChannelResourceCacheProvider, provideScheduledRecordingsHalStoreProvider));
    this.xtvObservableManagerProvider = DoubleCheck.provider(XtvObservableManager_Factory.create(resumePointManagerProvider, provideUserManagerProvider, provideResourcesProvider, provideDateTimeUtilsProvider, downloadManagerProvider, restrictionsManagerProvider, provideResumePointResourceTaskProvider, provideExtraCacheRecordingGroupsTaskProvider, provideWatchedVodResourceWithoutResumePointsTaskProvider, provideRecentResourceCacheWithoutResumePointsProvider, resourceProvider, detailBadgeProvider));
    this.deleteRecordingGroupActionHandlerFactoryProvider = DoubleCheck.provider(DeleteRecordingGroupActionHandlerFactory_Factory.create(provideDeleteRecordingTaskExecutorFactoryProvider, provideMessageBusProvider, downloadManagerProvider, xtvAnalyticsManagerProvider));
    this.provideRecoverDeletedRecordingHandlerFactoryProvider = DoubleCheck.provider(XtvModule_ProvideRecoverDeletedRecordingHandlerFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideTaskExecutorFactoryProvider, provideMessageBusProvider));
    this.provideUserManagerAsGenericBaseClassProvider = DoubleCheck.provider(XtvModule_ProvideUserManagerAsGenericBaseClassFactory.create(builder.xtvModule, provideUserManagerProvider));
    this.provideRecordingGroupItemPresenterFactoryProvider = DoubleCheck.provider(XtvModule_ProvideRecordingGroupItemPresenterFactoryFactory.create(builder.xtvModule, downloadManagerProvider, provideResourcesProvider, provideDateTimeUtilsProvider, provideDownloadResourceProvider));
    this.provideDeletedRecordingGroupPresenterProvider = DoubleCheck.provider(XtvModule_ProvideDeletedRecordingGroupPresenterFactory.create(builder.xtvModule, provideResourcesProvider));
    this.provideWatchOptionHalObjectClientFactoryProvider = DoubleCheck.provider(XtvModule_ProvideWatchOptionHalObjectClientFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider));
    this.creativeWorkTaskCacheProvider = DoubleCheck.provider(CreativeWorkTaskCache_Factory.create(provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider, provideScheduledRecordingsHalStoreProvider));
    this.provideLegacyTveProgramObjectCacheProvider = DoubleCheck.provider(XtvModule_ProvideLegacyTveProgramObjectCacheFactory.create(builder.xtvModule, provideObjectMapperProvider));
    // Reads tveProgramClientProvider and provideTveProgramObjectCacheProvider, which this method
    // does not assign, together with the legacy cache from the line above.
    this.downloadedTveProgramListTaskProvider = DoubleCheck.provider(DownloadedTveProgramListTask_Factory.create(downloadManagerProvider, tveProgramClientProvider, provideTveProgramObjectCacheProvider, provideLegacyTveProgramObjectCacheProvider, provideResumePointResourceTaskProvider));
    this.progressableTaskContainerProvider = DoubleCheck.provider(ProgressableTaskContainer_Factory.create());
    this.provideAllDevicesListUrlProvider = DoubleCheck.provider(XtvModule_ProvideAllDevicesListUrlProviderFactory.create(builder.xtvModule, provideRootResourceCacheProvider));
    this.provideAllDevicesListClientProvider = DoubleCheck.provider(XtvModule_ProvideAllDevicesListClientFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideAllDevicesListUrlProvider, provideHalParserProvider));
    // The last link of a chain: URL provider, then client, then task. Each link needs the one
    // before it.
    this.getAllDevicesListTaskProvider = DoubleCheck.provider(XtvModule_GetAllDevicesListTaskFactory.create(builder.xtvModule, provideAllDevicesListClientProvider, provideScheduledRecordingsHalStoreProvider));
    this.providePlayNowDetailHalObjectClientFactoryProvider = DoubleCheck.provider(XtvModule_ProvidePlayNowDetailHalObjectClientFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider));
    // Unscoped, like the other processors below. Each get() builds a new processor.
    this.favoriteProcessorProvider = FavoriteProcessor_Factory.create(provideFavoriteChannelManagerProvider);
    // Needs downloadSubmitterFactoryProvider, assigned above. loadProcessorProvider and
    // mercuryEntityViewModelFactoryProvider take this processor.
    this.downloadProcessorProvider = DownloadProcessor_Factory.create(downloadManagerProvider, provideTaskExecutorFactoryProvider, downloadSubmitterFactoryProvider, provideResourcesProvider, internetConnectionProvider, provideUserManagerProvider, provideOfflineMediaLicenseClientProvider, provideMessageBusProvider, provideDownloadUpdateSchedulerProvider, xtvAnalyticsManagerProvider);
    this.parentalControlsSettingsTaskProvider = ParentalControlsSettingsTask_Factory.create(provideParentalControlsSettingsDaoProvider);
    // Unscoped base-type view of the settings task on the line above. loadManagerProvider takes
    // it, so this line must come first.
    this.provideParentalControlsSettingsTaskAsBaseProvider = XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory.create(builder.xtvModule, parentalControlsSettingsTaskProvider);
    // Needs the four asset formatters assigned above. mercuryEntityMovieMapperProvider takes it
    // next.
    this.providesEntityDetailFormatterHelperProvider = DoubleCheck.provider(XtvModule_ProvidesEntityDetailFormatterHelperFactory.create(builder.xtvModule, tveAssetFormatterProvider, xtvVodAssetFormatterProvider, recordingFormatterProvider, linearAssetFormatterProvider, provideResourcesProvider, provideDateTimeUtilsProvider, detailBadgeProvider));
    this.mercuryEntityMovieMapperProvider = DoubleCheck.provider(MercuryEntityMovieMapper_Factory.create(bestWatchOptionManagerProvider, provideDateTimeUtilsProvider, tveAssetFormatterProvider, xtvVodAssetFormatterProvider, restrictionsManagerProvider, downloadManagerProvider, resumePointManagerProvider, recordingFormatterProvider, linearAssetFormatterProvider, provideResourcesProvider, provideFeatureManagerProvider, provideAuthManagerProvider, provideDownloadResourceProvider, transactionOptionsViewDataMapperProvider, providesEntityDetailFormatterHelperProvider, detailBadgeProvider));
    this.provideDeleteRecordingTaskFactoryProvider = DoubleCheck.provider(XtvModule_ProvideDeleteRecordingTaskFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, downloadManagerProvider, provideMessageBusProvider, provideOfflineMediaLicenseClientProvider, provideDownloadUpdateSchedulerProvider, xtvAnalyticsManagerProvider));
    // Needs the delete-recording task factory from the line above. loadManagerProvider and
    // recordingProcessorProvider both take this manager.
    this.recordingManagerProvider = DoubleCheck.provider(RecordingManager_Factory.create(provideDeleteRecordingTaskFactoryProvider, provideMessageBusProvider));
    this.mercuryUpcomingMapperProvider = DoubleCheck.provider(MercuryUpcomingMapper_Factory.create(provideDateTimeUtilsProvider, provideResourcesProvider, provideUserManagerProvider, bestWatchOptionManagerProvider));
    // Scoped. It gathers the entity repository, the movie and upcoming mappers and the recording
    // manager, so it must follow all of them.
    this.loadManagerProvider = DoubleCheck.provider(LoadManager_Factory.create(provideParentalControlsSettingsTaskAsBaseProvider, provideEntityRepositoryProvider, provideFavoriteChannelManagerProvider, mercuryEntityMovieMapperProvider, recordingManagerProvider, mercuryUpcomingMapperProvider, transactionManagerProvider));
    // Needs downloadProcessorProvider and loadManagerProvider from above.
    this.loadProcessorProvider = LoadProcessor_Factory.create(downloadProcessorProvider, provideResourcesProvider, provideErrorFormatterProvider, xtvAnalyticsManagerProvider, loadManagerProvider);
    this.recordingProcessorProvider = RecordingProcessor_Factory.create(recordingManagerProvider);
    this.transactionProcessorProvider = TransactionProcessor_Factory.create(transactionManagerProvider, provideVodProgramRepositoryProvider, provideFeatureManagerProvider, provideSubscriptionOfferDetailsHalObjectClientFactoryProvider, simpleUpsellSubscribeViewDataMapperProvider, complexUpsellViewDataMapperProvider, provideAuthManagerProvider, provideScheduledRecordingsHalStoreProvider);
    this.toastProvider = DoubleCheck.provider(ToastProvider_Factory.create(provideApplicationContextProvider));
    this.movieAnalyticsClassifierProvider = MovieAnalyticsClassifier_Factory.create(xtvAnalyticsManagerProvider);
    // Scoped, yet most processors it receives are unscoped providers. It holds providers rather
    // than processor instances, so how many processors it ends up with depends on how often it
    // calls get().
    this.mercuryEntityViewModelFactoryProvider = DoubleCheck.provider(MercuryEntityViewModelFactory_Factory.create(favoriteProcessorProvider, downloadProcessorProvider, loadProcessorProvider, recordingProcessorProvider, provideErrorFormatterProvider, transactionProcessorProvider, xtvAnalyticsManagerProvider, toastProvider, loadManagerProvider, movieAnalyticsClassifierProvider));
    this.entityUiModelProviderFactoryProvider = DoubleCheck.provider(EntityUiModelProviderFactory_Factory.create(provideAndroidDeviceProvider, provideResourcesProvider, detailBadgeProvider));
    // Unscoped wrapper over the scoped entityUiModelProviderFactoryProvider on the line above.
    this.uiModelTransformerProvider = UiModelTransformer_Factory.create(entityUiModelProviderFactoryProvider);
    // Needs xtvCastButtonFactoryProvider, assigned earlier in this method.
    this.castControllerToolbarUiView_AssistedFactoryProvider = CastControllerToolbarUiView_AssistedFactory_Factory.create(xtvCastButtonFactoryProvider);
  }
}
