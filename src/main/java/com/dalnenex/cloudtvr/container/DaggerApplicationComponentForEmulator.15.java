package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment_MembersInjector;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.fasterxml.jackson.databind.JsonNode;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.TveProgramClient;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchaseSingleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.PurchaseSingleDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchasesMultiDetailFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesMultiDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.AppLinkPreference;
import com.dalnenex.cloudtvr.view.settings.AppLinkPreference_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.HelpSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.HelpSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment_MembersInjector;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment_MembersInjector;
import com.dalnenex.common.view.widget.SortSingleSelectFragment;
import com.dalnenex.common.view.widget.SortSingleSelectFragment_MembersInjector;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Component for the emulator build that fills the injected members of objects it does not
 * construct itself. Fragments, dialogs, preferences and services are created by Android, so each
 * injectX method sets fields on an existing instance instead of calling a constructor. Each
 * binding is held as one provider field, and every injector method reads those fields.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * Held as the concrete factory type rather than as a Provider. It is never resolved here with
   * get(); it is handed whole to BrowseCollectionFragment.
   */
  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;

  /**
   * Every provider field must be assigned before any injectX method runs. Calling get() on an
   * unassigned field throws NullPointerException partway through injection and leaves the instance
   * half filled.
   */
  private Provider<TveProgramClient> tveProgramClientProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;

  private Provider<Task<EstResource>> provideEstResourceTaskProvider;

  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;

  private Provider<RestrictionsManager> restrictionsManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;

  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<ResumePointManager> resumePointManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<Task<WatchedVodResource>> provideWatchedVodResourceTaskProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<Task<ResumePointResource>> provideResumePointResourceTaskProvider;

  private Provider<Task<RecordingGroups>> provideRecordingsSessionCacheProvider;

  private Provider<ObjectStore<TveProgram>> provideTveProgramObjectCacheProvider;

  /**
   * Kept beside the TveProgram object store so that DownloadPermCacheReloadService receives both
   * the typed store and the JsonNode store.
   */
  private Provider<ObjectStore<JsonNode>> provideLegacyTveProgramObjectCacheProvider;

  private Provider<Task<Root>> provideRootResourceCacheProvider;

  private Provider<HalObjectClientFactory<PlayNowDetails>> providePlayNowDetailHalObjectClientFactoryProvider;

  private Provider<Task<NetworkMapResource>> provideNetworkMapResourceCacheProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  private Provider<Bus> provideMessageBusProvider;

  private Provider<BrowseCollectionRepository> provideBrowseCollectionRepositoryProvider;

  /**
   * Same user concept as provideUserManagerProvider but typed as the UserManager base class.
   * SortSingleSelectFragment takes this one, while the purchase and browse screens take the
   * XtvUserManager binding.
   */
  private Provider<UserManager> provideUserManagerAsBaseClassProvider;

  /**
   * Each injector method mutates the given instance in place and returns that same object, so
   * callers can inject and use it in one expression.
   */
  private GridDateTimePickerFragment injectGridDateTimePickerFragment(GridDateTimePickerFragment instance) {
    GridDateTimePickerFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    return instance;
  }

  private ModifyOptionsDialogFragment injectModifyOptionsDialogFragment(ModifyOptionsDialogFragment instance) {
    ModifyOptionsDialogFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    return instance;
  }

  private SortSingleSelectFragment injectSortSingleSelectFragment(SortSingleSelectFragment instance) {
    // Base-class members from AuthenticatingFragment are set before the subclass's own members.
    // Every AuthenticatingFragment subclass below keeps this order.
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    SortSingleSelectFragment_MembersInjector.injectUserManager(instance, provideUserManagerAsBaseClassProvider.get());
    return instance;
  }

  private WatchOptionsDialogFragment injectWatchOptionsDialogFragment(WatchOptionsDialogFragment instance) {
    // Not an AuthenticatingFragment, so no delegate factory or accessibility helper is set here.
    WatchOptionsDialogFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    WatchOptionsDialogFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    WatchOptionsDialogFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    WatchOptionsDialogFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    return instance;
  }

  /**
   * A service rather than a fragment, so it has no base-class injection step. It gets the
   * recordings cache, both TVE program stores, the EST and watched-VOD tasks, and the download
   * manager and TVE program client.
   */
  private DownloadPermCacheReloadService injectDownloadPermCacheReloadService(DownloadPermCacheReloadService instance) {
    DownloadPermCacheReloadService_MembersInjector.injectRecordingsCache(instance, provideRecordingsSessionCacheProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectTveProgramJsonObjectStore(instance, provideTveProgramObjectCacheProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectLegacyTveProgramJsonObjectStore(instance, provideLegacyTveProgramObjectCacheProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectTveProgramClient(instance, tveProgramClientProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectEstResourceCache(instance, provideEstResourceTaskProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    DownloadPermCacheReloadService_MembersInjector.injectWatchedVodResourceTask(instance, provideWatchedVodResourceTaskProvider.get());
    return instance;
  }

  /**
   * get() runs once per field on each call, so injecting a fresh fragment asks every provider
   * again. Whether it receives shared instances depends on how each provider is bound, not on this
   * method.
   */
  private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    PurchasesFragment_MembersInjector.injectEstResourceTask(instance, provideEstResourceTaskProvider.get());
    PurchasesFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PurchasesFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PurchasesFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    PurchasesFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    PurchasesFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    PurchasesFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    PurchasesFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    return instance;
  }

  /**
   * This screen and PurchasesMultiDetailFragment take largely the same dependencies, but the calls
   * run in a different order. Only PurchaseSingleDetailFragment also gets the watched-VOD task and
   * analytics manager.
   */
  private PurchaseSingleDetailFragment injectPurchaseSingleDetailFragment(
      PurchaseSingleDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectEstResourceTask(instance, provideEstResourceTaskProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    // The parental controls task comes from a method call rather than a provider field, so that
    // method runs again on every injection.
    PurchaseSingleDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    PurchaseSingleDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectWatchedVodResourceTask(instance, provideWatchedVodResourceTaskProvider.get());
    PurchaseSingleDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  private PurchasesMultiDetailFragment injectPurchasesMultiDetailFragment(
      PurchasesMultiDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectEstResourceTask(instance, provideEstResourceTaskProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    // Uses the same parental controls source as PurchaseSingleDetailFragment, not the one
    // BrowseCollectionFragment uses.
    PurchasesMultiDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    PurchasesMultiDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    PurchasesMultiDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * A dialog outside the AuthenticatingFragment hierarchy, so it only gets the image loader
   * factory and the message bus.
   */
  private PurchaseConsentDialog injectPurchaseConsentDialog(PurchaseConsentDialog instance) {
    PurchaseConsentDialog_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PurchaseConsentDialog_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    return instance;
  }

  private AppLinkPreference injectAppLinkPreference(AppLinkPreference instance) {
    AppLinkPreference_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    return instance;
  }

  /**
   * Preference-based screen, so the base step uses AuthenticatingPreferenceFragment's injector.
   * That base sets only the delegate factory and no accessibility helper, unlike
   * AuthenticatingFragment.
   */
  private HelpSettingsFragment injectHelpSettingsFragment(HelpSettingsFragment instance) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    HelpSettingsFragment_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    HelpSettingsFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    HelpSettingsFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    HelpSettingsFragment_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    return instance;
  }

  /**
   * Takes the widest set of dependencies in this component, including the root, network map and
   * resume point tasks used by the browse screen.
   */
  private BrowseCollectionFragment injectBrowseCollectionFragment(BrowseCollectionFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    BrowseCollectionFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    BrowseCollectionFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    BrowseCollectionFragment_MembersInjector.injectBrowseCollectionRepository(instance, provideBrowseCollectionRepositoryProvider.get());
    // Parental controls here come from getParentalControlsSettingsTask(), a different method from
    // the getTaskOfParentalControlsSettings() used by the purchase detail screens. Swapping them
    // changes which binding this screen receives.
    BrowseCollectionFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getParentalControlsSettingsTask());
    BrowseCollectionFragment_MembersInjector.injectConnection(instance, internetConnectionProvider.get());
    BrowseCollectionFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    BrowseCollectionFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectRootResourceCache(instance, provideRootResourceCacheProvider.get());
    BrowseCollectionFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    BrowseCollectionFragment_MembersInjector.injectPlayNowDetailHalObjectClientFactory(instance, providePlayNowDetailHalObjectClientFactoryProvider.get());
    BrowseCollectionFragment_MembersInjector.injectNetworkMapResourceTask(instance, provideNetworkMapResourceCacheProvider.get());
    // Passes the provider itself instead of calling get(). The fragment then decides when to
    // obtain the scheduled recordings store and how often, rather than receiving one instance at
    // injection time.
    BrowseCollectionFragment_MembersInjector.injectHalStoreProvider(instance, provideScheduledRecordingsHalStoreProvider);
    BrowseCollectionFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectResumePointResourceTask(instance, provideResumePointResourceTaskProvider.get());
    BrowseCollectionFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BrowseCollectionFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Sets only the two base-class members. Subclasses with their own injector methods repeat these
   * two calls themselves, so a new base member must be added here and in each of those methods.
   */
  private AuthenticatingFragment injectAuthenticatingFragment(AuthenticatingFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    return instance;
  }
}
