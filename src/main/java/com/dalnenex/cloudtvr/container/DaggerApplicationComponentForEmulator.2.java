package com.dalnenex.cloudtvr.container;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.LruCache;
import android.view.inputmethod.InputMethodManager;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.watch.WatchFeature_AssistedFactory;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.MainPlayerPresenterFactory;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider_Factory;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragmentBindings_AssistedFactory;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowViewModelFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer_Factory;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerViewModelFactory;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerViewModelFactory;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationContextFactory;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationFactory;
import com.dalnenex.common.injection.CommonModule_ProvideChannelResourceCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideChannelResourceClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideConnectivityManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideInputMethodManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideResourcesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideWifiManagerFactory;
import com.dalnenex.common.interactor.UpdateEntityBundle;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiComponent_AssistedFactory;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiView_AssistedFactory_Factory;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalUrlProvider;

import javax.inject.Provider;

/**
 * Object graph for the emulator build. Offline licensing and download scheduling resolve to no-op
 * implementations through the emulator auth module, and the partner login URL comes from an
 * emulator-specific provider.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private AuthModuleForEmulator authModuleForEmulator;

  private CommonModule commonModule;
  private XtvModule xtvModule;

  private Provider<EntityRepository> provideEntityRepositoryProvider;
  private Provider<AppRxSchedulers> provideRxSchedulersProvider;
  private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;
  private Provider<XtvUserManager> provideUserManagerProvider;
  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;
  private XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory provideParentalControlsSettingsTaskAsBaseProvider;
  private Provider<CastFeature> castFeatureProvider;
  private CastControllerToolbarUiView_AssistedFactory_Factory castControllerToolbarUiView_AssistedFactoryProvider;
  private Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider;
  private Provider<HttpService> provideAuthorizingHttpServiceProvider;
  private Provider<HypermediaClient> provideHypermediaClientProvider;
  private Provider<HalParser> provideHalParserProvider;
  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private Provider<Task<Root>> provideRootResourceCacheProvider;
  private Provider<FeatureManager> provideFeatureManagerProvider;
  private Provider<AndroidDevice> provideAndroidDeviceProvider;
  private Provider<AppConfiguration> provideConfigurationAsBaseClassProvider;
  private Provider<Bus> provideMessageBusProvider;
  private Provider<FormTaskClient> formTaskClientProvider;
  private Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider;
  private Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> provideLinearProgramTaskCacheProvider;
  private Provider<NextLinearProgramTaskFactory> nextLinearProgramTaskFactoryProvider;
  private Provider<AuthManager> provideAuthManagerProvider;
  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;
  private Provider<XtvLocalyticsDelegate> provideLocalyticsDelegateProvider;
  private Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider;
  private Provider<HistoryManager> historyManagerProvider;
  private Provider<Task<GridChunk>> provideGridChunkForNowCacheProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<ResumePointManager> resumePointManagerProvider;
  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
  private Provider<HeartbeatClient> heartbeatClientProvider;
  private Provider<VideoAdBreakFactory> videoAdBreakFactoryProvider;
  private Provider<ErrorHandlingUtil> errorHandlingUtilProvider;
  private Provider<AccessibilityHelper> accessibilityHelperProvider;
  private Provider<RestrictionsManager> restrictionsManagerProvider;
  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
  private Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider;
  private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;
  private PlaybackLocksProvider_Factory playbackLocksProvider;
  private UiModelTransformer_Factory uiModelTransformerProvider;

  /**
   * Runs the three initialize steps in this order before the instance is returned. Every getter
   * below dereferences provider fields, so none of them may be called before all three steps have
   * finished.
   */
  private DaggerApplicationComponentForEmulator(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The application is taken from the common module on every call, and the context is derived from
   * it. Nothing is cached on this instance.
   */
  private Context getContext() {
    return CommonModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
        commonModule, CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
  }

  /**
   * Builds a new FreeToMeManager on every call, combining the current user manager and feature
   * manager instances.
   */
  private FreeToMeManager getFreeToMeManager() {
    return XtvModule_ProvideFreeToMeManagerFactory.proxyProvideFreeToMeManager(
        xtvModule, provideUserManagerProvider.get(), provideFeatureManagerProvider.get());
  }

  /**
   * Each call builds its own FreeToMeManager. A channel client built here never shares that
   * manager with another caller of this method.
   */
  private HalUrlProvider getChannelUrlProviderHalUrlProvider() {
    return XtvModule_ProvideLinearChannelResourceUrlProviderFactory.proxyProvideLinearChannelResourceUrlProvider(
        xtvModule, provideRootResourceCacheProvider.get(), getFreeToMeManager());
  }

  /**
   * The URL provider argument is rebuilt for every client. Together with the method above, that
   * gives every channel client a fresh FreeToMeManager. The argument order must match the module
   * method's parameter list.
   */
  private HalObjectClient<LinearChannelResource> getHalObjectClientOfLinearChannelResource() {
    return CommonModule_ProvideChannelResourceClientFactory.proxyProvideChannelResourceClient(
        commonModule,
        provideAuthorizingHttpServiceProvider.get(),
        provideHypermediaClientProvider.get(),
        getChannelUrlProviderHalUrlProvider(),
        provideHalParserProvider.get(),
        xtvAnalyticsManagerProvider.get(),
        provideUserManagerProvider.get());
  }

  /**
   * The scheduled recordings store is passed as its factory rather than a resolved value, so
   * resolving it is left to the module.
   */
  private Task<LinearChannelResource> getTaskOfLinearChannelResource() {
    return CommonModule_ProvideChannelResourceCacheFactory.proxyProvideChannelResourceCache(
        commonModule,
        getHalObjectClientOfLinearChannelResource(),
        provideConfigurationAsBaseClassProvider.get(),
        provideScheduledRecordingsHalStoreProvider);
  }

  private Resources getResources() {
    return CommonModule_ProvideResourcesFactory.proxyProvideResources(
        commonModule, CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
  }

  /**
   * Returns the emulator's no-op license client through the module. Callers that need an
   * OfflineMediaLicenseClient never reach a real licensing service here.
   */
  private OfflineMediaLicenseClient getOfflineMediaLicenseClient() {
    return AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory.proxyProvideOfflineMediaLicenseClient(
        authModuleForEmulator, noOpOfflineMediaLicenseClientProvider.get());
  }

  /**
   * Download update scheduling is likewise backed by a no-op scheduler on the emulator.
   */
  private DownloadUpdateScheduler getDownloadUpdateScheduler() {
    return AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory.proxyProvideDownloadUpdateScheduler(
        authModuleForEmulator, noOpDownloadUpdateSchedulerProvider.get());
  }

  private ConnectivityManager getConnectivityManager() {
    return CommonModule_ProvideConnectivityManagerFactory.proxyProvideConnectivityManager(
        commonModule,
        CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
  }

  private InputMethodManager getInputMethodManager() {
    return CommonModule_ProvideInputMethodManagerFactory.proxyProvideInputMethodManager(
        commonModule,
        CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
  }

  /**
   * The partner login URL task is built from the emulator provider, not from a network-backed
   * source.
   */
  private Task<String> getPartnerLoginUrlTaskOfString() {
    return AuthModuleForEmulator_ProvidePartnerLoginUrlTaskFactory.proxyProvidePartnerLoginUrlTask(
        authModuleForEmulator, partnerLoginUrlProviderForEmulatorProvider.get());
  }

  /**
   * Built with new on every call, so each caller gets a separate task around the shared DAO
   * instance that the provider returns.
   */
  private ParentalControlsSettingsTask getParentalControlsSettingsTask() {
    return new ParentalControlsSettingsTask(provideParentalControlsSettingsDaoProvider.get());
  }

  /**
   * Exposes the emulator's ParentalControlsSettingsTask under its Task<ParentalControlsSettings>
   * base type, which is the type consumers ask for.
   */
  private Task<ParentalControlsSettings> getTaskOfParentalControlsSettings() {
    return XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory.proxyProvideParentalControlsSettingsTaskAsBase(
        xtvModule, getParentalControlsSettingsTask());
  }

  /**
   * Builds a new presenter factory on every call. The arguments are positional, so reordering them
   * or adding one requires matching the constructor exactly. playbackLocksProvider is passed as a
   * factory, not a resolved value. The channel resource task is rebuilt for each presenter
   * factory.
   */
  private MainPlayerPresenterFactory getMainPlayerPresenterFactory() {
    return new MainPlayerPresenterFactory(
        historyManagerProvider.get(),
        provideGridChunkForNowCacheProvider.get(),
        downloadManagerProvider.get(),
        CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule),
        resumePointManagerProvider.get(),
        provideTaskExecutorFactoryProvider.get(),
        provideUserManagerProvider.get(),
        provideMessageBusProvider.get(),
        heartbeatClientProvider.get(),
        videoAdBreakFactoryProvider.get(),
        playbackLocksProvider,
        errorHandlingUtilProvider.get(),
        accessibilityHelperProvider.get(),
        restrictionsManagerProvider.get(),
        provideAuthManagerProvider.get(),
        provideLocalyticsDelegateProvider.get(),
        provideDateTimeUtilsProvider.get(),
        getTaskOfLinearChannelResource(),
        provideLinearProgramTaskCacheProvider.get(),
        nextLinearProgramTaskFactoryProvider.get(),
        playerPlatformExceptionFactoryProvider.get(),
        provideAndroidDeviceProvider.get(),
        provideRootResourceCacheProvider.get(),
        formTaskClientProvider.get(),
        xtvAnalyticsManagerProvider.get());
  }

  private WifiManager getWifiManager() {
    return CommonModule_ProvideWifiManagerFactory.proxyProvideWifiManager(
        commonModule,
        CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
  }

  /**
   * A new bundle per call. The two view model factories below each receive their own instance.
   */
  private UpdateEntityBundle getUpdateEntityBundle() {
    return new UpdateEntityBundle(provideEntityRepositoryProvider.get(), provideRxSchedulersProvider.get());
  }

  /**
   * The assisted factories below receive the providers themselves rather than resolved values.
   * Resolution is deferred to the moment each factory creates its object, not done when the
   * factory is built.
   */
  private EntityDetailsFeature_AssistedFactory getEntityDetailsFeature_AssistedFactory() {
    return new EntityDetailsFeature_AssistedFactory(provideRxSchedulersProvider);
  }

  private FavoriteFeature_AssistedFactory getFavoriteFeature_AssistedFactory() {
    return new FavoriteFeature_AssistedFactory(
        provideFavoriteChannelManagerProvider, provideRxSchedulersProvider);
  }

  /**
   * Parental control settings reach the watch feature through the same base-typed provider that
   * the entity lock feature uses.
   */
  private WatchFeature_AssistedFactory getWatchFeature_AssistedFactory() {
    return new WatchFeature_AssistedFactory(
        provideRxSchedulersProvider,
        provideUserManagerProvider,
        provideParentalControlsSettingsTaskAsBaseProvider);
  }

  private EntityLockFeature_AssistedFactory getEntityLockFeature_AssistedFactory() {
    return new EntityLockFeature_AssistedFactory(
        provideRxSchedulersProvider, provideParentalControlsSettingsTaskAsBaseProvider);
  }

  /**
   * Each call assembles a fresh bundle and a fresh set of feature factories. Two view model
   * factories obtained from here share no bundle instance.
   */
  private com.dalnenex.cloudtvr.view.entity.MercuryEntityViewModelFactory getMercuryEntityViewModelFactory() {
    return new com.dalnenex.cloudtvr.view.entity.MercuryEntityViewModelFactory(
        getUpdateEntityBundle(),
        getEntityDetailsFeature_AssistedFactory(),
        getFavoriteFeature_AssistedFactory(),
        getWatchFeature_AssistedFactory(),
        getEntityLockFeature_AssistedFactory());
  }

  private MercuryEntityFragmentBindings_AssistedFactory getMercuryEntityFragmentBindings_AssistedFactory() {
    return new MercuryEntityFragmentBindings_AssistedFactory(uiModelTransformerProvider);
  }

  /**
   * Uses only the entity details feature. Favorite, watch and lock features are not wired into
   * this factory.
   */
  private MercuryEntityWatchNowViewModelFactory getMercuryEntityWatchNowViewModelFactory() {
    return new MercuryEntityWatchNowViewModelFactory(
        getUpdateEntityBundle(), getEntityDetailsFeature_AssistedFactory());
  }

  /**
   * The mini and expanded controller factories each resolve CastFeature when they are built.
   * Whether the two receive the same instance depends on how castFeatureProvider is scoped.
   */
  private MiniControllerViewModelFactory getMiniControllerViewModelFactory() {
    return new MiniControllerViewModelFactory(castFeatureProvider.get());
  }

  private ExpandedControllerViewModelFactory getExpandedControllerViewModelFactory() {
    return new ExpandedControllerViewModelFactory(castFeatureProvider.get());
  }

  /**
   * Receives the toolbar view's assisted factory provider directly, leaving view creation to the
   * component factory.
   */
  private CastControllerToolbarUiComponent_AssistedFactory
      getCastControllerToolbarUiComponent_AssistedFactory() {
    return new CastControllerToolbarUiComponent_AssistedFactory(
        castControllerToolbarUiView_AssistedFactoryProvider);
  }
}
