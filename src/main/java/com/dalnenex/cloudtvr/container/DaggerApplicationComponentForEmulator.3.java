package com.dalnenex.cloudtvr.container;

import android.arch.lifecycle.Lifecycle;
import android.view.accessibility.AccessibilityManager;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.XtvAppUpgradeHelper_Factory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager_Factory;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.analytics.XtvSplunkDelegate_Factory;
import com.dalnenex.cloudtvr.analytics.XtvTelemetryDelegate_Factory;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager_Factory;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator_Factory;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore_Factory;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager_Factory;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.accessibility.AccessibilityHelper_Factory;
import com.dalnenex.common.analytics.LinchpinReportingService;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AndroidApplicationInfoProvider_Factory;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.application.ForegroundMonitor_Factory;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.concurrent.UIThreadExecutor_Factory;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModule_ProvideAccessibilityManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideAndroidDeviceFactory;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationContextFactory;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationFactory;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationLifecycleFactory;
import com.dalnenex.common.injection.CommonModule_ProvideAuthenticationLauncherFactoryFactory;
import com.dalnenex.common.injection.CommonModule_ProvideChannelResourceCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideChannelResourceClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideConnectivityManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideDateTimeUtilsFactory;
import com.dalnenex.common.injection.CommonModule_ProvideDefaultOrientationStrategyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideGridChunkProviderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideGridShapeCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHalParserFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHandlerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHypermediaClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideInputMethodManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideMessageBusFactory;
import com.dalnenex.common.injection.CommonModule_ProvidePermanentFileCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsPermanentCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory;
import com.dalnenex.common.injection.CommonModule_ProvideResourcesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRootResourceRevalidationPolicyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSharedPreferencesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSimpleHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSingleThreadedExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideTelephonyManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUIThreadExecutorAsExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUserAgentFactory;
import com.dalnenex.common.injection.CommonModule_ProvideWifiManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideXtvAndroidDeviceFactory;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.model.linear.GridDataProviderFactory_Factory;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.user.CurrentUser_Factory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.InternetConnection_Factory;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.utils.JsonSerializer_Factory;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory_Factory;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory_Factory;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivityDelegateFactory_Factory;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.MoneyTraceManager;
import com.dalnenex.common.webservice.MoneyTraceManager_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Dagger component for the emulator build. initialize() wires the provider graph
 * (HTTP, cache, analytics and recording providers) from the builder's modules.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;

  private AmtTokenStoreProvider_Factory amtTokenStoreProvider;

  private Provider<AndroidApplicationInfoProvider> androidApplicationInfoProvider;

  private AuthModuleForEmulator authModuleForEmulator;

  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;

  private ClientPlatformHeaderManager_Factory clientPlatformHeaderManagerProvider;

  private CommonModule commonModule;

  private Provider<CurrentUser> currentUserProvider;

  private Provider<DefaultTokenStore> defaultTokenStoreProvider;

  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<GridDataProviderFactory> gridDataProviderFactoryProvider;

  private Provider<HistoryManager> historyManagerProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<JsonSerializer> jsonSerializerProvider;

  private Provider<MoneyTraceManager> moneyTraceManagerProvider;

  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  private Provider<ObjectStore<AmtToken>> provideAmtTokenStoreProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<AppFlowManager> provideAppFlowManagerProvider;

  private Provider<AppUpgradeHelper> provideAppUpgradeHelperProvider;

  private CommonModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<Lifecycle> provideApplicationLifecycleProvider;

  private CommonModule_ProvideApplicationFactory provideApplicationProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<AuthenticationLauncherFactory> provideAuthenticationLauncherFactoryProvider;

  private Provider<AuthenticationStrategy> provideAuthenticationStrategyProvider;

  private Provider<HttpService> provideAuthorizingHttpServiceProvider;

  private Provider<HttpService> provideAuthorizingPermanentlyCachingHttpServiceProvider;

  private CommonModule_ProvideChannelResourceCacheFactory provideChannelResourceCacheProvider;

  private CommonModule_ProvideChannelResourceClientFactory provideChannelResourceClientProvider;

  private Provider<HalUrlProvider> provideCompletedRecordingsUrlProvider;

  private Provider<AppConfiguration> provideConfigurationAsBaseClassProvider;

  private Provider<XtvConfiguration> provideConfigurationProvider;

  private CommonModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<HttpService> provideDefaultHttpServiceProvider;

  private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;

  private Provider<DownloadDataConverter<XtvDownloadMetadata>> provideDownloadDataConverterProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private XtvModule_ProvideFreeToMeManagerFactory provideFreeToMeManagerProvider;

  private Provider<Task<GridChunk>> provideGridChunkForNowCacheProvider;

  private Provider<GridChunkProvider> provideGridChunkProvider;

  private Provider<HalObjectClientFactory<LinearProgram>> provideGridProgramHalObjectClientFactoryProvider;

  private Provider<Task<HalGridShape>> provideGridShapeCacheProvider;

  private Provider<GridViewStateManager> provideGridViewStateManagerProvider;

  private Provider<HalParser> provideHalParserProvider;

  private Provider<HalTypeAdapterRegistry> provideHalTypeAdapterRegistryProvider;

  private CommonModule_ProvideHandlerFactory provideHandlerProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private CommonModule_ProvideInputMethodManagerFactory provideInputMethodManagerProvider;

  private Provider<LinchpinReportingService> provideLinchpinReportingServiceProvider;

  private XtvModule_ProvideLinearChannelResourceUrlProviderFactory provideLinearChannelResourceUrlProvider;

  private Provider<XtvLocalyticsDelegate> provideLocalyticsDelegateProvider;

  private Provider<Integer> provideMaxHistoryItemsProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<OkHttpClient> provideNoCacheHttpClientProvider;

  private Provider<HttpService> provideNoCacheHttpServiceProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  /**
   * Builds every provider in dependency order. Each factory's create() reads the provider fields
   * at the moment it is called, so a field must be assigned before any later line passes it in;
   * moving a line above its inputs hands that factory a null provider. Nothing is instantiated
   * here: objects are created on the first get(). Modules are read from the builder with no null
   * check in this method.
   */
  private void initialize(final Builder builder) {
        // The application provider is unscoped and is the root that most providers below depend
        // on, so it must be assigned first.
        this.provideApplicationProvider = CommonModule_ProvideApplicationFactory.create(builder.commonModule);
    // DoubleCheck.provider memoizes: the first get() creates the object under a lock, and every
    // later get() returns that same instance for the life of this component. Lines without this
    // wrapper create anew on each get().
    this.provideAccessibilityManagerProvider = DoubleCheck.provider(CommonModule_ProvideAccessibilityManagerFactory.create(builder.commonModule, provideApplicationProvider));
    this.accessibilityHelperProvider = DoubleCheck.provider(AccessibilityHelper_Factory.create(provideAccessibilityManagerProvider));
    this.provideInputMethodManagerProvider = CommonModule_ProvideInputMethodManagerFactory.create(builder.commonModule, provideApplicationProvider);
    this.baseActivityDelegateFactoryProvider = DoubleCheck.provider(BaseActivityDelegateFactory_Factory.create(accessibilityHelperProvider, provideInputMethodManagerProvider));


   this.provideResourcesProvider = CommonModule_ProvideResourcesFactory.create(builder.commonModule, provideApplicationProvider);

   this.provideTelephonyManagerProvider = CommonModule_ProvideTelephonyManagerFactory.create(builder.commonModule, provideApplicationProvider);

   this.provideConnectivityManagerProvider = CommonModule_ProvideConnectivityManagerFactory.create(builder.commonModule, provideApplicationProvider);

   // The device model needs resources, telephony and connectivity, which are assigned just above.
   // All three are unscoped, but this scoped provider reads them only once.
   this.provideXtvAndroidDeviceProvider = DoubleCheck.provider(CommonModule_ProvideXtvAndroidDeviceFactory.create(builder.commonModule, provideApplicationProvider, provideResourcesProvider, provideTelephonyManagerProvider, provideConnectivityManagerProvider));
    // AndroidDevice is derived from the scoped XTV device above, and is itself scoped. Its first
    // result is fixed for the component's lifetime.
    this.provideAndroidDeviceProvider = DoubleCheck.provider(CommonModule_ProvideAndroidDeviceFactory.create(builder.commonModule, provideXtvAndroidDeviceProvider));
    this.provideDefaultOrientationStrategyProvider = DoubleCheck.provider(CommonModule_ProvideDefaultOrientationStrategyFactory.create(builder.commonModule, provideAndroidDeviceProvider));
    this.provideSimpleHalStoreProvider = DoubleCheck.provider(CommonModule_ProvideSimpleHalStoreFactory.create(builder.commonModule));
    this.provideObjectMapperProvider = DoubleCheck.provider(XtvModule_ProvideObjectMapperFactory.create(builder.xtvModule, provideSimpleHalStoreProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonModule_ProvideSharedPreferencesFactory.create(builder.commonModule, provideApplicationProvider));
    this.jsonSerializerProvider = DoubleCheck.provider(JsonSerializer_Factory.create(provideObjectMapperProvider));
    this.currentUserProvider = DoubleCheck.provider(CurrentUser_Factory.create(provideSharedPreferencesProvider));
    this.provideUserManagerProvider = DoubleCheck.provider(XtvModule_ProvideUserManagerFactory.create(builder.xtvModule, provideObjectMapperProvider, provideSharedPreferencesProvider, jsonSerializerProvider, currentUserProvider));
    // This is a base-class view of the scoped user manager. It is scoped too, so the result of its
    // first call is kept.
    this.provideUserManagerAsBaseClassProvider = DoubleCheck.provider(XtvModule_ProvideUserManagerAsBaseClassFactory.create(builder.xtvModule, provideUserManagerProvider));
    // The handler is unscoped, but its only consumer here is the scoped UI thread executor, so one
    // handler is obtained for it.
    this.provideHandlerProvider = CommonModule_ProvideHandlerFactory.create(builder.commonModule);

    this.uIThreadExecutorProvider = DoubleCheck.provider(UIThreadExecutor_Factory.create(provideHandlerProvider));

    // This Executor view is unscoped. Each get() asks the module again over the single scoped UI
    // thread executor.
    this.provideUIThreadExecutorAsExecutorProvider = CommonModule_ProvideUIThreadExecutorAsExecutorFactory.create(builder.commonModule, uIThreadExecutorProvider);

    this.provideAppFlowManagerProvider = DoubleCheck.provider(XtvModule_ProvideAppFlowManagerFactory.create(builder.xtvModule, provideApplicationProvider, provideUIThreadExecutorAsExecutorProvider));

    this.provideMessageBusProvider = DoubleCheck.provider(CommonModule_ProvideMessageBusFactory.create(builder.commonModule));

    this.provideConfigurationProvider = DoubleCheck.provider(XtvModule_ProvideConfigurationFactory.create(builder.xtvModule, provideApplicationProvider, provideResourcesProvider));

    // Kept as a raw factory, not a DoubleCheck provider. Each get() builds a new token store
    // provider. In this method its only consumer is the scoped provider on the next line, so it is
    // built once through that path.
    this.amtTokenStoreProvider = AmtTokenStoreProvider_Factory.create(provideApplicationProvider, provideConfigurationProvider, provideObjectMapperProvider);

    this.provideAmtTokenStoreProvider = DoubleCheck.provider(XtvModule_ProvideAmtTokenStoreFactory.create(builder.xtvModule, amtTokenStoreProvider));

    this.defaultTokenStoreProvider = DoubleCheck.provider(DefaultTokenStore_Factory.create(provideUserManagerProvider, provideAmtTokenStoreProvider));

    // The token store combines the user manager and the AMT token store through DefaultTokenStore.
    // The stub auth manager at 293 reads it, so both must come first.
    this.provideTokenStoreProvider = DoubleCheck.provider(XtvModule_ProvideTokenStoreFactory.create(builder.xtvModule, defaultTokenStoreProvider));

    this.provideWifiManagerProvider = CommonModule_ProvideWifiManagerFactory.create(builder.commonModule, provideApplicationProvider);

    this.internetConnectionProvider = DoubleCheck.provider(InternetConnection_Factory.create(provideConnectivityManagerProvider, provideWifiManagerProvider));

    this.provideApplicationLifecycleProvider = DoubleCheck.provider(CommonModule_ProvideApplicationLifecycleFactory.create(builder.commonModule));

    this.foregroundMonitorProvider = DoubleCheck.provider(ForegroundMonitor_Factory.create(provideMessageBusProvider, provideApplicationLifecycleProvider));

    // The emulator stub auth manager needs the bus, user manager, token store, connectivity,
    // foreground monitor and XTV device. All of them are assigned above.
    this.stubAuthManagerForEmulatorProvider = DoubleCheck.provider(StubAuthManagerForEmulator_Factory.create(provideMessageBusProvider, provideUserManagerProvider, provideTokenStoreProvider, internetConnectionProvider, foregroundMonitorProvider, provideXtvAndroidDeviceProvider));

    // AuthManager is bound through authModuleForEmulator to the emulator stub from the line above.
    // Every consumer gets that stub: the authentication strategy, the authorizing HTTP services at
    // 331 and 393, and the feature manager.
    this.provideAuthManagerProvider = DoubleCheck.provider(AuthModuleForEmulator_ProvideAuthManagerFactory.create(builder.authModuleForEmulator, stubAuthManagerForEmulatorProvider));

    this.provideAuthenticationStrategyProvider = DoubleCheck.provider(XtvModule_ProvideAuthenticationStrategyFactory.create(builder.xtvModule, provideUserManagerProvider, provideAuthManagerProvider));

    this.androidApplicationInfoProvider = DoubleCheck.provider(AndroidApplicationInfoProvider_Factory.create(provideApplicationProvider));

    this.xtvAppUpgradeHelperProvider = DoubleCheck.provider(XtvAppUpgradeHelper_Factory.create(androidApplicationInfoProvider, provideSharedPreferencesProvider, provideUserManagerProvider, provideApplicationProvider));

    this.provideAppUpgradeHelperProvider = DoubleCheck.provider(XtvModule_ProvideAppUpgradeHelperFactory.create(builder.xtvModule, xtvAppUpgradeHelperProvider));

    this.provideAuthenticationLauncherFactoryProvider = DoubleCheck.provider(CommonModule_ProvideAuthenticationLauncherFactoryFactory.create(builder.commonModule, provideAuthenticationStrategyProvider));

    this.activityLifecycleDelegateFactoryProvider = DoubleCheck.provider(ActivityLifecycleDelegateFactory_Factory.create(provideUserManagerAsBaseClassProvider, provideAppFlowManagerProvider, provideAuthenticationStrategyProvider, provideAppUpgradeHelperProvider, uIThreadExecutorProvider, provideAuthenticationLauncherFactoryProvider));

    this.authenticatingFragmentDelegateFactoryProvider = DoubleCheck.provider(AuthenticatingFragmentDelegateFactory_Factory.create(provideAuthenticationStrategyProvider, provideAuthenticationLauncherFactoryProvider));

    // The MoneyTrace manager takes no dependencies. It is scoped, so the no-cache client and
    // everything built on it share one instance.
    this.moneyTraceManagerProvider = DoubleCheck.provider(MoneyTraceManager_Factory.create());

    // Everything that talks HTTP starts from this client: the cached client, the no-cache service
    // and, through them, every other service.
    this.provideNoCacheHttpClientProvider = DoubleCheck.provider(XtvModule_ProvideNoCacheHttpClientFactory.create(builder.xtvModule, provideConfigurationProvider, moneyTraceManagerProvider));

    this.provideHttpCacheProvider = DoubleCheck.provider(XtvModule_ProvideHttpCacheFactory.create(builder.xtvModule, provideConfigurationProvider));

    // The cached HTTP client is built from the no-cache client plus the cache from 315. The
    // no-cache client is still used on its own by the no-cache HTTP service at 425.
    this.provideHttpClientProvider = DoubleCheck.provider(XtvModule_ProvideHttpClientFactory.create(builder.xtvModule, provideNoCacheHttpClientProvider, provideHttpCacheProvider));

    this.provideConfigurationAsBaseClassProvider = DoubleCheck.provider(XtvModule_ProvideConfigurationAsBaseClassFactory.create(builder.xtvModule, provideConfigurationProvider));

    // The user agent is unscoped, so each get() recomputes it from app info, device and
    // configuration. Four HTTP services and the Splunk delegate take it.
    this.provideUserAgentProvider = CommonModule_ProvideUserAgentFactory.create(builder.commonModule, androidApplicationInfoProvider, provideAndroidDeviceProvider, provideConfigurationAsBaseClassProvider);

    this.provideApplicationContextProvider = CommonModule_ProvideApplicationContextFactory.create(builder.commonModule, provideApplicationProvider);

    // The client platform header manager is a raw factory and is unscoped. The default (327),
    // permanently caching (339) and no-cache (425) services each get their own instance when they
    // are first created.
    this.clientPlatformHeaderManagerProvider = ClientPlatformHeaderManager_Factory.create(provideApplicationContextProvider, provideXtvAndroidDeviceProvider, provideSharedPreferencesProvider);

    // HTTP services are layered in this order: default service, then sub-status-code handling
    // (329), then authorization (331). Grid, channel and VOD clients use the outermost,
    // authorizing layer. Keep each wrapper after the service it takes.
    this.provideDefaultHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvideDefaultHttpServiceFactory.create(builder.xtvModule, provideHttpClientProvider, provideUserAgentProvider, internetConnectionProvider, provideResourcesProvider, provideAndroidDeviceProvider, clientPlatformHeaderManagerProvider));

    this.provideSubStatusCodeHandlingHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvideSubStatusCodeHandlingHttpServiceFactory.create(builder.xtvModule, provideDefaultHttpServiceProvider, provideObjectMapperProvider));

    this.provideAuthorizingHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvideAuthorizingHttpServiceFactory.create(builder.xtvModule, provideSubStatusCodeHandlingHttpServiceProvider, provideAuthManagerProvider));

    this.provideHypermediaClientProvider = DoubleCheck.provider(CommonModule_ProvideHypermediaClientFactory.create(builder.commonModule));


    // This is a separate permanent cache, distinct from the regular HTTP cache at 315. Both are
    // built from the configuration.
    this.providePermanentHttpCacheProvider = DoubleCheck.provider(XtvModule_ProvidePermanentHttpCacheFactory.create(builder.xtvModule, provideConfigurationProvider));


    // The permanently caching service reuses the shared HTTP client but pairs it with the
    // permanent cache from 336, not the regular cache from 315. It has no authorization layer of
    // its own. The root resource client at 359 uses it as is, and 393 adds the AuthManager on top
    // for recordings, resume points and watched VOD.
    this.providePermanentlyCachingHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvidePermanentlyCachingHttpServiceFactory.create(builder.xtvModule, provideHttpClientProvider, providePermanentHttpCacheProvider, provideUserAgentProvider, internetConnectionProvider, provideResourcesProvider, provideAndroidDeviceProvider, clientPlatformHeaderManagerProvider));

    this.providePermanentFileCacheProvider = DoubleCheck.provider(CommonModule_ProvidePermanentFileCacheFactory.create(builder.commonModule, provideApplicationProvider, provideConfigurationAsBaseClassProvider));

    this.provideLocalyticsDelegateProvider = DoubleCheck.provider(XtvModule_ProvideLocalyticsDelegateFactory.create(builder.xtvModule, provideApplicationProvider, provideConfigurationProvider, provideMessageBusProvider, provideUserManagerProvider));

    this.provideLinchpinReportingServiceProvider = DoubleCheck.provider(XtvModule_ProvideLinchpinReportingServiceFactory.create(builder.xtvModule, provideHttpClientProvider, provideObjectMapperProvider, provideApplicationContextProvider));

    this.xtvTelemetryDelegateProvider = DoubleCheck.provider(XtvTelemetryDelegate_Factory.create(provideLinchpinReportingServiceProvider, provideResourcesProvider));

    // The session UUID is scoped, so one value is produced per component and every Splunk event
    // reuses it.
    this.provideSessionUuidProvider = DoubleCheck.provider(XtvModule_ProvideSessionUuidFactory.create(builder.xtvModule));

    this.xtvSplunkDelegateProvider = DoubleCheck.provider(XtvSplunkDelegate_Factory.create(provideLinchpinReportingServiceProvider, provideResourcesProvider, provideAndroidDeviceProvider, provideUserAgentProvider, provideSessionUuidProvider));

    this.xtvAnalyticsManagerProvider = DoubleCheck.provider(XtvAnalyticsManager_Factory.create(provideLocalyticsDelegateProvider, xtvTelemetryDelegateProvider, xtvSplunkDelegateProvider, provideMessageBusProvider));

    // The HAL type adapter registry depends on the analytics manager. Because of that, the
    // analytics chain (343 to 353) must be wired before the HAL parser at 357 and before every
    // client that parses HAL after it.
    this.provideHalTypeAdapterRegistryProvider = DoubleCheck.provider(XtvModule_ProvideHalTypeAdapterRegistryFactory.create(builder.xtvModule, xtvAnalyticsManagerProvider));

    this.provideHalParserProvider = DoubleCheck.provider(CommonModule_ProvideHalParserFactory.create(builder.commonModule, provideHalTypeAdapterRegistryProvider));

    // The root resource client fetches through the permanently caching service, not the
    // authorizing one. The root resource cache (365) built on it feeds the channel, grid shape,
    // recordings, resume point, watched VOD and recent URL lookups.
    this.provideRootResourceClientProvider = DoubleCheck.provider(XtvModule_ProvideRootResourceClientFactory.create(builder.xtvModule, providePermanentlyCachingHttpServiceProvider, providePermanentFileCacheProvider, provideHypermediaClientProvider, provideConfigurationProvider, provideHalParserProvider, xtvAnalyticsManagerProvider));

    this.provideRootResourceRevalidationPolicyProvider = DoubleCheck.provider(CommonModule_ProvideRootResourceRevalidationPolicyFactory.create(builder.commonModule, provideConfigurationAsBaseClassProvider));

    // The scheduled recordings HAL store is unscoped, so each get() calls the module again. Many
    // scoped consumers below take it, and each asks for its own copy when it is first created.
    this.provideScheduledRecordingsHalStoreProvider = CommonModule_ProvideScheduledRecordingsHalStoreFactory.create(builder.commonModule);

    this.provideRootResourceCacheProvider = DoubleCheck.provider(XtvModule_ProvideRootResourceCacheFactory.create(builder.xtvModule, provideRootResourceClientProvider, provideRootResourceRevalidationPolicyProvider, provideScheduledRecordingsHalStoreProvider));

    this.provideFeatureManagerProvider = DoubleCheck.provider(XtvModule_ProvideFeatureManagerFactory.create(builder.xtvModule, provideAuthManagerProvider, provideLocalyticsDelegateProvider, provideSharedPreferencesProvider, provideUserManagerProvider, provideXtvAndroidDeviceProvider));

    // The FreeToMe manager is unscoped. Its only consumer is the unscoped channel URL provider on
    // 371.
    this.provideFreeToMeManagerProvider = XtvModule_ProvideFreeToMeManagerFactory.create(builder.xtvModule, provideUserManagerProvider, provideFeatureManagerProvider);

    this.provideLinearChannelResourceUrlProvider = XtvModule_ProvideLinearChannelResourceUrlProviderFactory.create(builder.xtvModule, provideRootResourceCacheProvider, provideFreeToMeManagerProvider);

    this.provideChannelResourceClientProvider = CommonModule_ProvideChannelResourceClientFactory.create(builder.commonModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideLinearChannelResourceUrlProvider, provideHalParserProvider, xtvAnalyticsManagerProvider, provideUserManagerProvider);

    // The channel resource cache is not wrapped in DoubleCheck, and neither are its inputs at 369,
    // 371 and 373. Each get() therefore calls the module method again. The grid data provider
    // factory, the grid-chunk-for-now cache and the history manager each call it separately, so
    // they share one instance only if the module itself returns the same object.
    this.provideChannelResourceCacheProvider = CommonModule_ProvideChannelResourceCacheFactory.create(builder.commonModule, provideChannelResourceClientProvider, provideConfigurationAsBaseClassProvider, provideScheduledRecordingsHalStoreProvider);

    this.providerGridShapeUrlProvider = DoubleCheck.provider(XtvModule_ProviderGridShapeUrlProviderFactory.create(builder.xtvModule, provideConfigurationProvider, provideRootResourceCacheProvider));

    this.provideGridShapeCacheProvider = DoubleCheck.provider(CommonModule_ProvideGridShapeCacheFactory.create(builder.commonModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, providerGridShapeUrlProvider, provideHalParserProvider));

    this.provideGridChunkProvider = DoubleCheck.provider(CommonModule_ProvideGridChunkProviderFactory.create(builder.commonModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideConfigurationAsBaseClassProvider, provideGridShapeCacheProvider, provideHalParserProvider));

    // The single-threaded executor is unscoped. It is read once, when the scoped grid data
    // provider factory is first created.
    this.provideSingleThreadedExecutorProvider = CommonModule_ProvideSingleThreadedExecutorFactory.create(builder.commonModule);

    // The grid data provider factory needs the channel cache, grid shape cache, chunk provider,
    // both executors and analytics. All of them are assigned above.
    this.gridDataProviderFactoryProvider = DoubleCheck.provider(GridDataProviderFactory_Factory.create(provideChannelResourceCacheProvider, provideGridShapeCacheProvider, provideGridChunkProvider, provideSingleThreadedExecutorProvider, uIThreadExecutorProvider, xtvAnalyticsManagerProvider));

    this.provideDateTimeUtilsProvider = DoubleCheck.provider(CommonModule_ProvideDateTimeUtilsFactory.create(builder.commonModule, provideApplicationProvider, provideResourcesProvider));

    // The maximum history item count comes from the configuration. It is scoped, so the value read
    // first is kept even if the configuration changes later.
    this.provideMaxHistoryItemsProvider = DoubleCheck.provider(XtvModule_ProvideMaxHistoryItemsFactory.create(builder.xtvModule, provideConfigurationProvider));

    // The grid-chunk-for-now cache reuses the scoped chunk provider and grid shape cache, and asks
    // once for the unscoped channel cache.
    this.provideGridChunkForNowCacheProvider = DoubleCheck.provider(XtvModule_ProvideGridChunkForNowCacheFactory.create(builder.xtvModule, provideGridChunkProvider, provideGridShapeCacheProvider, provideChannelResourceCacheProvider));

    // This adds AuthManager authorization over the permanently caching service. Recordings, resume
    // point and watched VOD fetches go through it.
    this.provideAuthorizingPermanentlyCachingHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvideAuthorizingPermanentlyCachingHttpServiceFactory.create(builder.xtvModule, provideAuthManagerProvider, providePermanentlyCachingHttpServiceProvider, provideObjectMapperProvider));

     this.provideCompletedRecordingsUrlProvider = DoubleCheck.provider(XtvModule_ProvideCompletedRecordingsUrlProviderFactory.create(builder.xtvModule, provideRootResourceCacheProvider));
     // The recordings permanent cache is separate from the permanent file cache at 341, although
     // both take the application and the base configuration.
     this.provideRecordingsPermanentCacheProvider = DoubleCheck.provider(CommonModule_ProvideRecordingsPermanentCacheFactory.create(builder.commonModule, provideApplicationProvider, provideConfigurationAsBaseClassProvider));

     // The recording groups client uses the completed-recordings URL from the root resource cache.
     // It is the only input to the resume-point-free recordings task at 401.
     this.provideRecordingGroupsClientProvider = DoubleCheck.provider(XtvModule_ProvideRecordingGroupsClientFactory.create(builder.xtvModule, provideAuthorizingPermanentlyCachingHttpServiceProvider, provideCompletedRecordingsUrlProvider, provideRecordingsPermanentCacheProvider, provideHypermediaClientProvider, provideHalParserProvider));


     this.provideRecordingsWithoutResumePointsTaskProvider = DoubleCheck.provider(CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory.create(builder.commonModule, provideRecordingGroupsClientProvider, provideScheduledRecordingsHalStoreProvider));

     // The resume point task is one scoped instance shared by the recordings cache (405), the
     // watched VOD task (409), the recent cache (419) and the history manager (421). All four
     // therefore see the same resume point source.
     this.provideResumePointResourceTaskProvider = DoubleCheck.provider(XtvModule_ProvideResumePointResourceTaskFactory.create(builder.xtvModule, provideAuthorizingPermanentlyCachingHttpServiceProvider, provideRootResourceCacheProvider, provideHypermediaClientProvider, provideConfigurationProvider, provideHalParserProvider, provideScheduledRecordingsHalStoreProvider, provideFeatureManagerProvider));

     // Recordings are loaded without resume points first, then merged with the shared resume point
     // task.
     this.provideRecordingsResourceCacheProvider = DoubleCheck.provider(XtvModule_ProvideRecordingsResourceCacheFactory.create(builder.xtvModule, provideRecordingsWithoutResumePointsTaskProvider, provideResumePointResourceTaskProvider));

     this.provideWatchedVodResourceWithoutResumePointsTaskProvider = DoubleCheck.provider(XtvModule_ProvideWatchedVodResourceWithoutResumePointsTaskFactory.create(builder.xtvModule, provideAuthorizingPermanentlyCachingHttpServiceProvider, provideHypermediaClientProvider, provideRootResourceCacheProvider, provideHalParserProvider, provideScheduledRecordingsHalStoreProvider));

     // The watched VOD task follows the same pattern as the recordings cache: a base task without
     // resume points plus the shared resume point task.
     this.provideWatchedVodResourceTaskProvider = DoubleCheck.provider(XtvModule_ProvideWatchedVodResourceTaskFactory.create(builder.xtvModule, provideWatchedVodResourceWithoutResumePointsTaskProvider, provideResumePointResourceTaskProvider));

     this.provideGridProgramHalObjectClientFactoryProvider = DoubleCheck.provider(XtvModule_ProvideGridProgramHalObjectClientFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider));

     this.provideVodProgramSelfLinkFetchFactoryProvider = DoubleCheck.provider(XtvModule_ProvideVodProgramSelfLinkFetchFactoryFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideHalParserProvider));

     this.provideRecentClientProvider = DoubleCheck.provider(XtvModule_ProvideRecentClientFactory.create(builder.xtvModule, provideAuthorizingHttpServiceProvider, provideRootResourceCacheProvider, provideHypermediaClientProvider, provideHalParserProvider));

     this.provideRecentResourceCacheWithoutResumePointsProvider = DoubleCheck.provider(XtvModule_ProvideRecentResourceCacheWithoutResumePointsFactory.create(builder.xtvModule, provideRecentClientProvider, provideScheduledRecordingsHalStoreProvider));

     // The recent cache follows the same split: a base cache without resume points plus the shared
     // resume point task.
     this.provideRecentResourceCacheProvider = DoubleCheck.provider(XtvModule_ProvideRecentResourceCacheFactory.create(builder.xtvModule, provideRecentResourceCacheWithoutResumePointsProvider, provideResumePointResourceTaskProvider));

     // The history manager takes twelve providers. Every one of them must already be assigned
     // above this line, including the unscoped channel resource cache and the scheduled recordings
     // HAL store.
     this.historyManagerProvider = DoubleCheck.provider(HistoryManager_Factory.create(provideUserManagerProvider, provideMaxHistoryItemsProvider, internetConnectionProvider, provideGridChunkForNowCacheProvider, provideRecordingsResourceCacheProvider, provideWatchedVodResourceTaskProvider, provideGridProgramHalObjectClientFactoryProvider, provideVodProgramSelfLinkFetchFactoryProvider, provideChannelResourceCacheProvider, provideRecentResourceCacheProvider, provideResumePointResourceTaskProvider, provideScheduledRecordingsHalStoreProvider));

     // The grid view state manager depends only on the history manager, so it must stay after 421.
     this.provideGridViewStateManagerProvider = DoubleCheck.provider(XtvModule_ProvideGridViewStateManagerFactory.create(builder.xtvModule, historyManagerProvider));

     // The no-cache service mirrors the default service's inputs, but it uses the client without a
     // cache. It has no sub-status or authorization layer.
     this.provideNoCacheHttpServiceProvider = DoubleCheck.provider(XtvModule_ProvideNoCacheHttpServiceFactory.create(builder.xtvModule, provideNoCacheHttpClientProvider, provideUserAgentProvider, internetConnectionProvider, provideResourcesProvider, provideAndroidDeviceProvider, clientPlatformHeaderManagerProvider));


    this.provideDownloadDataConverterProvider = DoubleCheck.provider(XtvModule_ProvideDownloadDataConverterFactory.create(builder.xtvModule, provideObjectMapperProvider));

    this.provideNotificationHelperProvider = DoubleCheck.provider(XtvModule_ProvideNotificationHelperFactory.create(builder.xtvModule, provideApplicationProvider));

  }
}
