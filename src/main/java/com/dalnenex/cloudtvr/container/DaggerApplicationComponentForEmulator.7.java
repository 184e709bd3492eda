package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment_MembersInjector;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity_MembersInjector;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.XtvApplication_MembersInjector;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.view.authentication.FTDEProvisionDRMErrorDialog;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.PurchasePinSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PurchasePinSettingsFragment_MembersInjector;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.analytics.LocalyticsCrashReportingIntentService;
import com.dalnenex.common.analytics.LocalyticsCrashReportingIntentService_MembersInjector;
import com.dalnenex.common.analytics.LocalyticsDelegate;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.chromecast.CastNotificationService;
import com.dalnenex.common.chromecast.CastNotificationServiceManager;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.user.FavoritesSyncIntentService_MembersInjector;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.AuthenticatingActivity;
import com.dalnenex.common.view.AuthenticatingActivity_MembersInjector;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivity_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.LaunchActivity;
import com.dalnenex.common.view.LaunchActivity_MembersInjector;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.guide.DateLabel;
import com.dalnenex.common.view.guide.DateLabel_MembersInjector;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.guide.GridFragment_MembersInjector;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.view.recording.RecordingFormFragment;
import com.dalnenex.common.view.recording.RecordingFormFragment_MembersInjector;
import com.dalnenex.common.view.search.SearchResultOnClickHandler;
import com.dalnenex.common.view.search.SearchResultsFragment;
import com.dalnenex.common.view.search.SearchResultsFragment_MembersInjector;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment_MembersInjector;
import com.dalnenex.common.view.widget.ProgramDetailErrorDisplay;
import com.dalnenex.common.view.widget.ProgramDetailErrorDisplay_MembersInjector;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;

import javax.inject.Provider;

