package com.dalnenex.cloudtvr.container;

import android.content.SharedPreferences;
import android.util.LruCache;
import android.view.ViewConfiguration;
import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;
import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.comcast.cim.halrepository.SimpleHalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.comcast.cim.taskexecutor.task.Task;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.XtvAppUpgradeHelper;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.analytics.XtvSplunkDelegate;
import com.dalnenex.cloudtvr.analytics.XtvTelemetryDelegate;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator;
import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.downloads.TveProgramClient;
import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.model.XtvObservableManager;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory;
import com.dalnenex.cloudtvr.model.downloads.TotesSubmissionClient;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.video.locks.ResolveAdInfoPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.ResolveOttAuthPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.SecondaryDisplayPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.SimpleLocationTask_Factory;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.recording.RecordingManager;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.ToastProvider;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOfferViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor_Factory;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.analytics.LinchpinReportingService;
import com.dalnenex.common.analytics.LocalyticsDelegate;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHandlerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideInputMethodManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideResourcesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSingleThreadedExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideTelephonyManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUIThreadExecutorAsExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUserAgentFactory;
import com.dalnenex.common.injection.CommonModule_ProvideWifiManagerFactory;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.view.recording.RecordingGroupPresenterFactory;
import com.dalnenex.common.view.search.SearchResultOnClickHandler;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;

