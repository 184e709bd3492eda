package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment_MembersInjector;
import com.comcast.cim.android.view.launch.IntentForwardingActivity;
import com.comcast.cim.android.view.launch.IntentForwardingActivity_MembersInjector;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.FiltersAdvisoryDialog;
import com.dalnenex.cloudtvr.view.FiltersAdvisoryDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.PlayNowDetailFragment;
import com.dalnenex.cloudtvr.view.PlayNowDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.TaskProgressFragment;
import com.dalnenex.cloudtvr.view.TaskProgressFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.EntityDownloadBottomSheetDialog;
import com.dalnenex.cloudtvr.view.entity.EntityDownloadBottomSheetDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityRelatedFragment;
import com.dalnenex.cloudtvr.view.entity.EntityRelatedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryTransactionOptionsFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryTransactionOptionsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingListingInfoFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingListingInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.PinSnoozeSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PinSnoozeSettingsFragment_MembersInjector;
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
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * Application component that fills the fields of fragments, dialogs and one activity by calling
 * their MembersInjector classes. It keeps one javax.inject.Provider per binding, and each inject
 * method calls get() at the moment of injection. Whether two targets share an instance is
 * therefore decided by each provider's scope, not here. Every provider field must be assigned
 * before any inject method runs, or its get() call throws NullPointerException. The
 * DaggerApplicationComponentForEmulator.this qualifier and the bare field names used below reach
 * the same fields, since these methods are not inside an inner class.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
  private Provider<EntityRepository> provideEntityRepositoryProvider;
  private Provider<RecordingTaskExecutorFactory> provideDeleteRecordingTaskExecutorFactoryProvider;
  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<XtvUserManager> provideUserManagerProvider;

  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;
  private Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider;
  private Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider;
  private Provider<ProgressableTaskContainer> progressableTaskContainerProvider;

  private Provider<InternetConnection> internetConnectionProvider;
  private Provider<HalObjectClientFactory<PlayNowDetails>> providePlayNowDetailHalObjectClientFactoryProvider;
  /**
   * Typed as the concrete CommonModule_ProvideScheduledRecordingsHalStoreFactory rather than as
   * Provider, and passed unchanged into PlayNowDetailFragment, so changing this field's type
   * changes what that injector receives.
   */
  private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;
  private Provider<ResumePointManager> resumePointManagerProvider;
  private Provider<Bus> provideMessageBusProvider;
  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private Provider<Task<ResumePointResource>> provideResumePointResourceTaskProvider;
  private Provider<AuthManager> provideAuthManagerProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<AccessibilityHelper> accessibilityHelperProvider;
  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;


  private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;
  private Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private Provider<LinearAssetFormatter> linearAssetFormatterProvider;

  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;
  private Provider<RestrictionsManager> restrictionsManagerProvider;
  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<DetailBadgeProvider> detailBadgeProvider;




  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;







  private Provider<XtvAppFlowManager> provideXtvAppFlowManagerProvider;
  private Provider<MercuryEntityViewModelFactory> mercuryEntityViewModelFactoryProvider;

  private Provider<EntityDetailFormatterHelper> providesEntityDetailFormatterHelperProvider;







  /**
   * Base-class members from AuthenticatingFragment are set before the fragment's own, the order
   * used throughout this class. Keep it when adding fields so supertype state is in place first.
   * Like every inject method here, it returns the same instance it was given.
   */
  private PeopleAlsoWatchedFragment injectPeopleAlsoWatchedFragment(
      PeopleAlsoWatchedFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(
        instance, DaggerApplicationComponentForEmulator.this.accessibilityHelperProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectTaskExecutorFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectEntityRepository(
        instance, DaggerApplicationComponentForEmulator.this.provideEntityRepositoryProvider.get());
    // The parental-controls task comes from getTaskOfParentalControlsSettings(), called once per
    // injection, as PlayNowDetailFragment also does, rather than from a stored provider field.
    PeopleAlsoWatchedFragment_MembersInjector.injectParentalControlsSettingsTask(
        instance, getTaskOfParentalControlsSettings());
    PeopleAlsoWatchedFragment_MembersInjector.injectRecordingTaskExecutorFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideDeleteRecordingTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectMessageBus(
        instance, DaggerApplicationComponentForEmulator.this.provideMessageBusProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectAnalyticsManager(
        instance, DaggerApplicationComponentForEmulator.this.xtvAnalyticsManagerProvider.get());
    return instance;
  }

  private TaskProgressFragment injectTaskProgressFragment(TaskProgressFragment instance) {
    TaskProgressFragment_MembersInjector.injectTaskContainer(
        instance, progressableTaskContainerProvider.get());
    return instance;
  }

  /**
   * Injects the widest set of bindings in this class: authenticating base members first, then
   * network, messaging, resume-point, download, formatting and restriction dependencies. Several
   * of these providers, such as the message bus, analytics manager, error formatter, art image
   * loader and user manager, also feed other targets. A change to one of them reaches those
   * targets as well.
   */
  private PlayNowDetailFragment injectPlayNowDetailFragment(PlayNowDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(
        instance, DaggerApplicationComponentForEmulator.this.accessibilityHelperProvider.get());
    PlayNowDetailFragment_MembersInjector.injectInternetConnection(
        instance, DaggerApplicationComponentForEmulator.this.internetConnectionProvider.get());
    PlayNowDetailFragment_MembersInjector.injectMessageBus(
        instance, DaggerApplicationComponentForEmulator.this.provideMessageBusProvider.get());
    PlayNowDetailFragment_MembersInjector.injectPlayNowDetailHalObjectClientFactory(
        instance, DaggerApplicationComponentForEmulator.this.providePlayNowDetailHalObjectClientFactoryProvider.get());
    // Unlike every other argument in this class, the scheduled-recordings store is handed over as
    // its provider, not as a value from get(). The fragment keeps the provider itself and decides
    // when, and how often, to obtain the store; calling get() here would instead fix one store at
    // injection time.
    PlayNowDetailFragment_MembersInjector.injectHalStoreProvider(
        instance, DaggerApplicationComponentForEmulator.this.provideScheduledRecordingsHalStoreProvider);
    PlayNowDetailFragment_MembersInjector.injectResumePointManager(
        instance, DaggerApplicationComponentForEmulator.this.resumePointManagerProvider.get());
    // A Task<ResumePointResource> is obtained per injection. If its provider is unscoped, every
    // fragment instance gets its own task.
    PlayNowDetailFragment_MembersInjector.injectResumePointResourceTask(
        instance, provideResumePointResourceTaskProvider.get());
    PlayNowDetailFragment_MembersInjector.injectTaskExecutorFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideTaskExecutorFactoryProvider.get());
    PlayNowDetailFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    PlayNowDetailFragment_MembersInjector.injectAnalyticsManager(
        instance, DaggerApplicationComponentForEmulator.this.xtvAnalyticsManagerProvider.get());
    PlayNowDetailFragment_MembersInjector.injectParentalControlsSettingsTask(
        instance, getTaskOfParentalControlsSettings());
    PlayNowDetailFragment_MembersInjector.injectAuthManager(
        instance, DaggerApplicationComponentForEmulator.this.provideAuthManagerProvider.get());
    PlayNowDetailFragment_MembersInjector.injectDownloadManager(
        instance, DaggerApplicationComponentForEmulator.this.downloadManagerProvider.get());
    PlayNowDetailFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    PlayNowDetailFragment_MembersInjector.injectDateTimeUtils(
        instance, provideDateTimeUtilsProvider.get());

    // Three separate formatters, one per asset type. All three are always injected, whatever asset
    // the fragment later shows.
    PlayNowDetailFragment_MembersInjector.injectVodFormatter(
        instance, xtvVodAssetFormatterProvider.get());
    PlayNowDetailFragment_MembersInjector.injectTveFormatter(
        instance, tveAssetFormatterProvider.get());
    PlayNowDetailFragment_MembersInjector.injectLinearFormatter(
        instance, linearAssetFormatterProvider.get());


    PlayNowDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(
        instance, provideDownloadResourceProvider.get());
    PlayNowDetailFragment_MembersInjector.injectRestrictionsManager(
        instance, restrictionsManagerProvider.get());
    PlayNowDetailFragment_MembersInjector.injectUserManager(
        instance, DaggerApplicationComponentForEmulator.this.provideUserManagerProvider.get());
    PlayNowDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(
        instance, provideReturnDownloadHandlerFactoryProvider.get());
    PlayNowDetailFragment_MembersInjector.injectResourceProvider(
        instance, DaggerApplicationComponentForEmulator.this.resourceProvider.get());
    PlayNowDetailFragment_MembersInjector.injectDetailBadgeProvider(
        instance, DaggerApplicationComponentForEmulator.this.detailBadgeProvider.get());
    return instance;
  }




  /**
   * The only activity injected here. It receives just the app flow manager.
   */
  private IntentForwardingActivity injectIntentForwardingActivity(IntentForwardingActivity instance) {
    IntentForwardingActivity_MembersInjector.injectXtvAppFlowManager(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvAppFlowManagerProvider.get());
    return instance;
  }

  /**
   * This settings screen builds on AuthenticatingPreferenceFragment and
   * BaseParentalControlsSettingsFragment. It therefore gets the preference-fragment delegate
   * factory and no accessibility helper, unlike the AuthenticatingFragment targets. Base members
   * are set first, then the user manager declared by PinSnoozeSettingsFragment itself.
   */
  private PinSnoozeSettingsFragment injectPinSnoozeSettingsFragment(
      PinSnoozeSettingsFragment instance) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectPcSettingsDao(
        instance, DaggerApplicationComponentForEmulator.this.provideParentalControlsSettingsDaoProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectTaskExecutorFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideTaskExecutorFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(
        instance, DaggerApplicationComponentForEmulator.this.xtvAnalyticsManagerProvider.get());
    PinSnoozeSettingsFragment_MembersInjector.injectUserManager(
        instance, DaggerApplicationComponentForEmulator.this.provideUserManagerProvider.get());
    return instance;
  }








  /**
   * Only the user manager is injected. This dialog and both PromptForPinDialogFragment variants
   * draw it from the same provider.
   */
  private CreatePinDialogFragment injectCreatePinDialogFragment(CreatePinDialogFragment instance) {
    CreatePinDialogFragment_MembersInjector.injectUserManager(
        instance, DaggerApplicationComponentForEmulator.this.provideUserManagerProvider.get());
    return instance;
  }

  private PromptForPinDialogFragment injectPromptForPinDialogFragment(
      PromptForPinDialogFragment instance) {
    PromptForPinDialogFragment_MembersInjector.injectUserManager(
        instance, DaggerApplicationComponentForEmulator.this.provideUserManagerProvider.get());
    return instance;
  }

  /**
   * The suffix and the fully qualified names keep this support-package class apart from the
   * PromptForPinDialogFragment imported above. The two are distinct types that take the same
   * user-manager provider.
   */
  private com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment injectPromptForPinDialogFragment2(
      com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment instance) {
    com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment_MembersInjector.injectUserManager(
        instance, DaggerApplicationComponentForEmulator.this.provideUserManagerProvider.get());
    return instance;
  }






  private EntityRelatedFragment injectEntityRelatedFragment(EntityRelatedFragment instance) {
    EntityRelatedFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    return instance;
  }




  private UpcomingListingInfoFragment injectUpcomingListingInfoFragment(
      UpcomingListingInfoFragment instance) {
    UpcomingListingInfoFragment_MembersInjector.injectAndroidDevice(
        instance, DaggerApplicationComponentForEmulator.this.provideAndroidDeviceProvider.get());
    UpcomingListingInfoFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    return instance;
  }


  private MercuryMovieFragment injectMercuryMovieFragment(MercuryMovieFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(
        instance, DaggerApplicationComponentForEmulator.this.accessibilityHelperProvider.get());
    MercuryMovieFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    MercuryMovieFragment_MembersInjector.injectAndroidDevice(
        instance, DaggerApplicationComponentForEmulator.this.provideAndroidDeviceProvider.get());
    MercuryMovieFragment_MembersInjector.injectMercuryEntityViewModelFactory(
        instance, DaggerApplicationComponentForEmulator.this.mercuryEntityViewModelFactoryProvider.get());
    MercuryMovieFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    MercuryMovieFragment_MembersInjector.injectResourceProvider(
        instance, DaggerApplicationComponentForEmulator.this.resourceProvider.get());

    MercuryMovieFragment_MembersInjector.injectAnalyticsManager(
        instance, DaggerApplicationComponentForEmulator.this.xtvAnalyticsManagerProvider.get());
    // The purchase-consent and upsell view-data mappers go to this fragment only, among the
    // targets in this class.
    MercuryMovieFragment_MembersInjector.injectPurchaseConsentMapper(
        instance, purchaseConsentViewDataMapperProvider.get());
    MercuryMovieFragment_MembersInjector.injectSimpleUpsellMapper(
        instance, simpleUpsellSubscribeViewDataMapperProvider.get());
    return instance;
  }

  private MercuryEntityFragment injectMercuryEntityFragment(MercuryEntityFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(
        instance, DaggerApplicationComponentForEmulator.this.accessibilityHelperProvider.get());
    // This fragment takes its view-model factory from getMercuryEntityViewModelFactory(), while
    // MercuryMovieFragment, UpcomingFragment and RelatedEntitiesFragment read
    // mercuryEntityViewModelFactoryProvider. They are separate sources, so moving a fragment from
    // one to the other changes what it is bound to.
    MercuryEntityFragment_MembersInjector.injectViewModelFactory(
        instance, getMercuryEntityViewModelFactory());
    // Unlike the watch-now fragment, this one also receives a bindings factory alongside its
    // view-model factory.
    MercuryEntityFragment_MembersInjector.injectBindingsFactory(
        instance, getMercuryEntityFragmentBindings_AssistedFactory());
    MercuryEntityFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    return instance;
  }

  private MercuryEntityWatchNowFragment injectMercuryEntityWatchNowFragment(
      MercuryEntityWatchNowFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(
        instance, DaggerApplicationComponentForEmulator.this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(
        instance, DaggerApplicationComponentForEmulator.this.accessibilityHelperProvider.get());
    // The watch-now fragment uses its own getter, distinct from both view-model factory sources
    // used by the other entity fragments.
    MercuryEntityWatchNowFragment_MembersInjector.injectViewModelFactory(
        instance, getMercuryEntityWatchNowViewModelFactory());
    MercuryEntityWatchNowFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    return instance;
  }

  private MercuryTransactionOptionsFragment injectMercuryTransactionOptionsFragment(
      MercuryTransactionOptionsFragment instance) {
    MercuryTransactionOptionsFragment_MembersInjector.injectMessageBus(
        instance, DaggerApplicationComponentForEmulator.this.provideMessageBusProvider.get());
    return instance;
  }

  private EntityDownloadBottomSheetDialog injectEntityDownloadBottomSheetDialog(
      EntityDownloadBottomSheetDialog instance) {
    EntityDownloadBottomSheetDialog_MembersInjector.injectAndroidDevice(
        instance, DaggerApplicationComponentForEmulator.this.provideAndroidDeviceProvider.get());
    return instance;
  }






























  private FiltersAdvisoryDialog injectFiltersAdvisoryDialog(FiltersAdvisoryDialog instance) {
    FiltersAdvisoryDialog_MembersInjector.injectMessageBus(
        instance, DaggerApplicationComponentForEmulator.this.provideMessageBusProvider.get());
    FiltersAdvisoryDialog_MembersInjector.injectAnalyticsManager(
        instance, DaggerApplicationComponentForEmulator.this.xtvAnalyticsManagerProvider.get());
    return instance;
  }




  /**
   * Shares mercuryEntityViewModelFactoryProvider with RelatedEntitiesFragment and
   * MercuryMovieFragment. Only this fragment takes the entity detail formatter helper.
   */
  private UpcomingFragment injectUpcomingFragment(UpcomingFragment instance) {
    UpcomingFragment_MembersInjector.injectDateTimeUtils(
        instance, provideDateTimeUtilsProvider.get());
    UpcomingFragment_MembersInjector.injectEntityViewModelFactory(
        instance, DaggerApplicationComponentForEmulator.this.mercuryEntityViewModelFactoryProvider.get());
    UpcomingFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    UpcomingFragment_MembersInjector.injectEntityDetailFormatterHelper(
        instance, providesEntityDetailFormatterHelperProvider.get());
    UpcomingFragment_MembersInjector.injectDetailBadgeProvider(
        instance, DaggerApplicationComponentForEmulator.this.detailBadgeProvider.get());
    return instance;
  }

  private RelatedEntitiesFragment injectRelatedEntitiesFragment(RelatedEntitiesFragment instance) {
    RelatedEntitiesFragment_MembersInjector.injectEntityViewModelFactory(
        instance, DaggerApplicationComponentForEmulator.this.mercuryEntityViewModelFactoryProvider.get());
    RelatedEntitiesFragment_MembersInjector.injectErrorFormatter(
        instance, DaggerApplicationComponentForEmulator.this.provideErrorFormatterProvider.get());
    RelatedEntitiesFragment_MembersInjector.injectArtImageLoaderFactory(
        instance, DaggerApplicationComponentForEmulator.this.provideXtvArtImageLoaderFactoryProvider.get());
    return instance;
  }
}