/**
 * Fills the members of objects the framework creates itself (the application, activities,
 * fragments, services, dialogs and a view) from the provider fields below. Every provider field an
 * inject method reads must be assigned before that method runs. A field that is still null makes
 * its get() call throw NullPointerException.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * Each get() in this class runs at injection time, once per injected object. Whether two
   * injected objects receive the same instance depends on how the provider was built, not on this
   * class.
   */
  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<UserManager> provideUserManagerAsBaseClassProvider;

  private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;

  private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;

  private Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;

  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<GridDataProviderFactory> gridDataProviderFactoryProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<GridViewStateManager> provideGridViewStateManagerProvider;

  private Provider<DeepLinkingIntentHandler>
      provideCtvDeepLinkingIntentHandlerAsBaseClassProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;

  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;

  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<LocalyticsDelegate> provideLocalyticsDelegateAsBaseClassProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;

  private Provider<FormTaskClient> formTaskClientProvider;

  private Provider<HalObjectClientFactory<SearchResults>>
      provideSearchResultsHalObjectClientFactoryProvider;

  private CommonModule_ProvideScheduledRecordingsHalStoreFactory
      provideScheduledRecordingsHalStoreProvider;

  private Provider<SearchResultOnClickHandler> provideSearchResultOnClickHandlerProvider;

  private Provider<SearchUrlProviderFactory> provideSearchUrlProviderFactoryProvider;

  private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;

  private Provider<XtvLocalyticsDelegate> provideLocalyticsDelegateProvider;

  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;

  private Provider<Task<PurchasePinSettings>> providePurchasePinSettingsTaskProvider;

  private Provider<TransactionManager> transactionManagerProvider;

  private Provider<XtvConfiguration> provideConfigurationProvider;

  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;

  private Provider<AppFlowManager> provideAppFlowManagerProvider;

  private Provider<AppUpgradeHelper> provideAppUpgradeHelperProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  private Provider<CastNotificationServiceManager> castNotificationServiceManagerProvider;

  /**
   * These overloads only forward to private helpers. Java picks the overload from the argument's
   * static type, so a subclass passed as its parent type gets only the parent's members.
   */
  @Override
  public void inject(PurchaseConfirmationDialog object) {
    injectPurchaseConfirmationDialog(object);
  }

  @Override
  public void inject(FTDEProvisionDRMErrorDialog object) {
    injectFTDEProvisionDRMErrorDialog(object);
  }

  @Override
  public void inject(MiniControllerFragment object) {
    injectMiniControllerFragment(object);
  }

  @Override
  public void inject(ExpandedControllerFragment object) {
    injectExpandedControllerFragment(object);
  }

  @Override
  public void inject(CastNotificationService object) {
    injectCastNotificationService(object);
  }

  /**
   * Returns a new builder on every call, so no builder state is shared between callers.
   */
  @Override
  public XtvPerActivityComponent.Builder getXtvPerActivityBuilder() {
    return new XtvPerActivityComponentBuilder();
  }

  /**
   * Creates a new subcomponent on every call and keeps no reference to it. Two calls with the same
   * module give two distinct components.
   */
  @Override
  public CommonPerActivityComponent withSubcomponent(CommonPerActivityModule module) {
    return new CommonPerActivityComponentImpl(module);
  }

  /**
   * Returns the same instance it was given, with its members set.
   */
  private AuthenticatingActivity injectAuthenticatingActivity(AuthenticatingActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
        baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
        provideDefaultOrientationStrategyProvider.get());
    AuthenticatingActivity_MembersInjector.injectActivityLifecycleDelegateFactory(instance,
        activityLifecycleDelegateFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the AuthenticatingFragment members first, then the GridFragment ones.
   * injectSearchResultsFragment and injectFilterMultiSelectFragment copy the same two base steps,
   * so a change to AuthenticatingFragment injection has to be made in all three.
   */
  private GridFragment injectGridFragment(GridFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance,
        authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance,
        accessibilityHelperProvider.get());
    GridFragment_MembersInjector.injectGridDataProviderFactory(instance,
        gridDataProviderFactoryProvider.get());
    // The base-class user manager and the XtvUserManager further down come from two separate
    // providers. Whether they hand out the same object is decided by those providers.
    GridFragment_MembersInjector.injectUserManager(instance,
        provideUserManagerAsBaseClassProvider.get());
    GridFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    GridFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    GridFragment_MembersInjector.injectGridViewStateManager(instance,
        provideGridViewStateManagerProvider.get());
    GridFragment_MembersInjector.injectDeepLinkingIntentHandler(instance,
        provideCtvDeepLinkingIntentHandlerAsBaseClassProvider.get());
    GridFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    GridFragment_MembersInjector.injectFavoriteItemsManager(instance,
        provideFavoriteChannelManagerProvider.get());
    GridFragment_MembersInjector.injectArtImageLoaderFactory(instance,
        provideXtvArtImageLoaderFactoryProvider.get());
    GridFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    GridFragment_MembersInjector.injectXtvUserManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  /**
   * Sets one member and returns the same instance.
   */
  private LocalyticsCrashReportingIntentService injectLocalyticsCrashReportingIntentService(
      LocalyticsCrashReportingIntentService instance) {
    LocalyticsCrashReportingIntentService_MembersInjector.injectLocalyticsDelegate(instance,
        provideLocalyticsDelegateAsBaseClassProvider.get());
    return instance;
  }

  private DateLabel injectDateLabel(DateLabel instance) {
    DateLabel_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    return instance;
  }

  private ProgramDetailErrorDisplay injectProgramDetailErrorDisplay(
      ProgramDetailErrorDisplay instance) {
    ProgramDetailErrorDisplay_MembersInjector.injectErrorFormatter(instance,
        provideErrorFormatterProvider.get());
    return instance;
  }

  private RecordingFormFragment injectRecordingFormFragment(RecordingFormFragment instance) {
    RecordingFormFragment_MembersInjector.injectErrorFormatter(instance,
        provideErrorFormatterProvider.get());
    // getContext() is called for every injected form fragment.
    RecordingFormFragment_MembersInjector.injectContext(instance, getContext());
    RecordingFormFragment_MembersInjector.injectTaskExecutorFactory(instance,
        provideTaskExecutorFactoryProvider.get());
    RecordingFormFragment_MembersInjector.injectRecordingFormTaskClient(instance,
        formTaskClientProvider.get());
    RecordingFormFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    RecordingFormFragment_MembersInjector.injectAnalyticsManager(instance,
        xtvAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Same two AuthenticatingFragment steps as in injectGridFragment; keep them matched.
   */
  private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance,
        authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance,
        accessibilityHelperProvider.get());
    SearchResultsFragment_MembersInjector.injectErrorFormatter(instance,
        provideErrorFormatterProvider.get());
    // Called anew for each injected fragment rather than read from a stored provider.
    SearchResultsFragment_MembersInjector.injectLinearChannelResourceTask(instance,
        getTaskOfLinearChannelResource());
    SearchResultsFragment_MembersInjector.injectTaskExecutorFactory(instance,
        provideTaskExecutorFactoryProvider.get());
    SearchResultsFragment_MembersInjector.injectSearchResultsHalObjectClientFactory(instance,
        provideSearchResultsHalObjectClientFactoryProvider.get());
    // Passes the factory object itself, not a value taken from it. No hal store is obtained during
    // injection; the fragment gets one only when it calls get().
    SearchResultsFragment_MembersInjector.injectHalStoreProvider(instance,
        provideScheduledRecordingsHalStoreProvider);
    SearchResultsFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    SearchResultsFragment_MembersInjector.injectAnalyticsManager(instance,
        xtvAnalyticsManagerProvider.get());
    SearchResultsFragment_MembersInjector.injectSearchResultOnClickHandler(instance,
        provideSearchResultOnClickHandlerProvider.get());
    SearchResultsFragment_MembersInjector.injectFavoriteItemsManager(instance,
        provideFavoriteChannelManagerProvider.get());
    SearchResultsFragment_MembersInjector.injectArtImageLoaderFactory(instance,
        provideXtvArtImageLoaderFactoryProvider.get());
    SearchResultsFragment_MembersInjector.injectSearchUrlProviderFactory(instance,
        provideSearchUrlProviderFactoryProvider.get());
    SearchResultsFragment_MembersInjector.injectTransactionActionHandlerFactory(instance,
        transactionActionHandlerFactoryProvider.get());
    SearchResultsFragment_MembersInjector.injectAuthManager(instance,
        provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Same two AuthenticatingFragment steps as in injectGridFragment; keep them matched.
   */
  private FilterMultiSelectFragment injectFilterMultiSelectFragment(
      FilterMultiSelectFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance,
        authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance,
        accessibilityHelperProvider.get());
    FilterMultiSelectFragment_MembersInjector.injectUserManager(instance,
        provideUserManagerAsBaseClassProvider.get());
    FilterMultiSelectFragment_MembersInjector.injectResourceProvider(instance,
        resourceProvider.get());
    return instance;
  }

  /**
   * Sets one member and returns the same instance.
   */
  private FavoritesSyncIntentService injectFavoritesSyncIntentService(
      FavoritesSyncIntentService instance) {
    FavoritesSyncIntentService_MembersInjector.injectFavoriteItemsManager(instance,
        provideFavoriteChannelManagerProvider.get());
    return instance;
  }

  /**
   * Apart from the two provider members, every get() here runs while the application object is
   * being injected.
   */
  private XtvApplication injectXtvApplication(XtvApplication instance) {
    XtvApplication_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    XtvApplication_MembersInjector.injectForegroundMonitor(instance, foregroundMonitorProvider.get());
    XtvApplication_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    XtvApplication_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    XtvApplication_MembersInjector.injectInternetConnection(instance,
        internetConnectionProvider.get());
    // The feature manager and cast notification service manager are injected as providers
    XtvApplication_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider);
    // getResources() is called on each application injection rather than held in a provider field.
    XtvApplication_MembersInjector.injectResources(instance, getResources());
    XtvApplication_MembersInjector.injectLocalyticsDelegate(instance,
        provideLocalyticsDelegateProvider.get());
    XtvApplication_MembersInjector.injectAnalyticsManger(instance, xtvAnalyticsManagerProvider.get());
    XtvApplication_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    XtvApplication_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    // As with the feature manager, no instance is requested while the application is injected. The
    // manager is only obtained when XtvApplication calls get() on the provider.
    XtvApplication_MembersInjector.injectCastNotificationServiceManager(instance,
        castNotificationServiceManagerProvider);
    return instance;
  }

  /**
   * Orientation strategy and delegate factory arrive through this activity's own injector, not
   * BaseActivity_MembersInjector. A change to BaseActivity injection does not reach this class.
   */
  private AuthenticatingPreferenceActivity injectAuthenticatingPreferenceActivity(
      AuthenticatingPreferenceActivity instance) {
    AuthenticatingPreferenceActivity_MembersInjector.injectOrientationStrategy(instance,
        provideDefaultOrientationStrategyProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
        baseActivityDelegateFactoryProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectActivityLifecycleDelegateFactory(instance,
        activityLifecycleDelegateFactoryProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectAnalyticsManager(instance,
        xtvAnalyticsManagerProvider.get());
    return instance;
  }

  private AuthenticatingPreferenceFragment injectAuthenticatingPreferenceFragment(
      AuthenticatingPreferenceFragment instance) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, authenticatingFragmentDelegateFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the AuthenticatingPreferenceFragment member before the parental controls members, the
   * same base-first order used by the other methods.
   */
  private BaseParentalControlsSettingsFragment injectBaseParentalControlsSettingsFragment(
      BaseParentalControlsSettingsFragment instance) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, authenticatingFragmentDelegateFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectPcSettingsDao(instance,
        provideParentalControlsSettingsDaoProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectTaskExecutorFactory(instance,
        provideTaskExecutorFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectErrorFormatter(instance,
        provideErrorFormatterProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(instance,
        xtvAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The base-class steps are repeated here instead of calling
   * injectBaseParentalControlsSettingsFragment and injectAuthenticatingPreferenceFragment. A
   * member added to either base class's injection must be added here as well, or this fragment
   * keeps that field unset.
   */
  private PurchasePinSettingsFragment injectPurchasePinSettingsFragment(
      PurchasePinSettingsFragment instance) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, authenticatingFragmentDelegateFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectPcSettingsDao(instance,
        provideParentalControlsSettingsDaoProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectTaskExecutorFactory(instance,
        provideTaskExecutorFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectErrorFormatter(instance,
        provideErrorFormatterProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(instance,
        xtvAnalyticsManagerProvider.get());
    PurchasePinSettingsFragment_MembersInjector.injectMessageBus(instance,
        provideMessageBusProvider.get());
    PurchasePinSettingsFragment_MembersInjector.injectInternetConnection(instance,
        internetConnectionProvider.get());
    PurchasePinSettingsFragment_MembersInjector.injectUserManager(instance,
        provideUserManagerProvider.get());
    PurchasePinSettingsFragment_MembersInjector.injectPurchasePinSettingsTask(instance,
        providePurchasePinSettingsTaskProvider.get());
    PurchasePinSettingsFragment_MembersInjector.injectTransactionManager(instance,
        transactionManagerProvider.get());
    return instance;
  }

  /**
   * Repeats the two BaseActivity steps from injectAuthenticatingActivity but not the activity
   * lifecycle delegate factory, which only the authenticating activities receive.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
        baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
        provideDefaultOrientationStrategyProvider.get());
    LaunchActivity_MembersInjector.injectAppFlowManager(instance,
        provideAppFlowManagerProvider.get());
    LaunchActivity_MembersInjector.injectDeepLinkingIntentHandler(instance,
        provideCtvDeepLinkingIntentHandlerAsBaseClassProvider.get());
    LaunchActivity_MembersInjector.injectAppUpgradeHelper(instance,
        provideAppUpgradeHelperProvider.get());
    LaunchActivity_MembersInjector.injectAndroidDevice(instance,
        provideAndroidDeviceProvider.get());
    return instance;
  }
}
