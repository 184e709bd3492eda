package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.FlowControllerFactory;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.PlayerActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckFragment;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EntityInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EpisodeListFragment;
import com.dalnenex.cloudtvr.view.entity.EpisodeListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.AuthenticatingActivity_MembersInjector;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivity_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * Injection runs synchronously on the caller's thread with no locking. Each member is set by a
 * plain call, and the first provider that throws stops the rest of that method.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  /**
   * Every inject method below dereferences these fields without a null check, so each one must be
   * assigned before the first injection. A field still null at that point throws
   * NullPointerException partway through. That leaves the target partly injected.
   */
  private Provider<Bus> provideMessageBusProvider;
  private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;
  private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;
  private Provider<OrientationStrategy> provideFreeRotationOrientationStrategyProvider;
  private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;
  private Provider<StopWatchingClient> stopWatchingClientProvider;
  private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
  private Provider<FlowControllerFactory> flowControllerFactoryProvider;
  private Provider<AndroidDevice> provideAndroidDeviceProvider;
  private Provider<XtvAppFlowManager> provideXtvAppFlowManagerProvider;
  private Provider<FeatureManager> provideFeatureManagerProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<XtvUserManager> provideUserManagerProvider;
  private Provider<PermissionsManager> permissionsManagerProvider;
  private Provider<PermissionsRequestDelegateFactory> permissionsRequestDelegateFactoryProvider;
  private Provider<SetNameClient> setNameClientProvider;
  private Provider<Task<DeviceList>> getDeviceListTaskProvider;
  private Provider<AcceptTOSClient> acceptTOSClientProvider;
  private Provider<InternetConnection> internetConnectionProvider;
  private Provider<XtvConfiguration> provideConfigurationProvider;
  private Provider<ErrorHandlingUtil> errorHandlingUtilProvider;
  private Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;
  private Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider;
  private Provider<PlayableAssetProvider> playableAssetProvider;
  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
  private Provider<ErrorFormatter> provideErrorFormatterProvider;
  private Provider<EntityRepository> provideEntityRepositoryProvider;
  private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
  private Provider<AccessibilityHelper> accessibilityHelperProvider;
  private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
  private Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;
  private Provider<RecordingFormatter> recordingFormatterProvider;
  private Provider<LinearAssetFormatter> linearAssetFormatterProvider;
  private Provider<RestrictionsManager> restrictionsManagerProvider;
  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
  private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;
  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;
  private Provider<ResumePointManager> resumePointManagerProvider;
  private Provider<DetailBadgeProvider> detailBadgeProvider;
  private Provider<AuthManager> provideAuthManagerProvider;
  private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private Provider<DownloadSubmitterContainer> downloadSubmitterContainerProvider;
  private Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider;
  private Provider<MetadataPresenterFactory> metadataPresenterFactoryProvider;
  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
  private Provider<RecordingTaskExecutorFactory> provideDeleteRecordingTaskExecutorFactoryProvider;
  private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;
  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  /**
   * Fills a PlayerActivity's fields in supertype order: BaseActivity first, then
   * AuthenticatingActivity, then PlayerActivity itself. Keep this order when adding fields, so a
   * subtype value is set after the fields of its supertypes. The same instance is returned so
   * callers can inject and use it in one expression.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    // BaseActivity fields go first so both activities share the same base setup before their own
    // members.
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance, baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance, provideDefaultOrientationStrategyProvider.get());
    // PlayerActivity gets the activity lifecycle delegate factory through the
    // AuthenticatingActivity injector. EligibilityCheckActivity below never receives it.
    AuthenticatingActivity_MembersInjector.injectActivityLifecycleDelegateFactory(instance, activityLifecycleDelegateFactoryProvider.get());
    PlayerActivity_MembersInjector.injectFreeRotationOrientationStrategy(instance, provideFreeRotationOrientationStrategyProvider.get());
    // The hack-for-portrait field receives the same default-strategy provider as the default
    // orientation field set above, not a separate portrait binding. Whether both fields end up
    // holding one object depends on how that provider is bound. To give this field its own
    // behaviour, bind a distinct provider here.
    PlayerActivity_MembersInjector.injectHackForPortraitOrientationStrategy(instance, provideDefaultOrientationStrategyProvider.get());
    PlayerActivity_MembersInjector.injectStopWatchingClient(instance, stopWatchingClientProvider.get());
    PlayerActivity_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PlayerActivity_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    PlayerActivity_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    // The message bus comes from the same provider used by the eligibility and entity fragments.
    // Whether they share one bus depends on that provider's binding.
    PlayerActivity_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    PlayerActivity_MembersInjector.injectXtvAppFlowManager(instance, provideXtvAppFlowManagerProvider.get());
    PlayerActivity_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    PlayerActivity_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    return instance;
  }

  /**
   * Fills only the BaseActivity fields and this activity's own fields. No AuthenticatingActivity
   * injector is called, so any lifecycle-delegate field inherited from it would stay unset here.
   */
  private EligibilityCheckActivity injectEligibilityCheckActivity(EligibilityCheckActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance, baseActivityDelegateFactoryProvider.get());
    BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance, provideDefaultOrientationStrategyProvider.get());
    EligibilityCheckActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    EligibilityCheckActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    EligibilityCheckActivity_MembersInjector.injectPermissionsRequestDelegateFactory(instance, permissionsRequestDelegateFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only this fragment's own fields. No AuthenticatingFragment injector runs for it, unlike
   * the entity fragments below.
   */
  private EligibilityCheckFragment injectEligibilityCheckFragment(EligibilityCheckFragment instance) {
    EligibilityCheckFragment_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    EligibilityCheckFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    EligibilityCheckFragment_MembersInjector.injectSetNameClient(instance, setNameClientProvider.get());
    EligibilityCheckFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    EligibilityCheckFragment_MembersInjector.injectDeviceTask(instance, getDeviceListTaskProvider.get());
    // The input method manager and the partner login URL task come from method calls rather than
    // stored provider fields. They are therefore fetched again on every injection of this
    // fragment.
    EligibilityCheckFragment_MembersInjector.injectInputMethodManager(instance, getInputMethodManager());
    EligibilityCheckFragment_MembersInjector.injectAcceptTOSClient(instance, acceptTOSClientProvider.get());
    EligibilityCheckFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    // The partner login task is built per injection by a method call. It is not shared through a
    // provider field.
    EligibilityCheckFragment_MembersInjector.injectPartnerLoginUrlTask(instance, getPartnerLoginUrlTaskOfString());
    EligibilityCheckFragment_MembersInjector.injectXtvConfiguration(instance, provideConfigurationProvider.get());
    EligibilityCheckFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    EligibilityCheckFragment_MembersInjector.injectAndroidDevice(instance, provideAndroidDeviceProvider.get());
    EligibilityCheckFragment_MembersInjector.injectErrorHandlingUtil(instance, errorHandlingUtilProvider.get());
    EligibilityCheckFragment_MembersInjector.injectPlayerPlatformExceptionFactory(instance, playerPlatformExceptionFactoryProvider.get());
    EligibilityCheckFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EligibilityCheckFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Only this fragment's own fields are set. No supertype injector is called.
   */
  private DownloadSubmissionFragment injectDownloadSubmissionFragment(DownloadSubmissionFragment instance) {
    DownloadSubmissionFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectDownloadSubmitterFactory(instance, downloadSubmitterFactoryProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectCurrentSubmitterContainer(instance, downloadSubmitterContainerProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    // Resources and context come from method calls rather than providers. Each injection takes
    // whatever those methods return at that moment.
    DownloadSubmissionFragment_MembersInjector.injectResources(instance, getResources());
    DownloadSubmissionFragment_MembersInjector.injectContext(instance, getContext());
    DownloadSubmissionFragment_MembersInjector.injectParentalControlsSettingsDao(instance, provideParentalControlsSettingsDaoProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectPlayerPlatformAnalyticsService(instance, playerPlatformAnalyticsServiceProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectPlayableAssetProvider(instance, playableAssetProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    DownloadSubmissionFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    return instance;
  }

  /**
   * Supertype-first order applies here too. The AuthenticatingFragment delegate factory and
   * accessibility helper are set before the detail fragment's own fields.
   */
  private EntityDetailFragment injectEntityDetailFragment(EntityDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    EntityDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    EntityDetailFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    EntityDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    // The parental controls settings task is obtained through a method call on each injection. The
    // same call feeds EpisodeListFragment and the PeopleAlsoWatchedFragment level.
    EntityDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    // The provider named for delete-recording executors is the same one passed as the recording
    // task executor factory in the other entity fragments.
    EntityDetailFragment_MembersInjector.injectDeleteRecordingExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    EntityDetailFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EntityDetailFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    EntityDetailFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    return instance;
  }

  /**
   * AuthenticatingFragment fields are set first, then the episode list's own fields.
   */
  private EpisodeListFragment injectEpisodeListFragment(EpisodeListFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    EpisodeListFragment_MembersInjector.injectMetadataPresenterFactory(instance, metadataPresenterFactoryProvider.get());
    EpisodeListFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    EpisodeListFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    EpisodeListFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EpisodeListFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    EpisodeListFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    EpisodeListFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    EpisodeListFragment_MembersInjector.injectRecordingTaskExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    EpisodeListFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    EpisodeListFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    return instance;
  }

  /**
   * This has the longest chain: AuthenticatingFragment, then PeopleAlsoWatchedFragment, then
   * EntityInfoFragment. A field declared at more than one level needs one line per level.
   */
  private EntityInfoFragment injectEntityInfoFragment(EntityInfoFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    // EntityInfoFragment is passed to the PeopleAlsoWatchedFragment injectors, so it must remain
    // assignable to that type. Fields from that level are filled before EntityInfoFragment's own.
    // The AuthenticatingFragment fields are filled before both.
    PeopleAlsoWatchedFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    PeopleAlsoWatchedFragment_MembersInjector.injectRecordingTaskExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    // The download manager provider feeds a field named for a download service manager. The same
    // provider fills the download manager fields of the submission and episode list fragments.
    EntityInfoFragment_MembersInjector.injectDownloadServiceManager(instance, downloadManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    EntityInfoFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, transactionActionHandlerFactoryProvider.get());
    // The error formatter is injected a second time, once into the PeopleAlsoWatchedFragment-level
    // field and once into the EntityInfoFragment field. Each call makes its own get(), so the two
    // fields share an instance only if the provider's binding returns one. Removing either line
    // leaves that level's field unset.
    EntityInfoFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    EntityInfoFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    EntityInfoFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    EntityInfoFragment_MembersInjector.injectTveAssetFormatter(instance, tveAssetFormatterProvider.get());
    EntityInfoFragment_MembersInjector.injectVodFormatter(instance, xtvVodAssetFormatterProvider.get());
    EntityInfoFragment_MembersInjector.injectRecordingFormatter(instance, recordingFormatterProvider.get());
    EntityInfoFragment_MembersInjector.injectLinearFormatter(instance, linearAssetFormatterProvider.get());
    EntityInfoFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    // Analytics manager is injected again at the EntityInfoFragment level after the
    // PeopleAlsoWatchedFragment-level injection. Both lines are needed because each fills a
    // different declared field.
    EntityInfoFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    // The provider named for favourite channels fills the favourite-items field.
    EntityInfoFragment_MembersInjector.injectFavoriteItemsManager(instance, provideFavoriteChannelManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    EntityInfoFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    EntityInfoFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    EntityInfoFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

}