import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Object graph for the emulator build. Each field holds a javax.inject Provider or a concrete
 * factory for one dependency, and instances are obtained through their get() methods.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * The module is held directly, not behind a Provider.
   */
  private XtvModule xtvModule;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<ErrorFormatter> provideWrappedErrorFormatterWithoutDefaultMatchProvider;

  /**
   * This class holds three OkHttpClient providers: this one, the image loader one and the no-cache
   * one. Only the field tells them apart, so wiring one where another belongs still compiles.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<HalTypeAdapterRegistry> provideHalTypeAdapterRegistryProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<HttpCacheEvictionStrategy> provideHttpCacheEvictionStrategyProvider;

  /**
   * This Cache provider and the permanent one below have the same type. The field name alone
   * decides which cache a consumer receives.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Cache> providePermanentHttpCacheProvider;

  private Provider<MinimumIntervalRevalidationPolicy> provideRootResourceRevalidationPolicyProvider;

  private Provider<OkHttpClient> provideImageLoaderHttpClientProvider;

  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;

  /**
   * This class holds three HttpService providers: sub-status-code handling, permanently caching
   * and no-cache. They share a type, so swapping one for another compiles without any warning.
   */
  private Provider<HttpService> provideSubStatusCodeHandlingHttpServiceProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  /**
   * Declared as the concrete factory class rather than Provider. Anything assigned to a field like
   * this must be that exact class.
   */
  private AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory provideOfflineMediaLicenseClientProvider;

  private CommonModule_ProvideWifiManagerFactory provideWifiManagerProvider;

  private Provider<TokenStore> provideTokenStoreProvider;

  private CommonModule_ProvideTelephonyManagerFactory provideTelephonyManagerProvider;

  private CommonModule_ProvideUserAgentFactory provideUserAgentProvider;

  private Provider<XtvAndroidDevice> provideXtvAndroidDeviceProvider;

  private CommonModule_ProvideHandlerFactory provideHandlerProvider;

  private Provider<StubAuthManagerForEmulator> stubAuthManagerForEmulatorProvider;

  private Provider<HalParser> provideHalParserProvider;

  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;

  private Provider<SimpleHalStore> provideSimpleHalStoreProvider;

  private Provider<HalObjectClient<Root>> provideRootResourceClientProvider;

  private Provider<Task<Root>> provideRootResourceCacheProvider;

  private Provider<Task<RecorderSummary>> provideRecorderSummaryResourceCacheProvider;

  /**
   * This class holds three StorageCache providers: JSON object permanent, recordings permanent and
   * permanent file. The compiler cannot catch a mix-up between them.
   */
  private Provider<StorageCache> provideJsonObjectPermanentCacheProvider;

  private Provider<StorageCache> provideRecordingsPermanentCacheProvider;

  private Provider<ObjectStore<TveProgram>> provideTveProgramObjectCacheProvider;

  private Provider<HalObjectClientFactory<TveProgram>> provideTveProgramHalObjectClientFactoryProvider;

  /**
   * The two Task<RecentResource> providers differ only by name; the second is the variant without
   * resume points.
   */
  private Provider<Task<RecentResource>> provideRecentResourceCacheProvider;

  private Provider<Task<RecentResource>> provideRecentResourceCacheWithoutResumePointsProvider;

  private Provider<HalObjectClient<RecentResource>> provideRecentClientProvider;

  private Provider<HalObjectClient<RecordingGroups>> provideRecordingGroupsClientProvider;

  private Provider<HalObjectClient<RecordingsDeleted>> provideRecordingsDeletedClientProvider;

  private Provider<ObjectStore<JsonNode>> provideLegacyTveProgramObjectCacheProvider;

  private Provider<WatchOptionResourceTaskFactory> provideWatchOptionFactoryProvider;

  private Provider<HalObjectClient<NetworkMapResource>> provideNetworkMapResourceClientProvider;

  private Provider<Task<NetworkMapResource>> provideNetworkMapResourceCacheProvider;

  private Provider<HlsDownloadClient> provideHlsDownloadClientProvider;

  private Provider<HalObjectClient<TotesResource>> provideTotesResourceObjectClientProvider;

  private Provider<StorageCache> providePermanentFileCacheProvider;

  private Provider<HttpService> providePermanentlyCachingHttpServiceProvider;

  private Provider<OkHttpClient> provideNoCacheHttpClientProvider;

  private Provider<HttpService> provideNoCacheHttpServiceProvider;

  private Provider<HalObjectClientFactory<OfferList>> provideOfferListHalObjectClientFactoryProvider;

  private Provider<HalObjectClientFactory<WatchOptions>> provideWatchOptionHalObjectClientFactoryProvider;

  /**
   * The two Task<WatchedVodResource> providers differ only by name, with and without resume
   * points, as with the recent-resource pair.
   */
  private Provider<Task<WatchedVodResource>> provideWatchedVodResourceWithoutResumePointsTaskProvider;

  private Provider<Task<WatchedVodResource>> provideWatchedVodResourceTaskProvider;

  private Provider<HalObjectClientFactory<VodProgram>> provideVodProgramSelfLinkFetchFactoryProvider;

  private Provider<HalObjectClientFactory<SubscriptionOfferDetails>> provideSubscriptionOfferDetailsHalObjectClientFactoryProvider;

  private Provider<HalObjectClient<PurchasePinSettings>> providePurchasePinSettingsClientProvider;

  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;

  private Provider<Task<PurchasePinSettings>> providePurchasePinSettingsTaskProvider;

  private Provider<Task<ResumePointResource>> provideResumePointResourceTaskProvider;

  private XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory provideParentalControlsSettingsTaskAsBaseProvider;

  private Provider<Task<XsctToken>> provideXsctTokenTaskAsBaseTypeProvider;

  /**
   * Several HalUrlProvider providers exist here: scheduled recordings,
   * providerGridShapeUrlProvider and recorder summary. Each stands for a different URL behind the
   * same type.
   */
  private Provider<HalUrlProvider> provideScheduledRecordingsUrlProvider;

  private Provider<Task<Recordings>> provideScheduledRecordingsTaskProvider;

  /**
   * This class holds three Task<RecordingGroups> providers: resource cache, without resume points
   * and session cache. Keep each consumer on the field it is meant to use, because the type does
   * not distinguish them.
   */
  private Provider<Task<RecordingGroups>> provideRecordingsResourceCacheProvider;

  private Provider<Task<RecordingGroups>> provideRecordingsWithoutResumePointsTaskProvider;

  private Provider<Task<RecordingGroups>> provideRecordingsSessionCacheProvider;

  private Provider<Task<RecordingsDeleted>> provideRecordingsDeletedSessionCacheProvider;

  private Provider<Task<HalGridShape>> provideGridShapeCacheProvider;

  /**
   * Keys are HalUrlProvider instances, so lookups depend on that type's equals and hashCode.
   * android.util.LruCache evicts the least recently used entry once it is full, and it throws
   * NullPointerException for a null key or value.
   */
  private Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> provideLinearProgramTaskCacheProvider;

  private Provider<HalObjectClientFactory<PlayNowDetails>> providePlayNowDetailHalObjectClientFactoryProvider;

  private Provider<HalObjectClientFactory<SearchResults>> provideSearchResultsHalObjectClientFactoryProvider;

  private Provider<HalObjectClient<Recordings>> provideScheduledRecordingsClientProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<XsctTokenTask> xsctTokenTaskProvider;

  private Provider<HalUrlProvider> providerGridShapeUrlProvider;

  private XtvModule_ProvideLinearChannelResourceUrlProviderFactory provideLinearChannelResourceUrlProvider;

  private Provider<HalUrlProvider> provideRecorderSummaryUrlProvider;

  private Provider<PlaybackStartInfoRepository> providePlaybackStartInfoRepositoryProvider;

  private Provider<VodProgramRepository> provideVodProgramRepositoryProvider;

  private Provider<EntityDetailFormatterHelper> providesEntityDetailFormatterHelperProvider;

  private RecordingProcessor_Factory recordingProcessorProvider;

  private TransactionProcessor_Factory transactionProcessorProvider;

  private Provider<SignOutPresenter> signOutPresenterProvider;

  /**
   * The user manager is reachable through four fields. They are the concrete XtvUserManager, the
   * parameterized UserManager, the raw UserManager and the wildcard UserManager. Each field serves
   * consumers that ask for that exact declared type.
   */
  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<UserManager<XtvUser, XtvUserSettings>> provideTemplatizedUserManagerAsBaseClassProvider;

  /**
   * The raw UserManager type drops the user and settings type arguments. Code that reads from this
   * provider gets unchecked conversions instead of compile-time type checks.
   */
  private Provider<UserManager> provideUserManagerAsBaseClassProvider;

  private Provider<UserManager<? extends User, ? extends UserSettings>> provideUserManagerAsGenericBaseClassProvider;

  private Provider<SubscribedOfferManager> subscribedOfferManagerProvider;

  private Provider<XtvAppUpgradeHelper> xtvAppUpgradeHelperProvider;

  private Provider<ViewConfiguration> provideViewConfigurationProvider;

  private CommonModule_ProvideResourcesFactory provideResourcesProvider;

  private Provider<GridViewStateManager> provideGridViewStateManagerProvider;

  private Provider<VideoAdBreakFactory> videoAdBreakFactoryProvider;

  private Provider<ResolveAdInfoPlaybackLock> resolveAdInfoPlaybackLockProvider;

  private Provider<NoCellularDownloadRule> provideNoCellularDownloadRuleProvider;

  private Provider<StorageSpaceAvailableRule> provideStorageSpaceAvailableRuleProvider;

  /**
   * The Localytics delegate appears twice, as XtvLocalyticsDelegate and as the base
   * LocalyticsDelegate. This lets consumers of either type be served.
   */
  private Provider<XtvLocalyticsDelegate> provideLocalyticsDelegateProvider;

  private Provider<LocalyticsDelegate> provideLocalyticsDelegateAsBaseClassProvider;

  private Provider<RestrictionsManager> restrictionsManagerProvider;

  private Provider<LinchpinReportingService> provideLinchpinReportingServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RestrictionsPlaybackLock> restrictionsPlaybackLockProvider;

  private Provider<SecondaryDisplayPlaybackLock> provideSecondaryDisplayPlaybackLockProvider;

  private Provider<Executor> provideSharedExecutorForDrmManagerProvider;

  private SimpleLocationTask_Factory simpleLocationTaskProvider;

  private ResolveOttAuthPlaybackLock_Factory resolveOttAuthPlaybackLockProvider;

  private Provider<TveProgramClient> tveProgramClientProvider;

  private Provider<StopWatchingClient> stopWatchingClientProvider;

  private Provider<SetProgramFinishedClient> setProgramFinishedClientProvider;

  private XtvModule_ProvideUpdateResumePointFormFactory provideUpdateResumePointFormProvider;

  private Provider<UpdateResumePointClient> updateResumePointClientProvider;

  private Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider;

  private CommonModule_ProvideInputMethodManagerFactory provideInputMethodManagerProvider;

  private Provider<SetNameClient> setNameClientProvider;

  private Provider<StartExternalTveLinearClient> startExternalTveLinearClientProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<RecordingFormatter> recordingFormatterProvider;

  /**
   * Boxed Integer: unboxing the result of get() into an int throws NullPointerException if the
   * value is null.
   */
  private Provider<Integer> provideMaxHistoryItemsProvider;

  private Provider<XtvSplunkDelegate> xtvSplunkDelegateProvider;

  private Provider<XtvTelemetryDelegate> xtvTelemetryDelegateProvider;

  private UiModelTransformer_Factory uiModelTransformerProvider;

  private Provider<TotesSubmissionClient> totesSubmissionClientProvider;

  private Provider<ValueMapTransformer> valueMapTransformerProvider;

  private Provider<ToastProvider> toastProvider;

  private Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider;

  private Provider<TransactionManager> transactionManagerProvider;

  private Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider;

  private Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider;

  private Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider;

  private Provider<PlayerPlatformConfiguration> providePlayerPlatformConfigurationProvider;

  private Provider<PlayerPlatformAnalytics> providePlayerPlatformAnalyticsProvider;

  private Provider<PlayerPlatformAPI> providePlayerPlatformAPIProvider;

  private Provider<RecordingManager> recordingManagerProvider;

  private Provider<RecoverDeletedRecordingActionHandlerFactory> provideRecoverDeletedRecordingHandlerFactoryProvider;

  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;

  private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;

  private Provider<TveAssetFormatter> tveAssetFormatterProvider;

  private Provider<XtvObservableManager> xtvObservableManagerProvider;

  private Provider<XtvAppFlowManager> provideXtvAppFlowManagerProvider;

  private Provider<XtvCastButtonFactory> xtvCastButtonFactoryProvider;

  private Provider<ResumePointManager> resumePointManagerProvider;

  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;

  private Provider<RecordingGroupPresenterFactory> provideRecordingGroupItemPresenterFactoryProvider;

  private CommonModule_ProvideSingleThreadedExecutorFactory provideSingleThreadedExecutorProvider;

  private Provider<UIThreadExecutor> uIThreadExecutorProvider;

  private CommonModule_ProvideUIThreadExecutorAsExecutorFactory provideUIThreadExecutorAsExecutorProvider;

  private Provider<SearchResultOnClickHandler> provideSearchResultOnClickHandlerProvider;

  /**
   * java.util.UUID is immutable, so a session UUID from this provider can be shared across threads
   * without copying.
   */
  private Provider<UUID> provideSessionUuidProvider;

  private Provider<SearchUrlProviderFactory> provideSearchUrlProviderFactoryProvider;
}
