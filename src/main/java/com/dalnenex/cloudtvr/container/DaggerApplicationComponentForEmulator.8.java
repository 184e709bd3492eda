package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.settings.SignoutActivity;
import com.comcast.cim.android.view.settings.SignoutActivity_MembersInjector;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateService;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.TveProgramClient;
import com.dalnenex.cloudtvr.downloads.XtvDownloadService;
import com.dalnenex.cloudtvr.downloads.XtvDownloadService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.XtvDownloadsNotificationReceiver;
import com.dalnenex.cloudtvr.downloads.XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver_MembersInjector;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService_MembersInjector;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncIntentService;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncIntentService_MembersInjector;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultDialog;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultDialog_MembersInjector;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultSupportDialog;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultSupportDialog_MembersInjector;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.BrowseActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.FlowControllerFactory;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.cloudtvr.view.widget.GalleryRow_MembersInjector;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.AuthenticatingActivity_MembersInjector;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivity_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

/**
 * Implements ApplicationComponentForEmulator by keeping one Provider per binding and copying
 * values from them into the fields of objects that are built elsewhere. Each inject method fills
 * an already constructed instance and returns that same instance. Every provider field read by an
 * inject method must be assigned before that method first runs, because calling get() on a null
 * field throws NullPointerException.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private Provider<AcceptTOSClient> acceptTOSClientProvider;

  private Provider<AdobeDrmLicenseClient> adobeDrmLicenseClientProvider;

  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<Downloader<XtvDownloadMetadata>> provideDownloaderProvider;

  private Provider<RestrictionsManager> restrictionsManagerProvider;

  private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;

  private Provider<HttpService> provideAuthorizingHttpServiceProvider;

  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<FlowControllerFactory> flowControllerFactoryProvider;

  /**
   * Held as the concrete factory type, not as Provider<...>, because it is handed over as a
   * provider object itself rather than as a value.
   */
  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;

  private Provider<Task<RecordingGroups>> provideRecordingsWithoutResumePointsTaskProvider;

  private Provider<ObjectStore<TveProgram>> provideTveProgramObjectCacheProvider;

  private Provider<TveProgramClient> tveProgramClientProvider;

  private Provider<Task<EstResource>> provideEstResourceWithoutResumePointsTaskProvider;

  private Provider<Task<WatchedVodResource>> provideWatchedVodResourceWithoutResumePointsTaskProvider;

  private Provider<ResumePointManager> resumePointManagerProvider;

  private Provider<NavigationMenuRepository> navigationMenuRepositoryProvider;

  private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;

  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;

  private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;

  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;

  private Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<PermissionsRequestDelegateFactory> permissionsRequestDelegateFactoryProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<Task<Root>> provideRootResourceCacheProvider;

  private Provider<AppFlowManager> provideAppFlowManagerProvider;

  private Provider<XtvCastButtonFactory> xtvCastButtonFactoryProvider;

  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;

  private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;

  private Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<XtvLocalyticsDelegate> provideLocalyticsDelegateProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<PlayableAssetProvider> playableAssetProvider;

  private Provider<AccessibilityController> provideDefaultAccessibilityControllerProvider;

  private Provider<XtvDeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerProvider;

  private Provider<XtvAppFlowManager> provideXtvAppFlowManagerProvider;

  private Provider<DeveloperMenuManager> provideDeveloperMenuManagerProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<CastFeature> castFeatureProvider;

  private Provider<UserManager> provideUserManagerAsBaseClassProvider;

  private Provider<HalObjectClient<DeviceContent>> provideCurrentDeviceContentClientProvider;

  /**
   * Fills BaseActivity's fields before SignoutActivity's own. The two superclass lines must stay
   * in step with injectBrowseActivity, since both activities share those members.
   */
  private SignoutActivity injectSignoutActivity(SignoutActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(
        instance, baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(
        instance, provideDefaultOrientationStrategyProvider.get());
    // SignoutActivity is given the common UserManager binding rather than the XtvUserManager one
    // that the download and browse classes receive. Switching it to provideUserManagerProvider
    // would need the field type to match.
    SignoutActivity_MembersInjector.injectUserManager(
        instance, provideUserManagerAsBaseClassProvider.get());
    SignoutActivity_MembersInjector.injectAppFlowManager(
        instance, provideAppFlowManagerProvider.get());
    return instance;
  }

  /**
   * Only the downloader is set here. Any new injected member on XtvDownloadService needs its own
   * line, or it stays unset after injection.
   */
  private XtvDownloadService injectXtvDownloadService(
      XtvDownloadService instance) {
    XtvDownloadService_MembersInjector.injectDownloader(
        instance, provideDownloaderProvider.get());
    return instance;
  }

  /**
   * Targets the nested XtvNotificationBuilderService class, so its injector class carries the
   * outer class name as a prefix.
   */
  private XtvDownloadsNotificationReceiver.XtvNotificationBuilderService injectXtvNotificationBuilderService(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance) {
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectUserManager(instance, provideUserManagerProvider.get());
    // Resources come from a component method at the moment of injection, not from a stored
    // provider field.
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectResources(instance, getResources());
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectDownloadManager(instance, downloadManagerProvider.get());
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectDelegateErrorFormatter(instance, provideErrorFormatterProvider.get());
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector
        .injectNotificationHelper(instance, provideNotificationHelperProvider.get());
    return instance;
  }

  /**
   * Each get() below runs once, when the service is injected. The service keeps those results and
   * does not see later changes to a binding until it is injected again.
   */
  private DownloadUpdateService injectDownloadUpdateService(
      DownloadUpdateService instance) {
    DownloadUpdateService_MembersInjector.injectInternetConnection(
        instance, internetConnectionProvider.get());
    DownloadUpdateService_MembersInjector.injectDownloadManager(
        instance, downloadManagerProvider.get());
    DownloadUpdateService_MembersInjector.injectUserManager(
        instance, provideUserManagerProvider.get());
    // The offline license client and the update scheduler come from component methods. The same
    // scheduler method also feeds BrowseActivity.
    DownloadUpdateService_MembersInjector.injectMediaLicenseClient(
        instance, getOfflineMediaLicenseClient());
    DownloadUpdateService_MembersInjector.injectScheduler(
        instance, getDownloadUpdateScheduler());
    DownloadUpdateService_MembersInjector.injectDeviceContentClient(
        instance, provideCurrentDeviceContentClientProvider.get());
    // This is the only place that hands over a provider instead of calling get(). The service
    // therefore chooses when, and how often, to obtain the scheduled recordings store. Adding
    // get() here would change the injected type and fix the store at injection time.
    DownloadUpdateService_MembersInjector.injectHalStoreProvider(
        instance, provideScheduledRecordingsHalStoreProvider);
    // These three tasks use the "without resume points" bindings. GalleryRow and BrowseActivity
    // receive resume data through resumePointManagerProvider instead.
    DownloadUpdateService_MembersInjector.injectRecordingsTask(
        instance, provideRecordingsWithoutResumePointsTaskProvider.get());
    DownloadUpdateService_MembersInjector.injectTveProgramJsonObjectStore(
        instance, provideTveProgramObjectCacheProvider.get());
    DownloadUpdateService_MembersInjector.injectTveProgramClient(
        instance, tveProgramClientProvider.get());
    DownloadUpdateService_MembersInjector.injectAdobeDrmLicenseClient(
        instance, adobeDrmLicenseClientProvider.get());
    DownloadUpdateService_MembersInjector.injectEstResourceTask(
        instance, provideEstResourceWithoutResumePointsTaskProvider.get());
    DownloadUpdateService_MembersInjector.injectAnalyticsManager(
        instance, xtvAnalyticsManagerProvider.get());
    DownloadUpdateService_MembersInjector.injectWatchedVodResourceTask(
        instance, provideWatchedVodResourceWithoutResumePointsTaskProvider.get());
    return instance;
  }

  /**
   * The ConnectivityManager comes from a component method. The message bus, analytics delegate and
   * foreground monitor come from stored providers.
   */
  private ConnectionChangedBroadcastReceiver injectConnectionChangedBroadcastReceiver(
      ConnectionChangedBroadcastReceiver instance) {
    ConnectionChangedBroadcastReceiver_MembersInjector.injectInternetConnection(
        instance, internetConnectionProvider.get());
    ConnectionChangedBroadcastReceiver_MembersInjector.injectConnectivityManager(
        instance, getConnectivityManager());
    ConnectionChangedBroadcastReceiver_MembersInjector.injectMessageBus(
        instance, provideMessageBusProvider.get());
    ConnectionChangedBroadcastReceiver_MembersInjector.injectLocalyticsDelegate(
        instance, provideLocalyticsDelegateProvider.get());
    ConnectionChangedBroadcastReceiver_MembersInjector.injectForegroundMonitor(
        instance, foregroundMonitorProvider.get());
    return instance;
  }

  /**
   * Sets only the resume point manager and the analytics manager. A sync service injected any
   * other way would have both fields unset.
   */
  private ResumePointSyncIntentService injectResumePointSyncIntentService(
      ResumePointSyncIntentService instance) {
    ResumePointSyncIntentService_MembersInjector.injectResumePointManager(
        instance, resumePointManagerProvider.get());
    ResumePointSyncIntentService_MembersInjector.injectAnalyticsManager(
        instance, xtvAnalyticsManagerProvider.get());
    return instance;
  }

  private ParentalControlsSyncIntentService injectParentalControlsSyncIntentService(
      ParentalControlsSyncIntentService instance) {
    ParentalControlsSyncIntentService_MembersInjector.injectParentalControlsSettingsDao(
        instance, provideParentalControlsSettingsDaoProvider.get());
    ParentalControlsSyncIntentService_MembersInjector.injectParentalControlsSyncScheduler(
        instance, parentalControlsSyncSchedulerProvider.get());
    return instance;
  }

  /**
   * The platform dialog and the support-library dialog below are separate classes with separate
   * injectors. Each needs the same permissions manager, so any change here should be made in both.
   */
  private RequestStoragePermissionsResultDialog injectRequestStoragePermissionsResultDialog(
      RequestStoragePermissionsResultDialog instance) {
    RequestStoragePermissionsResultDialog_MembersInjector.injectPermissionsManager(
        instance, permissionsManagerProvider.get());
    return instance;
  }

  private RequestStoragePermissionsResultSupportDialog injectRequestStoragePermissionsResultSupportDialog(
      RequestStoragePermissionsResultSupportDialog instance) {
    RequestStoragePermissionsResultSupportDialog_MembersInjector.injectPermissionsManager(
        instance, permissionsManagerProvider.get());
    return instance;
  }

  /**
   * The three action handler factories, together with the download manager, restrictions manager
   * and internet connection, are read once per injected row.
   */
  private GalleryRow injectGalleryRow(GalleryRow instance) {
    GalleryRow_MembersInjector.injectDownloadManager(
        instance, downloadManagerProvider.get());
    GalleryRow_MembersInjector.injectDeleteRecordingActionHandlerFactory(
        instance, deleteRecordingActionHandlerFactoryProvider.get());
    GalleryRow_MembersInjector.injectReturnDownloadActionHandlerFactory(
        instance, provideReturnDownloadHandlerFactoryProvider.get());
    GalleryRow_MembersInjector.injectTransactionActionHandlerFactory(
        instance, transactionActionHandlerFactoryProvider.get());
    GalleryRow_MembersInjector.injectUserManager(
        instance, provideUserManagerProvider.get());
    GalleryRow_MembersInjector.injectErrorFormatter(
        instance, provideErrorFormatterProvider.get());
    GalleryRow_MembersInjector.injectRestrictionManager(
        instance, restrictionsManagerProvider.get());
    GalleryRow_MembersInjector.injectInternetConnection(
        instance, internetConnectionProvider.get());
    GalleryRow_MembersInjector.injectResumePointManager(
        instance, resumePointManagerProvider.get());
    return instance;
  }

  /**
   * Members are filled layer by layer: BaseActivity first, then AuthenticatingActivity, then
   * BrowseActivity. This keeps the same superclass-first order as injectSignoutActivity.
   */
  private BrowseActivity injectBrowseActivity(BrowseActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(
        instance, baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(
        instance, provideDefaultOrientationStrategyProvider.get());
    AuthenticatingActivity_MembersInjector.injectActivityLifecycleDelegateFactory(
        instance, activityLifecycleDelegateFactoryProvider.get());
    BrowseActivity_MembersInjector.injectUserManager(
        instance, provideUserManagerProvider.get());
    // Reads the same orientation provider as the BaseActivity line above, but with a separate
    // get() call. Whether both fields end up holding one object depends on that provider.
    BrowseActivity_MembersInjector.injectOrientationStrategy(
        instance, provideDefaultOrientationStrategyProvider.get());
    BrowseActivity_MembersInjector.injectPersistentDataManager(
        instance, xtvPersistentDataManagerProvider.get());
    BrowseActivity_MembersInjector.injectMessageBus(
        instance, provideMessageBusProvider.get());
    BrowseActivity_MembersInjector.injectInternetConnection(
        instance, internetConnectionProvider.get());
    BrowseActivity_MembersInjector.injectTaskExecutorFactory(
        instance, provideTaskExecutorFactoryProvider.get());
    // The InputMethodManager comes from a component method at injection time, like the other
    // system services in this class.
    BrowseActivity_MembersInjector.injectInputMethodManager(
        instance, getInputMethodManager());
    BrowseActivity_MembersInjector.injectPlayableAssetProvider(
        instance, playableAssetProvider.get());
    BrowseActivity_MembersInjector.injectFlowControllerFactory(
        instance, flowControllerFactoryProvider.get());
    BrowseActivity_MembersInjector.injectAccessibilityController(
        instance, provideDefaultAccessibilityControllerProvider.get());
    BrowseActivity_MembersInjector.injectPermissionsManager(
        instance, permissionsManagerProvider.get());
    BrowseActivity_MembersInjector.injectDeepLinkingIntentHandler(
        instance, provideCtvDeepLinkingIntentHandlerProvider.get());
    BrowseActivity_MembersInjector.injectPermissionsRequestDelegateFactory(
        instance, permissionsRequestDelegateFactoryProvider.get());
    BrowseActivity_MembersInjector.injectParentalControlsSettingsDao(
        instance, provideParentalControlsSettingsDaoProvider.get());
    // Uses the same scheduler method as DownloadUpdateService, so the activity and the service are
    // given their schedulers from one source.
    BrowseActivity_MembersInjector.injectDownloadUpdateScheduler(
        instance, getDownloadUpdateScheduler());
    BrowseActivity_MembersInjector.injectXtvAppFlowManager(
        instance, provideXtvAppFlowManagerProvider.get());
    BrowseActivity_MembersInjector.injectDeveloperMenuManager(
        instance, provideDeveloperMenuManagerProvider.get());
    BrowseActivity_MembersInjector.injectAndroidDevice(
        instance, provideAndroidDeviceProvider.get());
    BrowseActivity_MembersInjector.injectDefaultAuthManager(
        instance, provideAuthManagerProvider.get());
    BrowseActivity_MembersInjector.injectAcceptTOSClient(
        instance, acceptTOSClientProvider.get());
    // The root resource task field is named provideRootResourceCacheProvider, and its value is
    // stored in the activity's root task member.
    BrowseActivity_MembersInjector.injectRootTask(
        instance, provideRootResourceCacheProvider.get());
    BrowseActivity_MembersInjector.injectAppRxSchedulers(
        instance, provideRxSchedulersProvider.get());
    BrowseActivity_MembersInjector.injectHttpService(
        instance, provideAuthorizingHttpServiceProvider.get());
    BrowseActivity_MembersInjector.injectXtvCastButtonFactory(
        instance, xtvCastButtonFactoryProvider.get());
    BrowseActivity_MembersInjector.injectCastFeature(
        instance, castFeatureProvider.get());
    BrowseActivity_MembersInjector.injectNavigationMenuRepository(
        instance, navigationMenuRepositoryProvider.get());
    BrowseActivity_MembersInjector.injectAnalyticsManager(
        instance, xtvAnalyticsManagerProvider.get());
    return instance;
  }
}
