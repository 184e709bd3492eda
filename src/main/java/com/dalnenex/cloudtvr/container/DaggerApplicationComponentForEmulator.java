package com.dalnenex.cloudtvr.container;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.LruCache;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment_MembersInjector;
import com.comcast.cim.android.view.launch.IntentForwardingActivity;
import com.comcast.cim.android.view.launch.IntentForwardingActivity_MembersInjector;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity_MembersInjector;
import com.comcast.cim.android.view.settings.SignoutActivity;
import com.comcast.cim.android.view.settings.SignoutActivity_MembersInjector;
import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;
import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.comcast.cim.halrepository.SimpleHalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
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
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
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
import com.dalnenex.cloudtvr.XtvAppUpgradeHelper;
import com.dalnenex.cloudtvr.XtvAppUpgradeHelper_Factory;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.XtvApplication_MembersInjector;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory_Factory;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory_Factory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager_Factory;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.analytics.XtvSplunkDelegate;
import com.dalnenex.cloudtvr.analytics.XtvSplunkDelegate_Factory;
import com.dalnenex.cloudtvr.analytics.XtvTelemetryDelegate;
import com.dalnenex.cloudtvr.analytics.XtvTelemetryDelegate_Factory;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient_Factory;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager_Factory;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator_Factory;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate_Factory;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator_Factory;
import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask_Factory;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate_Factory;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager_Factory;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateService;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask_Factory;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler_Factory;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient_Factory;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient_Factory;
import com.dalnenex.cloudtvr.downloads.TveProgramClient;
import com.dalnenex.cloudtvr.downloads.TveProgramClient_Factory;
import com.dalnenex.cloudtvr.downloads.XtvDownloadNotificationManager;
import com.dalnenex.cloudtvr.downloads.XtvDownloadService;
import com.dalnenex.cloudtvr.downloads.XtvDownloadService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.XtvDownloadsNotificationReceiver;
import com.dalnenex.cloudtvr.downloads.XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector;
import com.dalnenex.cloudtvr.downloads.analytics.AnalyticsMessageSender;
import com.dalnenex.cloudtvr.downloads.analytics.AnalyticsMessageSender_Factory;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService_Factory;
import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer;
import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer_Factory;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory_Factory;
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature_AssistedFactory;
import com.dalnenex.cloudtvr.feature.watch.WatchFeature_AssistedFactory;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver_MembersInjector;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager_Factory;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao_Factory;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager_Factory;
import com.dalnenex.cloudtvr.model.XtvObservableManager;
import com.dalnenex.cloudtvr.model.XtvObservableManager_Factory;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory_Factory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer_Factory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory_Factory;
import com.dalnenex.cloudtvr.model.downloads.TotesSubmissionClient;
import com.dalnenex.cloudtvr.model.downloads.TotesSubmissionClient_Factory;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory_Factory;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory_Factory;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository_Factory;
import com.dalnenex.cloudtvr.model.resumepoint.LocalResumePointDao;
import com.dalnenex.cloudtvr.model.resumepoint.LocalResumePointDao_Factory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager_Factory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService_MembersInjector;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient_Factory;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore_Factory;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsSyncTask_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncIntentService;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncIntentService_MembersInjector;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler_Factory;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager_Factory;
import com.dalnenex.cloudtvr.model.video.MainPlayerPresenterFactory;
import com.dalnenex.cloudtvr.model.video.locks.CellularRestrictionsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.InitializeLocalServerPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.InitializeLocalServerPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.InitializePlayerPlatformApiPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.InitializePlayerPlatformApiPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.LoadParentalControlsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.OfflinePlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.OfflinePlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider_Factory;
import com.dalnenex.cloudtvr.model.video.locks.ResolveAdInfoPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.ResolveAdInfoPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.ResolveOttAuthPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock_Factory;
import com.dalnenex.cloudtvr.model.video.locks.SecondaryDisplayPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.SimpleLocationTask_Factory;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager_Factory;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory_Factory;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultDialog;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultDialog_MembersInjector;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultSupportDialog;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultSupportDialog_MembersInjector;
import com.dalnenex.cloudtvr.recording.RecordingManager;
import com.dalnenex.cloudtvr.recording.RecordingManager_Factory;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.utils.DownloadableAssetFormatter;
import com.dalnenex.cloudtvr.utils.DownloadableAssetFormatter_Factory;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.RecordingFormatter_Factory;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter_Factory;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter_Factory;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.BrowseActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.FiltersAdvisoryDialog;
import com.dalnenex.cloudtvr.view.FiltersAdvisoryDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.FlowControllerFactory;
import com.dalnenex.cloudtvr.view.FlowControllerFactory_Factory;
import com.dalnenex.cloudtvr.view.PlayNowDetailFragment;
import com.dalnenex.cloudtvr.view.PlayNowDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider_Factory;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.PlayerActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.TaskProgressFragment;
import com.dalnenex.cloudtvr.view.TaskProgressFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.TransactionalErrorDialog;
import com.dalnenex.cloudtvr.view.TransactionalErrorDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckFragment;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.authentication.FTDEProvisionDRMErrorDialog;
import com.dalnenex.cloudtvr.view.authentication.FTDEProvisionDRMErrorDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityDownloadBottomSheetDialog;
import com.dalnenex.cloudtvr.view.entity.EntityDownloadBottomSheetDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EntityInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntityRelatedFragment;
import com.dalnenex.cloudtvr.view.entity.EntityRelatedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EntitySportsInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EntitySportsInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.EpisodeListFragment;
import com.dalnenex.cloudtvr.view.entity.EpisodeListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.GroupedDetailFragment;
import com.dalnenex.cloudtvr.view.entity.GroupedDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter_Factory;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragmentBindings_AssistedFactory;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowViewModelFactory;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.ProgramListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.ReplayListFragment;
import com.dalnenex.cloudtvr.view.entity.ReplayListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.TransactionManager_Factory;
import com.dalnenex.cloudtvr.view.entity.UpcomingLinearProgramListFragment;
import com.dalnenex.cloudtvr.view.entity.UpcomingLinearProgramListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.EntityPrimaryButton;
import com.dalnenex.cloudtvr.view.entity.mercury.EntityPrimaryButton_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDeleteRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDeleteRecordingOptionsDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDownloadOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryModifyRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryModifyRecordingOptionsDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryTransactionOptionsFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryTransactionOptionsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryWatchOptionDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryWatchOptionDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.MovieAnalyticsClassifier_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.ToastProvider;
import com.dalnenex.cloudtvr.view.entity.mercury.ToastProvider_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.EntityUiModelProviderFactory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.EntityUiModelProviderFactory_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOfferViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOfferViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite.FavoriteProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingListingInfoFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingListingInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment;
import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView_MembersInjector;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.HistoryFragment;
import com.dalnenex.cloudtvr.view.player.HistoryFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView;
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView_MembersInjector;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerViewModelFactory;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerViewModelFactory;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchaseSingleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.PurchaseSingleDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.PurchasesMultiDetailFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesMultiDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingsMultipleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsMultipleDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.TveDetailFragment;
import com.dalnenex.cloudtvr.view.saved.TveDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.VodDetailFragment;
import com.dalnenex.cloudtvr.view.saved.VodDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager_Factory;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.AppLinkPreference;
import com.dalnenex.cloudtvr.view.settings.AppLinkPreference_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.DeepLinkPreference;
import com.dalnenex.cloudtvr.view.settings.DeepLinkPreference_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.HelpSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.HelpSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.ManageDevicesFragment;
import com.dalnenex.cloudtvr.view.settings.ManageDevicesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.NetworkLocksSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.NetworkLocksSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.ParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.ParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.PinSnoozeSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PinSnoozeSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.PurchasePinSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PurchasePinSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.RemoveDownloadDeviceProgressFragment;
import com.dalnenex.cloudtvr.view.settings.RemoveDownloadDeviceProgressFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager_Factory;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory_Factory;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.RestrictionInformationDialog;
import com.dalnenex.cloudtvr.view.shared.RestrictionInformationDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.ComplexUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.ComplexUpsellSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog_MembersInjector;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.AssetOptionItem;
import com.dalnenex.cloudtvr.view.widget.AssetOptionItem_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.cloudtvr.view.widget.GalleryRow_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient_Factory;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache_Factory;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient_Factory;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory_Factory;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.SetNameClient_Factory;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient_Factory;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter_Factory;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient_Factory;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient_Factory;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.accessibility.AccessibilityHelper_Factory;
import com.dalnenex.common.analytics.LinchpinReportingService;
import com.dalnenex.common.analytics.LocalyticsCrashReportingIntentService;
import com.dalnenex.common.analytics.LocalyticsCrashReportingIntentService_MembersInjector;
import com.dalnenex.common.analytics.LocalyticsDelegate;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AndroidApplicationInfoProvider_Factory;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.application.ForegroundMonitor_Factory;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.chromecast.CastCapabilityChecker_Factory;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.CastFeature_Factory;
import com.dalnenex.common.chromecast.CastNotificationService;
import com.dalnenex.common.chromecast.CastNotificationServiceManager;
import com.dalnenex.common.chromecast.CastNotificationServiceManager_Factory;
import com.dalnenex.common.chromecast.CastNotificationService_MembersInjector;
import com.dalnenex.common.chromecast.CastReceiverClient_Factory;
import com.dalnenex.common.chromecast.CastSessionStateObservable;
import com.dalnenex.common.chromecast.CastSessionStateObservable_Factory;
import com.dalnenex.common.chromecast.CastStateObservable;
import com.dalnenex.common.chromecast.CastStateObservable_Factory;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory_Factory;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.concurrent.UIThreadExecutor_Factory;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.image.ArtImageLoaderFactory;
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
import com.dalnenex.common.injection.CommonModule_ProvideDefaultAccessibilityControllerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideDefaultOrientationStrategyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideErrorFormatterFactory;
import com.dalnenex.common.injection.CommonModule_ProvideFreeRotationOrientationStrategyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideGridChunkProviderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideGridShapeCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHalParserFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHandlerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideHypermediaClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideInputMethodManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideMessageBusFactory;
import com.dalnenex.common.injection.CommonModule_ProvidePermanentFileCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecorderSummaryResourceCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsPermanentCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsSessionCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory;
import com.dalnenex.common.injection.CommonModule_ProvideResourcesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRootResourceRevalidationPolicyFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSharedPreferencesFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSimpleHalStoreFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSingleThreadedExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideTaskExecutorFactoryFactory;
import com.dalnenex.common.injection.CommonModule_ProvideTelephonyManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUIThreadExecutorAsExecutorFactory;
import com.dalnenex.common.injection.CommonModule_ProvideUserAgentFactory;
import com.dalnenex.common.injection.CommonModule_ProvideViewConfigurationFactory;
import com.dalnenex.common.injection.CommonModule_ProvideWifiManagerFactory;
import com.dalnenex.common.injection.CommonModule_ProvideXtvAndroidDeviceFactory;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;
import com.dalnenex.common.interactor.UpdateEntityBundle;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.model.linear.GridDataProviderFactory_Factory;
import com.dalnenex.common.model.linear.GridShapeIntervalForNowProvider;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.task.ProgressableTaskContainer_Factory;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.user.CurrentUser_Factory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.user.FavoritesSyncIntentService_MembersInjector;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.utils.AnimationHelper;
import com.dalnenex.common.utils.AnimationHelper_Factory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.ErrorHandlingUtil_Factory;
import com.dalnenex.common.utils.GoogleApiHelper_Factory;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.InternetConnection_Factory;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.utils.JsonSerializer_Factory;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory_Factory;
import com.dalnenex.common.view.AuthenticatingActivity;
import com.dalnenex.common.view.AuthenticatingActivity_MembersInjector;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory_Factory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.BaseActivity;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.BaseActivityDelegateFactory_Factory;
import com.dalnenex.common.view.BaseActivity_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.LaunchActivity;
import com.dalnenex.common.view.LaunchActivity_MembersInjector;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiComponent_AssistedFactory;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiView_AssistedFactory_Factory;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider_Factory;
import com.dalnenex.common.view.guide.DateLabel;
import com.dalnenex.common.view.guide.DateLabel_MembersInjector;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment_MembersInjector;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.guide.GridFragment_MembersInjector;
import com.dalnenex.common.view.guide.GridProgramDetailViewFactory;
import com.dalnenex.common.view.guide.GridView;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.view.guide.GridView_MembersInjector;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory_Factory;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment_MembersInjector;
import com.dalnenex.common.view.recording.DeletedRecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingFormFragment;
import com.dalnenex.common.view.recording.RecordingFormFragment_MembersInjector;
import com.dalnenex.common.view.recording.RecordingGroupPresenterFactory;
import com.dalnenex.common.view.recording.RecordingsFragment;
import com.dalnenex.common.view.recording.RecordingsFragment_MembersInjector;
import com.dalnenex.common.view.search.SearchResultOnClickHandler;
import com.dalnenex.common.view.search.SearchResultsFragment;
import com.dalnenex.common.view.search.SearchResultsFragment_MembersInjector;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment_MembersInjector;
import com.dalnenex.common.view.widget.ProgramDetailErrorDisplay;
import com.dalnenex.common.view.widget.ProgramDetailErrorDisplay_MembersInjector;
import com.dalnenex.common.view.widget.SortSingleSelectFragment;
import com.dalnenex.common.view.widget.SortSingleSelectFragment_MembersInjector;
import com.dalnenex.common.webservice.FavoriteItemsClient;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.FormTaskClient_Factory;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.dalnenex.common.webservice.MoneyTraceManager;
import com.dalnenex.common.webservice.MoneyTraceManager_Factory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.cast.framework.CastContext;
import com.squareup.otto.Bus;

import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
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

  /**
   * Held as the concrete factory type, not as Provider<...>, because it is handed over as a
   * provider object itself rather than as a value.
   */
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

  /**
   * Kept beside the TveProgram object store so that DownloadPermCacheReloadService receives both
   * the typed store and the JsonNode store.
   */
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

  /**
   * Every inject method below dereferences these fields without a null check, so each one must be
   * assigned before the first injection. A field still null at that point throws
   * NullPointerException partway through. That leaves the target partly injected.
   */
  private Provider<Bus> provideMessageBusProvider;

  private Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider;

  private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  private Provider<XsctTokenTask> xsctTokenTaskProvider;

  private Provider<HalUrlProvider> providerGridShapeUrlProvider;
  private Provider<GridShapeIntervalForNowProvider> provideGridShapeIntervalForNowProvider;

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

  /**
   * Every provider field must be assigned before any injectX method runs. Calling get() on an
   * unassigned field throws NullPointerException partway through injection and leaves the instance
   * half filled.
   */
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

  /**
   * Module passed in through the builder. It supplies the offline license client and download
   * update scheduler bindings, and both are given no-op implementations below.
   */
  private AuthModuleForEmulator authModuleForEmulator;

  /**
   * Set from the builder in initialize2. The factories created there were handed
   * builder.commonModule directly, not this field.
   */
  private CommonModule commonModule;

  private Provider<EntityRepository> provideEntityRepositoryProvider;

  private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;

  private Provider<CastFeature> castFeatureProvider;

  /**
   * Fields typed as a concrete factory instead of Provider hold bindings that this method never
   * wraps in DoubleCheck. Each get() on them constructs a new instance.
   */
  private CastControllerToolbarUiView_AssistedFactory_Factory castControllerToolbarUiView_AssistedFactoryProvider;

  private Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider;

  private Provider<HttpService> provideAuthorizingHttpServiceProvider;

  private Provider<FeatureManager> provideFeatureManagerProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<AppConfiguration> provideConfigurationAsBaseClassProvider;

  private Provider<FormTaskClient> formTaskClientProvider;

  private Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider;

  private Provider<NextLinearProgramTaskFactory> nextLinearProgramTaskFactoryProvider;

  /**
   * Each get() in this class runs at injection time, once per injected object. Whether two
   * injected objects receive the same instance depends on how the provider was built, not on this
   * class.
   */
  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider;

  private Provider<HistoryManager> historyManagerProvider;

  private Provider<Task<GridChunk>> provideGridChunkForNowCacheProvider;

  /**
   * Each inject method calls get() on these fields without a null check. Every field a method
   * reads must be assigned before that method runs, or it fails with a NullPointerException
   * partway through, leaving the fragment half-filled.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<HeartbeatClient> heartbeatClientProvider;

  private Provider<ErrorHandlingUtil> errorHandlingUtilProvider;

  /**
   * These Provider fields are not final and are never assigned in the methods shown. They must
   * all be set before any inject method runs, because calling get() on a null field throws
   * NullPointerException partway through filling a fragment.
   */
  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

  private Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider;

  private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;

  private PlaybackLocksProvider_Factory playbackLocksProvider;

  private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;

  private AmtTokenStoreProvider_Factory amtTokenStoreProvider;

  private Provider<AndroidApplicationInfoProvider> androidApplicationInfoProvider;

  private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;

  private ClientPlatformHeaderManager_Factory clientPlatformHeaderManagerProvider;

  private Provider<CurrentUser> currentUserProvider;

  private Provider<DefaultTokenStore> defaultTokenStoreProvider;

  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<GridDataProviderFactory> gridDataProviderFactoryProvider;

  private Provider<InternetConnection> internetConnectionProvider;

  private Provider<JsonSerializer> jsonSerializerProvider;

  private Provider<MoneyTraceManager> moneyTraceManagerProvider;

  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  private Provider<ObjectStore<AmtToken>> provideAmtTokenStoreProvider;

  private Provider<AppFlowManager> provideAppFlowManagerProvider;

  private Provider<AppUpgradeHelper> provideAppUpgradeHelperProvider;

  private CommonModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<Lifecycle> provideApplicationLifecycleProvider;

  private CommonModule_ProvideApplicationFactory provideApplicationProvider;

  private Provider<AuthenticationLauncherFactory> provideAuthenticationLauncherFactoryProvider;

  private Provider<AuthenticationStrategy> provideAuthenticationStrategyProvider;

  private Provider<HttpService> provideAuthorizingPermanentlyCachingHttpServiceProvider;

  private CommonModule_ProvideChannelResourceCacheFactory provideChannelResourceCacheProvider;

  private CommonModule_ProvideChannelResourceClientFactory provideChannelResourceClientProvider;

  private Provider<HalUrlProvider> provideCompletedRecordingsUrlProvider;

  private Provider<XtvConfiguration> provideConfigurationProvider;

  private CommonModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;

  private Provider<HttpService> provideDefaultHttpServiceProvider;

  private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;

  private Provider<DownloadDataConverter<XtvDownloadMetadata>> provideDownloadDataConverterProvider;

  private XtvModule_ProvideFreeToMeManagerFactory provideFreeToMeManagerProvider;

  private Provider<GridChunkProvider> provideGridChunkProvider;

  private Provider<HalObjectClientFactory<LinearProgram>> provideGridProgramHalObjectClientFactoryProvider;

  private Provider<AdobeDrmLicenseClient> adobeDrmLicenseClientProvider;

  private Provider<AnalyticsMessageSender> analyticsMessageSenderProvider;

  /**
   * Typed as the factory class rather than Provider because it is never wrapped in DoubleCheck.
   * Every get() constructs a fresh checker.
   */
  private CastCapabilityChecker_Factory castCapabilityCheckerProvider;

  private Provider<CastNotificationServiceManager> castNotificationServiceManagerProvider;

  /**
   * Not cached. CastFeature holds this provider, so each get() it makes yields a new receiver
   * client.
   */
  private CastReceiverClient_Factory castReceiverClientProvider;

  private Provider<CastSessionStateObservable> castSessionStateObservableProvider;

  private Provider<CastStateObservable> castStateObservableProvider;

  private Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider;

  private Provider<DeleteRecordingActionHandlerFactory>
      deleteRecordingActionHandlerFactoryProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Not cached. Both the cast capability checker and the cast context factory pull a fresh helper
   * from it on each get().
   */
  private GoogleApiHelper_Factory googleApiHelperProvider;

  private Provider<LocalResumePointDao> localResumePointDaoProvider;

  private Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider;

  private Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<PlayableAssetProvider> playableAssetProvider;

  private Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider;

  private Provider<PlayerPlatformAuthenticationDelegate>
      playerPlatformAuthenticationDelegateProvider;

  /**
   * Not cached. The cached AdobeDrmLicenseClient provider receives this factory itself, not an
   * instance.
   */
  private XtvModule_ProvideAdobeDrmManagerFactory provideAdobeDrmManagerProvider;

  private Provider<BrowseCollectionRepository> provideBrowseCollectionRepositoryProvider;

  private Provider<CastContext> provideCastContextProvider;

  private Provider<HalObjectClientFactory<CreativeWork>>
      provideCreativeWorkHalObjectClientFactoryProvider;

  private Provider<DeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerAsBaseClassProvider;

  private Provider<XtvDeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerProvider;

  private Provider<HalObjectClient<DeviceContent>> provideCurrentDeviceContentClientProvider;

  private Provider<RecordingTaskExecutorFactory> provideDeleteRecordingTaskExecutorFactoryProvider;

  private Provider<XtvDownloadNotificationManager> provideDownloadNotificationManagerProvider;

  /**
   * Not cached. It wraps the cached no-op scheduler provider and is passed to the delete-recording
   * and return-download factories.
   */
  private AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory
      provideDownloadUpdateSchedulerProvider;

  private Provider<Downloader<XtvDownloadMetadata>> provideDownloaderProvider;

  private Provider<ErrorFormatter> provideErrorFormatterProvider;

  private Provider<HalObjectClient<EstResource>> provideEstResourceClientProvider;

  private Provider<Task<EstResource>> provideEstResourceTaskProvider;

  private Provider<Task<EstResource>> provideEstResourceWithoutResumePointsTaskProvider;

  private Provider<Task<RecordingGroups>> provideExtraCacheRecordingGroupsTaskProvider;

  private Provider<FavoriteItemsClient> provideFavoriteItemsClientProvider;

  private Provider<AcceptTOSClient> acceptTOSClientProvider;

  private Provider<AnimationHelper> animationHelperProvider;

  private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  private CellularRestrictionsPlaybackLock_Factory cellularRestrictionsPlaybackLockProvider;

  private Provider<CreativeWorkTaskCache> creativeWorkTaskCacheProvider;

  private Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider;

  private DownloadProcessor_Factory downloadProcessorProvider;

  private Provider<DownloadSubmitterContainer> downloadSubmitterContainerProvider;

  private Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider;

  private Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider;

  private Provider<DownloadedTveProgramListTask> downloadedTveProgramListTaskProvider;

  private Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider;

  private FavoriteProcessor_Factory favoriteProcessorProvider;

  private Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider;

  /**
   * Two Task<DeviceList> bindings sit side by side and differ only by field, so passing one where
   * the other is meant still compiles. This one is built from provideAllDevicesListClientProvider;
   * getDeviceListTaskProvider comes from provideDeviceListClientProvider.
   */
  private Provider<Task<DeviceList>> getAllDevicesListTaskProvider;

  private Provider<Task<DeviceList>> getDeviceListTaskProvider;

  private Provider<GridChunkForIntervalTaskFactory> gridChunkForIntervalTaskFactoryProvider;

  private Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider;

  private Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider;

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

  private Provider<OfflinePlaybackLock> offlinePlaybackLockProvider;

  private ParentalControlsSettingsSyncTask_Factory parentalControlsSettingsSyncTaskProvider;

  private ParentalControlsSettingsTask_Factory parentalControlsSettingsTaskProvider;

  private Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider;

  private Provider<PermissionsRequestDelegateFactory> permissionsRequestDelegateFactoryProvider;

  private Provider<ProgressableTaskContainer> progressableTaskContainerProvider;

  /**
   * Client for the all-devices list. Unlike the plain device list client, it gets its location
   * from provideAllDevicesListUrlProvider, which must be assigned before it.
   */
  private Provider<HalObjectClient<DeviceList>> provideAllDevicesListClientProvider;

  private Provider<HalUrlProvider> provideAllDevicesListUrlProvider;

  private Provider<CanStreamClient> provideCanStreamClientProvider;

  private Provider<Display> provideDefaultDisplayProvider;

  private Provider<DeleteRecordingTaskFactory> provideDeleteRecordingTaskFactoryProvider;

  private Provider<HalObjectClient<DeviceList>> provideDeviceListClientProvider;

  private Provider<DisplayManager> provideDisplayManagerProvider;

  private Provider<HalObjectClient<FavoritesLinksResource>> provideFavoritesResourceObjectClientProvider;

  private XtvModule_ProvideGoogleApiAvailabilityFactory provideGoogleApiAvailabilityProvider;

  private Provider<AccessibilityController> provideDefaultAccessibilityControllerProvider;

  private Provider<DeveloperMenuManager> provideDeveloperMenuManagerProvider;

  private Provider<OrientationStrategy> provideFreeRotationOrientationStrategyProvider;

  private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;

  private Provider<GridProgramDetailViewFactory> provideGridProgramDetailViewFactoryProvider;

  private Provider<DeletedRecordingGroupPresenter> provideDeletedRecordingGroupPresenterProvider;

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
        (Provider) castControllerToolbarUiView_AssistedFactoryProvider);
  }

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

    this.provideGridShapeIntervalForNowProvider = DoubleCheck.provider(XtvModule_ProvideGridShapeIntervalForNowProviderFactory.create(builder.xtvModule, provideConfigurationProvider));
    this.providerGridShapeUrlProvider = DoubleCheck.provider(XtvModule_ProviderGridShapeUrlProviderFactory.create(builder.xtvModule, provideGridShapeIntervalForNowProvider, provideRootResourceCacheProvider));

    this.provideGridShapeCacheProvider = DoubleCheck.provider(CommonModule_ProvideGridShapeCacheFactory.create(builder.commonModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, providerGridShapeUrlProvider, provideHalParserProvider));

    this.provideGridChunkProvider = DoubleCheck.provider(CommonModule_ProvideGridChunkProviderFactory.create(builder.commonModule, provideAuthorizingHttpServiceProvider, provideHypermediaClientProvider, provideConfigurationAsBaseClassProvider, provideGridShapeCacheProvider, provideHalParserProvider));

    // The single-threaded executor is unscoped. It is read once, when the scoped grid data
    // provider factory is first created.
    this.provideSingleThreadedExecutorProvider = CommonModule_ProvideSingleThreadedExecutorFactory.create(builder.commonModule);

    // The grid data provider factory needs the channel cache, grid shape cache, chunk provider,
    // both executors and analytics. All of them are assigned above.
    this.gridDataProviderFactoryProvider = DoubleCheck.provider(GridDataProviderFactory_Factory.create(provideChannelResourceCacheProvider, provideGridShapeCacheProvider, provideGridChunkProvider, provideSingleThreadedExecutorProvider, uIThreadExecutorProvider, xtvAnalyticsManagerProvider, provideGridShapeIntervalForNowProvider));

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

  /**
   * Order matters throughout this method. Each create(...) call captures the provider reference
   * its field holds at that moment. A field must therefore be assigned before any later statement
   * passes it along, or the factory keeps null. Every provider field read here that is not
   * assigned here must already be set when this runs.
   */
  private void initialize2(final Builder builder) {
    // Must precede the downloader below, which takes this provider as its last argument.
    this.provideDownloadNotificationManagerProvider =
        DoubleCheck.provider(XtvModule_ProvideDownloadNotificationManagerFactory.create(
            builder.xtvModule, provideNotificationHelperProvider));

    // Cached, so all download consumers share one Downloader. It uses the no-cache HTTP service,
    // not the authorizing ones used by the HAL clients.
    this.provideDownloaderProvider =
        DoubleCheck.provider(XtvModule_ProvideDownloaderFactory.create(
            builder.xtvModule,
            provideApplicationProvider,
            provideNoCacheHttpServiceProvider,
            provideDownloadDataConverterProvider,
            provideDownloadNotificationManagerProvider));

    // LocalSubscribedOffersDao, LocalResumePointDao and DownloadManager all read this cached
    // provider. Assign it before any of them.
    this.provideTemplatizedUserManagerAsBaseClassProvider =
        DoubleCheck.provider(XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory.create(
            builder.xtvModule, provideUserManagerProvider));

    // One cached task executor factory is shared by the analytics sender, the Adobe license client
    // and the delete-recording and return-download factories. All of those are created later in
    // this method.
    this.provideTaskExecutorFactoryProvider =
        DoubleCheck.provider(
            CommonModule_ProvideTaskExecutorFactoryFactory.create(
                builder.commonModule, uIThreadExecutorProvider));

    // Needed by both the player platform analytics provider and the Adobe license client, so it is
    // created ahead of both.
    this.providePlayerPlatformConfigurationProvider =
        DoubleCheck.provider(
            XtvModule_ProvidePlayerPlatformConfigurationFactory.create(
                builder.xtvModule,
                uIThreadExecutorProvider,
                provideConfigurationProvider,
                provideApplicationContextProvider,
                xtvAnalyticsManagerProvider));

    // Takes the configuration provider assigned just above. The analytics message sender in turn
    // takes this one.
    this.providePlayerPlatformAnalyticsProvider =
        DoubleCheck.provider(
            XtvModule_ProvidePlayerPlatformAnalyticsFactory.create(
                builder.xtvModule,
                provideAuthManagerProvider,
                providePlayerPlatformConfigurationProvider,
                provideAndroidDeviceProvider,
                androidApplicationInfoProvider));

    // Depends on the task executor factory and the player platform analytics provider, both
    // assigned above.
    this.analyticsMessageSenderProvider =
        DoubleCheck.provider(
            AnalyticsMessageSender_Factory.create(
                provideTaskExecutorFactoryProvider, providePlayerPlatformAnalyticsProvider));

    this.valueMapTransformerProvider =
        DoubleCheck.provider(ValueMapTransformer_Factory.create(provideObjectMapperProvider));

    // Both inputs are set in the two statements before this. The result feeds DownloadManager.
    this.playerPlatformAnalyticsServiceProvider =
        DoubleCheck.provider(
            PlayerPlatformAnalyticsService_Factory.create(
                analyticsMessageSenderProvider, valueMapTransformerProvider));

    // Built from the application and configuration providers. It backs the program object cache
    // that follows.
    this.provideJsonObjectPermanentCacheProvider =
        DoubleCheck.provider(
            XtvModule_ProvideJsonObjectPermanentCacheFactory.create(
                builder.xtvModule, provideApplicationProvider, provideConfigurationProvider));

    // Wraps the permanent JSON cache from the previous statement with the object mapper.
    this.provideTveProgramObjectCacheProvider =
        DoubleCheck.provider(
            XtvModule_ProvideTveProgramObjectCacheFactory.create(
                builder.xtvModule,
                provideJsonObjectPermanentCacheProvider,
                provideObjectMapperProvider));

    // These two rule providers are cached and passed to DownloadManager together with the Wi-Fi
    // manager provider.
    this.provideNoCellularDownloadRuleProvider =
        DoubleCheck.provider(
            XtvModule_ProvideNoCellularDownloadRuleFactory.create(
                builder.xtvModule, provideApplicationProvider));

    this.provideStorageSpaceAvailableRuleProvider =
        DoubleCheck.provider(
            XtvModule_ProvideStorageSpaceAvailableRuleFactory.create(builder.xtvModule));

    // The widest download dependency. Every statement after this that passes
    // downloadManagerProvider relies on it being set here first: restrictions, delete recording
    // and return download.
    this.downloadManagerProvider =
        DoubleCheck.provider(
            DownloadManager_Factory.create(
                provideDownloaderProvider,
                provideTemplatizedUserManagerAsBaseClassProvider,
                playerPlatformAnalyticsServiceProvider,
                provideTveProgramObjectCacheProvider,
                provideNoCellularDownloadRuleProvider,
                provideStorageSpaceAvailableRuleProvider,
                provideWifiManagerProvider,
                provideAuthManagerProvider,
                xtvAnalyticsManagerProvider));

    // Takes downloadManagerProvider. The deep-link handler below takes this one, so the three must
    // stay in this order.
    this.restrictionsManagerProvider =
        DoubleCheck.provider(
            RestrictionsManager_Factory.create(
                provideMessageBusProvider, downloadManagerProvider, provideAuthManagerProvider));

    // The concrete handler is cached first. The base-class binding below is built from this
    // provider, not from the module directly.
    this.provideCtvDeepLinkingIntentHandlerProvider =
        DoubleCheck.provider(
            XtvModule_ProvideCtvDeepLinkingIntentHandlerFactory.create(
                builder.xtvModule,
                provideApplicationProvider,
                provideAppFlowManagerProvider,
                provideUserManagerProvider,
                restrictionsManagerProvider));

    // Reads the cached concrete handler provider assigned just above.
    this.provideCtvDeepLinkingIntentHandlerAsBaseClassProvider =
        DoubleCheck.provider(
            XtvModule_ProvideCtvDeepLinkingIntentHandlerAsBaseClassFactory.create(
                builder.xtvModule, provideCtvDeepLinkingIntentHandlerProvider));

    // Shared by favorites, the transaction manager and both resume point clients. It must be
    // assigned before all of them.
    this.formTaskClientProvider =
        DoubleCheck.provider(
            FormTaskClient_Factory.create(provideAuthorizingHttpServiceProvider));

    this.provideFavoritesResourceObjectClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideFavoritesResourceObjectClientFactory.create(
                builder.xtvModule,
                provideRootResourceCacheProvider,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Needs both formTaskClientProvider and the favorites resource client assigned in the two
    // statements above.
    this.provideFavoriteItemsClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideFavoriteItemsClientFactory.create(
                builder.xtvModule,
                provideRootResourceCacheProvider,
                formTaskClientProvider,
                provideObjectMapperProvider,
                provideFavoritesResourceObjectClientProvider,
                provideScheduledRecordingsHalStoreProvider,
                provideMessageBusProvider));

    // Reads the favorite items client provider assigned just before it.
    this.provideFavoriteChannelManagerProvider =
        DoubleCheck.provider(
            XtvModule_ProvideFavoriteChannelManagerFactory.create(
                builder.xtvModule,
                provideUserManagerProvider,
                provideFavoriteItemsClientProvider));

    // Combines the shared HTTP client with the user agent and the client platform header manager.
    // The art image loader factory below takes this client.
    this.provideImageLoaderHttpClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideImageLoaderHttpClientFactory.create(
                builder.xtvModule,
                provideHttpClientProvider,
                provideUserAgentProvider,
                clientPlatformHeaderManagerProvider));

    this.provideXtvArtImageLoaderFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideXtvArtImageLoaderFactoryFactory.create(
                builder.xtvModule,
                provideApplicationContextProvider,
                provideImageLoaderHttpClientProvider,
                xtvAnalyticsManagerProvider));

    // Cached even though it has no inputs, so the error formatter and ResumePointManager share one
    // instance.
    this.errorHandlingUtilProvider = DoubleCheck.provider(ErrorHandlingUtil_Factory.create());
    this.playerPlatformExceptionFactoryProvider =
        DoubleCheck.provider(PlayerPlatformExceptionFactory_Factory.create());
    // Must precede the wrapped error formatter and DetailBadgeProvider, which both take it.
    this.resourceProvider =
        DoubleCheck.provider(
            ResourceProvider_Factory.create(
                provideAuthManagerProvider,
                provideResourcesProvider,
                provideApplicationContextProvider));
    // This formatter is passed into the common error formatter below. Swapping their order would
    // hand null to the outer one.
    this.provideWrappedErrorFormatterWithoutDefaultMatchProvider =
        DoubleCheck.provider(
            XtvModule_ProvideWrappedErrorFormatterWithoutDefaultMatchFactory.create(
                builder.xtvModule,
                provideResourcesProvider,
                errorHandlingUtilProvider,
                provideAndroidDeviceProvider,
                playerPlatformExceptionFactoryProvider,
                resourceProvider));
    // Built from the wrapped formatter, the resources provider and errorHandlingUtilProvider, all
    // assigned above.
    this.provideErrorFormatterProvider =
        DoubleCheck.provider(
            CommonModule_ProvideErrorFormatterFactory.create(
                builder.commonModule,
                provideWrappedErrorFormatterWithoutDefaultMatchProvider,
                provideResourcesProvider,
                errorHandlingUtilProvider));

    // Built from the localytics delegate provider. The return-download factory below takes that
    // concrete provider, not this one.
    this.provideLocalyticsDelegateAsBaseClassProvider =
        DoubleCheck.provider(
            XtvModule_ProvideLocalyticsDelegateAsBaseClassFactory.create(
                builder.xtvModule, provideLocalyticsDelegateProvider));

    // These module references are stored only after the factories above were built from
    // builder.commonModule and builder.xtvModule. Reassigning these fields later does not reach
    // those factories.
    this.commonModule = builder.commonModule;
    this.xtvModule = builder.xtvModule;

    // Uses the authorizing HTTP service with the hypermedia client and HAL parser, like most HAL
    // object clients here.
    this.provideSearchResultsHalObjectClientFactoryProvider =
        DoubleCheck.provider(
            CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory.create(
                builder.commonModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    this.provideSearchResultOnClickHandlerProvider =
        DoubleCheck.provider(
            XtvModule_ProvideSearchResultOnClickHandlerFactory.create(builder.xtvModule));

    this.provideSearchUrlProviderFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideSearchUrlProviderFactoryFactory.create(
                builder.xtvModule,
                provideRootResourceCacheProvider,
                provideFreeToMeManagerProvider));

    // Shared by the simple upsell, transaction options and purchase consent mappers. It must be
    // assigned before all three.
    this.transactionOfferViewDataMapperProvider =
        DoubleCheck.provider(
            TransactionOfferViewDataMapper_Factory.create(provideResourcesProvider));

    this.simpleUpsellSubscribeViewDataMapperProvider =
        DoubleCheck.provider(
            SimpleUpsellSubscribeViewDataMapper_Factory.create(
                provideResourcesProvider, transactionOfferViewDataMapperProvider));

    // Takes only the resources provider. The transaction action handler factory below takes this
    // mapper.
    this.complexUpsellViewDataMapperProvider =
        DoubleCheck.provider(ComplexUpsellViewDataMapper_Factory.create(provideResourcesProvider));

    // Must come after resourceProvider and before the options and consent mappers, which take it.
    this.detailBadgeProvider =
        DoubleCheck.provider(
            DetailBadgeProvider_Factory.create(provideResourcesProvider, resourceProvider));

    // Needs the transaction offer mapper and DetailBadgeProvider, both assigned above.
    this.transactionOptionsViewDataMapperProvider =
        DoubleCheck.provider(
            TransactionOptionsViewDataMapper_Factory.create(
                provideResourcesProvider,
                transactionOfferViewDataMapperProvider,
                detailBadgeProvider));

    // Same inputs as the options mapper: resources, the transaction offer mapper and
    // DetailBadgeProvider.
    this.purchaseConsentViewDataMapperProvider =
        DoubleCheck.provider(
            PurchaseConsentViewDataMapper_Factory.create(
                provideResourcesProvider,
                transactionOfferViewDataMapperProvider,
                detailBadgeProvider));

    // Passed to the transaction action handler factory below.
    this.provideVodProgramRepositoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideVodProgramRepositoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider,
                provideScheduledRecordingsHalStoreProvider));

    // The chain offers DAO, then offer manager, then transaction manager must keep this order.
    // Each step takes the previous provider.
    this.localSubscribedOffersDaoProvider =
        DoubleCheck.provider(
            LocalSubscribedOffersDao_Factory.create(provideTemplatizedUserManagerAsBaseClassProvider));

    // Reads the subscribed offers DAO provider from the previous statement.
    this.subscribedOfferManagerProvider =
        DoubleCheck.provider(SubscribedOfferManager_Factory.create(localSubscribedOffersDaoProvider));

    // Takes formTaskClientProvider and the subscribed offer manager, both assigned above.
    this.transactionManagerProvider =
        DoubleCheck.provider(
            TransactionManager_Factory.create(
                formTaskClientProvider,
                provideMessageBusProvider,
                provideObjectMapperProvider,
                subscribedOfferManagerProvider,
                provideAuthManagerProvider));

    // This and the subscription offer details client factory below both feed the transaction
    // action handler factory.
    this.provideOfferListHalObjectClientFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideOfferListHalObjectClientFactoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    this.provideSubscriptionOfferDetailsHalObjectClientFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideSubscriptionOfferDetailsHalObjectClientFactoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Last step of the transaction chain. All four view data mappers, the VOD repository, the
    // transaction manager and both offer client factories must already be assigned.
    this.transactionActionHandlerFactoryProvider =
        DoubleCheck.provider(
            TransactionActionHandlerFactory_Factory.create(
                provideAuthManagerProvider,
                xtvAnalyticsManagerProvider,
                provideFeatureManagerProvider,
                simpleUpsellSubscribeViewDataMapperProvider,
                complexUpsellViewDataMapperProvider,
                transactionOptionsViewDataMapperProvider,
                purchaseConsentViewDataMapperProvider,
                provideVodProgramRepositoryProvider,
                transactionManagerProvider,
                provideOfferListHalObjectClientFactoryProvider,
                provideSubscriptionOfferDetailsHalObjectClientFactoryProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Not cached. Each get() asks the module again.
    this.provideGoogleApiAvailabilityProvider =
        XtvModule_ProvideGoogleApiAvailabilityFactory.create(builder.xtvModule);

    // Not cached. It reads the availability provider from the statement above on each get().
    this.googleApiHelperProvider =
        GoogleApiHelper_Factory.create(
            provideGoogleApiAvailabilityProvider, provideApplicationContextProvider);

    // Not cached. Each get() builds a checker from the feature manager and a fresh
    // GoogleApiHelper.
    this.castCapabilityCheckerProvider =
        CastCapabilityChecker_Factory.create(
            provideFeatureManagerProvider, googleApiHelperProvider);

    // Cached. CastFeature below takes this schedulers provider.
    this.provideRxSchedulersProvider =
        DoubleCheck.provider(XtvModule_ProvideRxSchedulersFactory.create(builder.xtvModule));

    // Cached, so the state observable, the session observable and the receiver client all read one
    // CastContext.
    this.provideCastContextProvider =
        DoubleCheck.provider(
            XtvModule_ProvideCastContextFactory.create(
                builder.xtvModule, provideApplicationProvider, googleApiHelperProvider));

    // This and the session state observable both take the cast context provider assigned above.
    // They are passed to CastFeature together.
    this.castStateObservableProvider =
        DoubleCheck.provider(CastStateObservable_Factory.create(provideCastContextProvider));

    this.castSessionStateObservableProvider =
        DoubleCheck.provider(
            CastSessionStateObservable_Factory.create(provideCastContextProvider));

    // Created before CastFeature, which receives this unwrapped provider.
    this.castReceiverClientProvider =
        CastReceiverClient_Factory.create(provideCastContextProvider, provideObjectMapperProvider);

    // Needs the capability checker, schedulers, both observables and the receiver client. All are
    // assigned above.
    this.castFeatureProvider =
        DoubleCheck.provider(
            CastFeature_Factory.create(
                castCapabilityCheckerProvider,
                provideRxSchedulersProvider,
                castStateObservableProvider,
                castSessionStateObservableProvider,
                castReceiverClientProvider));

    // Must follow CastFeature, which it takes as an argument.
    this.castNotificationServiceManagerProvider =
        DoubleCheck.provider(
            CastNotificationServiceManager_Factory.create(
                provideApplicationContextProvider, castFeatureProvider, provideMessageBusProvider));

    // Uses the permanently caching authorizing HTTP service together with the permanent file
    // cache.
    this.provideParentalControlsSettingsDaoProvider =
        DoubleCheck.provider(
            XtvModule_ProvideParentalControlsSettingsDaoFactory.create(
                builder.xtvModule,
                provideRootResourceCacheProvider,
                provideAuthorizingPermanentlyCachingHttpServiceProvider,
                providePermanentFileCacheProvider,
                provideObjectMapperProvider,
                provideMessageBusProvider,
                provideUserManagerProvider));

    // The purchase PIN client must be set before the task below, which takes it.
    this.providePurchasePinSettingsClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvidePurchasePinSettingsClientFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideRootResourceCacheProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Reads the purchase PIN client provider assigned just above.
    this.providePurchasePinSettingsTaskProvider =
        DoubleCheck.provider(
            XtvModule_ProvidePurchasePinSettingsTaskFactory.create(
                builder.xtvModule,
                providePurchasePinSettingsClientProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Read from the builder only here. The two AuthModuleForEmulator factories further down also
    // take builder.authModuleForEmulator directly.
    this.authModuleForEmulator = builder.authModuleForEmulator;

    // The no-op license client and scheduler are cached. The module bindings built from them are
    // not.
    this.noOpOfflineMediaLicenseClientProvider =
        DoubleCheck.provider(NoOpOfflineMediaLicenseClient_Factory.create());

    this.noOpDownloadUpdateSchedulerProvider =
        DoubleCheck.provider(NoOpDownloadUpdateScheduler_Factory.create());

    // Reads the root resource cache as well as the HTTP, hypermedia and parser providers.
    this.provideCurrentDeviceContentClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideCurrentDeviceContentClientFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideRootResourceCacheProvider,
                provideHalParserProvider));

    // Created before TveProgramClient, which takes this factory together with the creative work
    // factory below.
    this.provideTveProgramHalObjectClientFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideTveProgramHalObjectClientFactoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // TveProgramClient below takes this factory alongside the TVE program one.
    this.provideCreativeWorkHalObjectClientFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideCreativeWorkHalObjectClientFactoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Both HAL client factories it takes are assigned in the two statements above.
    this.tveProgramClientProvider =
        DoubleCheck.provider(
            TveProgramClient_Factory.create(
                provideRootResourceCacheProvider,
                provideTveProgramHalObjectClientFactoryProvider,
                provideCreativeWorkHalObjectClientFactoryProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Not cached. AdobeDrmLicenseClient receives this factory, so any get() it makes goes back to
    // the module.
    this.provideAdobeDrmManagerProvider =
        XtvModule_ProvideAdobeDrmManagerFactory.create(
            builder.xtvModule, provideApplicationProvider);

    // One cached executor provider is given to both the authentication delegate and the license
    // client below. Both see the same instance.
    this.provideSharedExecutorForDrmManagerProvider =
        DoubleCheck.provider(
            XtvModule_ProvideSharedExecutorForDrmManagerFactory.create(
                builder.xtvModule, provideSingleThreadedExecutorProvider));

    // Must be assigned before the Adobe license client, which takes it.
    this.playerPlatformAuthenticationDelegateProvider =
        DoubleCheck.provider(
            PlayerPlatformAuthenticationDelegate_Factory.create(
                provideAuthManagerProvider, provideSharedExecutorForDrmManagerProvider));

    // Pulls together the DRM manager factory, the UI thread executor, the shared DRM executor, the
    // authentication delegate, the task executor factory and the player platform configuration.
    this.adobeDrmLicenseClientProvider =
        DoubleCheck.provider(
            AdobeDrmLicenseClient_Factory.create(
                provideAdobeDrmManagerProvider,
                provideUIThreadExecutorAsExecutorProvider,
                provideSharedExecutorForDrmManagerProvider,
                provideApplicationContextProvider,
                playerPlatformAuthenticationDelegateProvider,
                provideTaskExecutorFactoryProvider,
                providePlayerPlatformConfigurationProvider,
                xtvAnalyticsManagerProvider));

    // Takes both the permanently caching and the plain authorizing HTTP services.
    this.provideEstResourceClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideEstResourceClientFactory.create(
                builder.xtvModule,
                provideAuthorizingPermanentlyCachingHttpServiceProvider,
                provideAuthorizingHttpServiceProvider,
                provideRootResourceCacheProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Must precede provideEstResourceTaskProvider, which wraps this task together with the resume
    // point manager.
    this.provideEstResourceWithoutResumePointsTaskProvider =
        DoubleCheck.provider(
            XtvModule_ProvideEstResourceWithoutResumePointsTaskFactory.create(
                builder.xtvModule,
                provideEstResourceClientProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Not cached. Each get() builds the form again from the root resource cache.
    this.provideUpdateResumePointFormProvider =
        XtvModule_ProvideUpdateResumePointFormFactory.create(
            builder.xtvModule, provideRootResourceCacheProvider);

    // Takes formTaskClientProvider and the uncached form provider from the previous statement.
    this.updateResumePointClientProvider =
        DoubleCheck.provider(
            UpdateResumePointClient_Factory.create(
                formTaskClientProvider, provideUpdateResumePointFormProvider));

    // Reads the root resource cache and formTaskClientProvider.
    this.setProgramFinishedClientProvider =
        DoubleCheck.provider(
            SetProgramFinishedClient_Factory.create(
                provideRootResourceCacheProvider, formTaskClientProvider));

    // This DAO and both resume point clients above are inputs to ResumePointManager and must
    // precede it.
    this.localResumePointDaoProvider =
        DoubleCheck.provider(
            LocalResumePointDao_Factory.create(provideTemplatizedUserManagerAsBaseClassProvider));

    // Must be assigned before provideEstResourceTaskProvider, which takes it.
    this.resumePointManagerProvider =
        DoubleCheck.provider(
            ResumePointManager_Factory.create(
                updateResumePointClientProvider,
                setProgramFinishedClientProvider,
                localResumePointDaoProvider,
                errorHandlingUtilProvider,
                provideFeatureManagerProvider));

    // Built from the application context and the message bus.
    this.parentalControlsSyncSchedulerProvider =
        DoubleCheck.provider(
            ParentalControlsSyncScheduler_Factory.create(
                provideApplicationContextProvider, provideMessageBusProvider));

    // Takes only the application provider.
    this.permissionsManagerProvider =
        DoubleCheck.provider(PermissionsManager_Factory.create(provideApplicationProvider));

    // Routes the offline license binding through the emulator module to the cached no-op client.
    // Assign it before the delete-recording and return-download factories, which take it.
    this.provideOfflineMediaLicenseClientProvider =
        AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory.create(
            builder.authModuleForEmulator, noOpOfflineMediaLicenseClientProvider);

    // Assign this before the delete-recording and return-download factories as well.
    this.provideDownloadUpdateSchedulerProvider =
        AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory.create(
            builder.authModuleForEmulator, noOpDownloadUpdateSchedulerProvider);

    // Needs downloadManagerProvider, the offline license client and the download update scheduler
    // from above.
    this.provideDeleteRecordingTaskExecutorFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideDeleteRecordingTaskExecutorFactoryFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideTaskExecutorFactoryProvider,
                downloadManagerProvider,
                provideMessageBusProvider,
                provideOfflineMediaLicenseClientProvider,
                provideDownloadUpdateSchedulerProvider,
                xtvAnalyticsManagerProvider));

    // Reads the delete-recording task executor factory assigned just above.
    this.deleteRecordingActionHandlerFactoryProvider =
        DoubleCheck.provider(
            DeleteRecordingActionHandlerFactory_Factory.create(
                provideDeleteRecordingTaskExecutorFactoryProvider,
                provideMessageBusProvider,
                xtvAnalyticsManagerProvider));

    // Cached. The return-download factory below takes it.
    this.playableAssetProvider =
        DoubleCheck.provider(PlayableAssetProvider_Factory.create());

    // Takes the same task executor, license client, download manager and scheduler providers as
    // the delete-recording factory, plus the asset provider and the localytics delegate.
    this.provideReturnDownloadHandlerFactoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideReturnDownloadHandlerFactoryFactory.create(
                builder.xtvModule,
                provideTaskExecutorFactoryProvider,
                provideOfflineMediaLicenseClientProvider,
                downloadManagerProvider,
                provideMessageBusProvider,
                provideDownloadUpdateSchedulerProvider,
                playableAssetProvider,
                provideLocalyticsDelegateProvider,
                xtvAnalyticsManagerProvider));

    // Built from the recordings resource cache provider.
    this.provideRecordingsSessionCacheProvider =
        DoubleCheck.provider(
            CommonModule_ProvideRecordingsSessionCacheFactory.create(
                builder.commonModule, provideRecordingsResourceCacheProvider));

    // The deleted-recordings client must come before its session cache, which takes it.
    this.provideRecordingsDeletedClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideRecordingsDeletedClientFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideRootResourceCacheProvider,
                provideHalParserProvider));

    // Reads the deleted-recordings client together with the resume point resource task.
    this.provideRecordingsDeletedSessionCacheProvider =
        DoubleCheck.provider(
            XtvModule_ProvideRecordingsDeletedSessionCacheFactory.create(
                builder.xtvModule,
                provideRecordingsDeletedClientProvider,
                provideScheduledRecordingsHalStoreProvider,
                provideResumePointResourceTaskProvider));

    // The URL provider comes first. The scheduled recordings client takes it, and the task below
    // takes that client.
    this.provideScheduledRecordingsUrlProvider =
        DoubleCheck.provider(
            XtvModule_ProvideScheduledRecordingsUrlProviderFactory.create(
                builder.xtvModule, provideRootResourceCacheProvider));

    // Reads the scheduled recordings URL provider from the previous statement.
    this.provideScheduledRecordingsClientProvider =
        DoubleCheck.provider(
            CommonModule_ProvideScheduledRecordingsClientFactory.create(
                builder.commonModule,
                provideScheduledRecordingsUrlProvider,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Reads the scheduled recordings client provider assigned just above.
    this.provideScheduledRecordingsTaskProvider =
        DoubleCheck.provider(
            XtvModule_ProvideScheduledRecordingsTaskFactory.create(
                builder.xtvModule,
                provideScheduledRecordingsClientProvider,
                provideScheduledRecordingsHalStoreProvider,
                provideResumePointResourceTaskProvider));

    // Takes the channel resource cache and the free-to-me manager as well as the usual HAL
    // providers.
    this.provideBrowseCollectionRepositoryProvider =
        DoubleCheck.provider(
            XtvModule_ProvideBrowseCollectionRepositoryFactory.create(
                builder.xtvModule,
                provideRootResourceCacheProvider,
                provideChannelResourceCacheProvider,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider,
                provideFreeToMeManagerProvider,
                provideScheduledRecordingsHalStoreProvider));

    // The network map client must come before the network map cache below, which takes it.
    this.provideNetworkMapResourceClientProvider =
        DoubleCheck.provider(
            XtvModule_ProvideNetworkMapResourceClientFactory.create(
                builder.xtvModule,
                provideAuthorizingHttpServiceProvider,
                provideRootResourceCacheProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider));

    // Reads the network map client provider assigned just above.
    this.provideNetworkMapResourceCacheProvider =
        DoubleCheck.provider(
            XtvModule_ProvideNetworkMapResourceCacheFactory.create(
                builder.xtvModule,
                provideNetworkMapResourceClientProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Combines the no-resume-points EST task with the resume point task and ResumePointManager.
    // All three must be set before this line.
    this.provideEstResourceTaskProvider =
        DoubleCheck.provider(
            XtvModule_ProvideEstResourceTaskFactory.create(
                builder.xtvModule,
                provideEstResourceWithoutResumePointsTaskProvider,
                provideResumePointResourceTaskProvider,
                resumePointManagerProvider));

    // The URL provider must come before the recorder summary cache below, which takes it.
    this.provideRecorderSummaryUrlProvider =
        DoubleCheck.provider(
            XtvModule_ProvideRecorderSummaryUrlProviderFactory.create(
                builder.xtvModule, provideRootResourceCacheProvider));

    // Reads the recorder summary URL provider assigned just above.
    this.provideRecorderSummaryResourceCacheProvider =
        DoubleCheck.provider(
            CommonModule_ProvideRecorderSummaryResourceCacheFactory.create(
                builder.commonModule,
                provideRecorderSummaryUrlProvider,
                provideAuthorizingHttpServiceProvider,
                provideHypermediaClientProvider,
                provideHalParserProvider,
                provideScheduledRecordingsHalStoreProvider));

    // Built from both the regular and the permanent HTTP caches.
    this.provideHttpCacheEvictionStrategyProvider =
        DoubleCheck.provider(
            XtvModule_ProvideHttpCacheEvictionStrategyFactory.create(
                builder.xtvModule, provideHttpCacheProvider, providePermanentHttpCacheProvider));

    // Built from the recordings-without-resume-points task provider.
    this.provideExtraCacheRecordingGroupsTaskProvider =
        DoubleCheck.provider(
            XtvModule_ProvideExtraCacheRecordingGroupsTaskFactory.create(
                builder.xtvModule, provideRecordingsWithoutResumePointsTaskProvider));
  }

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

  /**
   * Java picks the overload at compile time from the argument's declared type, not its runtime
   * class. A subclass instance passed through a reference typed as AuthenticatingActivity
   * therefore goes through this overload. It does not reach a more specific overload declared
   * below. Callers that need the specific one must hold a reference of that exact type.
   */
  @Override
  public void inject(AuthenticatingActivity authenticatingActivity) {
    injectAuthenticatingActivity(authenticatingActivity);
  }

  @Override
  public void inject(GridFragment gridFragment) {
    injectGridFragment(gridFragment);
  }

  @Override
  public void inject(LocalyticsCrashReportingIntentService localyticsCrashReportingIntentService) {
    injectLocalyticsCrashReportingIntentService(localyticsCrashReportingIntentService);
  }

  @Override
  public void inject(DateLabel dateLabel) {
    injectDateLabel(dateLabel);
  }

  @Override
  public void inject(ProgramDetailErrorDisplay programDetailErrorDisplay) {
    injectProgramDetailErrorDisplay(programDetailErrorDisplay);
  }

  @Override
  public void inject(RecordingFormFragment recordingFormFragment) {
    injectRecordingFormFragment(recordingFormFragment);
  }

  @Override
  public void inject(SearchResultsFragment searchResultsFragment) {
    injectSearchResultsFragment(searchResultsFragment);
  }

  @Override
  public void inject(FilterMultiSelectFragment filterMultiSelectFragment) {
    injectFilterMultiSelectFragment(filterMultiSelectFragment);
  }

  @Override
  public void inject(FavoritesSyncIntentService favoritesSyncIntentService) {
    injectFavoritesSyncIntentService(favoritesSyncIntentService);
  }

  @Override
  public void inject(XtvApplication xtvApplication) {
    injectXtvApplication(xtvApplication);
  }

  @Override
  public void inject(AuthenticatingPreferenceActivity authenticatingPreferenceActivity) {
    injectAuthenticatingPreferenceActivity(authenticatingPreferenceActivity);
  }

  @Override
  public void inject(AuthenticatingPreferenceFragment authenticatingPreferenceFragment) {
    injectAuthenticatingPreferenceFragment(authenticatingPreferenceFragment);
  }

  @Override
  public void inject(BaseParentalControlsSettingsFragment baseParentalControlsSettingsFragment) {
    injectBaseParentalControlsSettingsFragment(baseParentalControlsSettingsFragment);
  }

  @Override
  public void inject(PurchasePinSettingsFragment purchasePinSettingsFragment) {
    injectPurchasePinSettingsFragment(purchasePinSettingsFragment);
  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  @Override
  public void inject(SignoutActivity signoutActivity) {
    injectSignoutActivity(signoutActivity);
  }

  @Override
  public void inject(XtvDownloadService xtvDownloadService) {
    injectXtvDownloadService(xtvDownloadService);
  }

  /**
   * The parameter is named through its outer class because it is a nested type of
   * XtvDownloadsNotificationReceiver. Only the nested builder service is dispatched here. The
   * receiver class itself has no overload in this component.
   */
  @Override
  public void inject(XtvDownloadsNotificationReceiver.XtvNotificationBuilderService xtvNotificationBuilderService) {
    injectXtvNotificationBuilderService(xtvNotificationBuilderService);
  }

  @Override
  public void inject(DownloadUpdateService downloadUpdateService) {
    injectDownloadUpdateService(downloadUpdateService);
  }

  @Override
  public void inject(ConnectionChangedBroadcastReceiver connectionChangedBroadcastReceiver) {
    injectConnectionChangedBroadcastReceiver(connectionChangedBroadcastReceiver);
  }

  @Override
  public void inject(ResumePointSyncIntentService resumePointSyncIntentService) {
    injectResumePointSyncIntentService(resumePointSyncIntentService);
  }

  @Override
  public void inject(ParentalControlsSyncIntentService parentalControlsSyncIntentService) {
    injectParentalControlsSyncIntentService(parentalControlsSyncIntentService);
  }

  /**
   * This dialog and the Support variant below are distinct types with separate overloads and
   * separate helpers. An instance of one never reaches the other's helper, even though their
   * names differ only by the word Support.
   */
  @Override
  public void inject(RequestStoragePermissionsResultDialog requestStoragePermissionsResultDialog) {
    injectRequestStoragePermissionsResultDialog(requestStoragePermissionsResultDialog);
  }

  @Override
  public void inject(RequestStoragePermissionsResultSupportDialog requestStoragePermissionsResultSupportDialog) {
    injectRequestStoragePermissionsResultSupportDialog(requestStoragePermissionsResultSupportDialog);
  }

  @Override
  public void inject(GalleryRow galleryRow) {
    injectGalleryRow(galleryRow);
  }

  @Override
  public void inject(BrowseActivity browseActivity) {
    injectBrowseActivity(browseActivity);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(EligibilityCheckActivity eligibilityCheckActivity) {
    injectEligibilityCheckActivity(eligibilityCheckActivity);
  }

  @Override
  public void inject(EligibilityCheckFragment eligibilityCheckFragment) {
    injectEligibilityCheckFragment(eligibilityCheckFragment);
  }

  @Override
  public void inject(DownloadSubmissionFragment downloadSubmissionFragment) {
    injectDownloadSubmissionFragment(downloadSubmissionFragment);
  }

  @Override
  public void inject(EntityDetailFragment entityDetailFragment) {
    injectEntityDetailFragment(entityDetailFragment);
  }

  @Override
  public void inject(EpisodeListFragment episodeListFragment) {
    injectEpisodeListFragment(episodeListFragment);
  }

  @Override
  public void inject(EntityInfoFragment entityInfoFragment) {
    injectEntityInfoFragment(entityInfoFragment);
  }

  @Override
  public void inject(ReplayListFragment replayListFragment) {
    injectReplayListFragment(replayListFragment);
  }

  @Override
  public void inject(EntitySportsInfoFragment entitySportsInfoFragment) {
    injectEntitySportsInfoFragment(entitySportsInfoFragment);
  }

  @Override
  public void inject(UpcomingLinearProgramListFragment upcomingLinearProgramListFragment) {
    injectUpcomingLinearProgramListFragment(upcomingLinearProgramListFragment);
  }

  @Override
  public void inject(GroupedDetailFragment groupedDetailFragment) {
    injectGroupedDetailFragment(groupedDetailFragment);
  }

  @Override
  public void inject(FilteredLinearFragment filteredLinearFragment) {
    injectFilteredLinearFragment(filteredLinearFragment);
  }

  @Override
  public void inject(XtvGridFragment xtvGridFragment) {
    injectXtvGridFragment(xtvGridFragment);
  }

  @Override
  public void inject(XtvGridProgramDetailView xtvGridProgramDetailView) {
    injectXtvGridProgramDetailView(xtvGridProgramDetailView);
  }

  @Override
  public void inject(GridView gridView) {
    injectGridView(gridView);
  }

  @Override
  public void inject(LinearProgramDetailFragment linearProgramDetailFragment) {
    injectLinearProgramDetailFragment(linearProgramDetailFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(MainPlayerFragment mainPlayerFragment) {
    injectMainPlayerFragment(mainPlayerFragment);
  }

  @Override
  public void inject(VideoTransportControlView videoTransportControlView) {
    injectVideoTransportControlView(videoTransportControlView);
  }

  @Override
  public void inject(ForYouFragment forYouFragment) {
    injectForYouFragment(forYouFragment);
  }

  @Override
  public void inject(RecordingDetailFragment recordingDetailFragment) {
    injectRecordingDetailFragment(recordingDetailFragment);
  }

  @Override
  public void inject(RecordingsFragment recordingsFragment) {
    injectRecordingsFragment(recordingsFragment);
  }

  @Override
  public void inject(XtvRecordingsFragment xtvRecordingsFragment) {
    injectXtvRecordingsFragment(xtvRecordingsFragment);
  }

  @Override
  public void inject(RecordingsMultipleDetailFragment recordingsMultipleDetailFragment) {
    injectRecordingsMultipleDetailFragment(recordingsMultipleDetailFragment);
  }

  @Override
  public void inject(RecordingsRecentlyDeletedFragment recordingsRecentlyDeletedFragment) {
    injectRecordingsRecentlyDeletedFragment(recordingsRecentlyDeletedFragment);
  }

  @Override
  public void inject(ScheduledRecordingsFragment scheduledRecordingsFragment) {
    injectScheduledRecordingsFragment(scheduledRecordingsFragment);
  }

  @Override
  public void inject(VodDetailFragment vodDetailFragment) {
    injectVodDetailFragment(vodDetailFragment);
  }

  @Override
  public void inject(TveDetailFragment tveDetailFragment) {
    injectTveDetailFragment(tveDetailFragment);
  }

  @Override
  public void inject(CancelScheduledRecordingFragment cancelScheduledRecordingFragment) {
    injectCancelScheduledRecordingFragment(cancelScheduledRecordingFragment);
  }

  @Override
  public void inject(DownloadsFragment downloadsFragment) {
    injectDownloadsFragment(downloadsFragment);
  }

  @Override
  public void inject(XtvSettingsActivity xtvSettingsActivity) {
    injectXtvSettingsActivity(xtvSettingsActivity);
  }

  @Override
  public void inject(XtvSettingsFragment xtvSettingsFragment) {
    injectXtvSettingsFragment(xtvSettingsFragment);
  }

  @Override
  public void inject(DeepLinkPreference deepLinkPreference) {
    injectDeepLinkPreference(deepLinkPreference);
  }

  @Override
  public void inject(ManageDevicesFragment manageDevicesFragment) {
    injectManageDevicesFragment(manageDevicesFragment);
  }

  @Override
  public void inject(NetworkLocksSettingsFragment networkLocksSettingsFragment) {
    injectNetworkLocksSettingsFragment(networkLocksSettingsFragment);
  }

  @Override
  public void inject(ParentalControlsSettingsFragment parentalControlsSettingsFragment) {
    injectParentalControlsSettingsFragment(parentalControlsSettingsFragment);
  }

  @Override
  public void inject(RemoveDownloadDeviceProgressFragment removeDownloadDeviceProgressFragment) {
    injectRemoveDownloadDeviceProgressFragment(removeDownloadDeviceProgressFragment);
  }

  @Override
  public void inject(PlayerMinibar playerMinibar) {
    injectPlayerMinibar(playerMinibar);
  }

  @Override
  public void inject(VodViewAllFragment vodViewAllFragment) {
    injectVodViewAllFragment(vodViewAllFragment);
  }

  @Override
  public void inject(AssetOptionItem assetOptionItem) {
    injectAssetOptionItem(assetOptionItem);
  }

  @Override
  public void inject(DeleteOptionsDialogFragment deleteOptionsDialogFragment) {
    injectDeleteOptionsDialogFragment(deleteOptionsDialogFragment);
  }

  @Override
  public void inject(DownloadOptionsDialogFragment downloadOptionsDialogFragment) {
    injectDownloadOptionsDialogFragment(downloadOptionsDialogFragment);
  }

  @Override
  public void inject(GridDateTimePickerFragment gridDateTimePickerFragment) {
    injectGridDateTimePickerFragment(gridDateTimePickerFragment);
  }

  @Override
  public void inject(ModifyOptionsDialogFragment modifyOptionsDialogFragment) {
    injectModifyOptionsDialogFragment(modifyOptionsDialogFragment);
  }

  @Override
  public void inject(SortSingleSelectFragment sortSingleSelectFragment) {
    injectSortSingleSelectFragment(sortSingleSelectFragment);
  }

  @Override
  public void inject(WatchOptionsDialogFragment watchOptionsDialogFragment) {
    injectWatchOptionsDialogFragment(watchOptionsDialogFragment);
  }

  @Override
  public void inject(DownloadPermCacheReloadService downloadPermCacheReloadService) {
    injectDownloadPermCacheReloadService(downloadPermCacheReloadService);
  }

  @Override
  public void inject(PurchasesFragment purchasesFragment) {
    injectPurchasesFragment(purchasesFragment);
  }

  @Override
  public void inject(PurchaseSingleDetailFragment purchaseSingleDetailFragment) {
    injectPurchaseSingleDetailFragment(purchaseSingleDetailFragment);
  }

  @Override
  public void inject(PurchasesMultiDetailFragment purchasesMultiDetailFragment) {
    injectPurchasesMultiDetailFragment(purchasesMultiDetailFragment);
  }

  @Override
  public void inject(PurchaseConsentDialog purchaseConsentDialog) {
    injectPurchaseConsentDialog(purchaseConsentDialog);
  }

  @Override
  public void inject(AppLinkPreference appLinkPreference) {
    injectAppLinkPreference(appLinkPreference);
  }

  @Override
  public void inject(HelpSettingsFragment helpSettingsFragment) {
    injectHelpSettingsFragment(helpSettingsFragment);
  }

  @Override
  public void inject(BrowseCollectionFragment browseCollectionFragment) {
    injectBrowseCollectionFragment(browseCollectionFragment);
  }

  /**
   * Like AuthenticatingActivity above, this is an overload for a shared base type. Which helper
   * runs depends on the declared type at the call site. Moving a call from a base-typed
   * reference to a concrete one can change which members get filled.
   */
  @Override
  public void inject(AuthenticatingFragment authenticatingFragment) {
    injectAuthenticatingFragment(authenticatingFragment);
  }

  @Override
  public void inject(PeopleAlsoWatchedFragment peopleAlsoWatchedFragment) {
    injectPeopleAlsoWatchedFragment(peopleAlsoWatchedFragment);
  }

  @Override
  public void inject(TaskProgressFragment taskProgressFragment) {
    injectTaskProgressFragment(taskProgressFragment);
  }

  @Override
  public void inject(PlayNowDetailFragment playNowDetailFragment) {
    injectPlayNowDetailFragment(playNowDetailFragment);
  }

  @Override
  public void inject(IntentForwardingActivity intentForwardingActivity) {
    injectIntentForwardingActivity(intentForwardingActivity);
  }

  @Override
  public void inject(PinSnoozeSettingsFragment pinSnoozeSettingsFragment) {
    injectPinSnoozeSettingsFragment(pinSnoozeSettingsFragment);
  }

  @Override
  public void inject(CreatePinDialogFragment createPinDialogFragment) {
    injectCreatePinDialogFragment(createPinDialogFragment);
  }

  /**
   * This overload takes the PromptForPinDialogFragment imported from
   * com.dalnenex.cloudtvr.view.parentalcontrols. Its namesake in the support subpackage is
   * handled separately below. The two must stay separate overloads because they are unrelated
   * parameter types that share a simple name.
   */
  @Override
  public void inject(PromptForPinDialogFragment promptForPinDialogFragment) {
    injectPromptForPinDialogFragment(promptForPinDialogFragment);
  }

  /**
   * The parameter is fully qualified because the simple name PromptForPinDialogFragment is
   * already bound by the import of the other package's class. For the same reason its helper is
   * suffixed with 2 rather than reusing the same name. Renaming either helper so the two collide
   * would make both calls resolve to one method. Removing the qualification would make this
   * signature a duplicate of the one above and fail to compile.
   */
  @Override
  public void inject(com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment promptForPinDialogFragment) {
    injectPromptForPinDialogFragment2(promptForPinDialogFragment);
  }

  @Override
  public void inject(EntityRelatedFragment entityRelatedFragment) {
    injectEntityRelatedFragment(entityRelatedFragment);
  }

  @Override
  public void inject(UpcomingListingInfoFragment upcomingListingInfoFragment) {
    injectUpcomingListingInfoFragment(upcomingListingInfoFragment);
  }

  @Override
  public void inject(MercuryMovieFragment mercuryMovieFragment) {
    injectMercuryMovieFragment(mercuryMovieFragment);
  }

  @Override
  public void inject(MercuryEntityFragment mercuryEntityFragment) {
    injectMercuryEntityFragment(mercuryEntityFragment);
  }

  @Override
  public void inject(MercuryEntityWatchNowFragment mercuryEntityWatchNowFragment) {
    injectMercuryEntityWatchNowFragment(mercuryEntityWatchNowFragment);
  }

  @Override
  public void inject(MercuryTransactionOptionsFragment mercuryTransactionOptionsFragment) {
    injectMercuryTransactionOptionsFragment(mercuryTransactionOptionsFragment);
  }

  @Override
  public void inject(EntityDownloadBottomSheetDialog entityDownloadBottomSheetDialog) {
    injectEntityDownloadBottomSheetDialog(entityDownloadBottomSheetDialog);
  }

  @Override
  public void inject(FiltersAdvisoryDialog filtersAdvisoryDialog) {
    injectFiltersAdvisoryDialog(filtersAdvisoryDialog);
  }

  @Override
  public void inject(UpcomingFragment upcomingFragment) {
    injectUpcomingFragment(upcomingFragment);
  }

  @Override
  public void inject(RelatedEntitiesFragment relatedEntitiesFragment) {
    injectRelatedEntitiesFragment(relatedEntitiesFragment);
  }

  @Override
  public void inject(MercuryWatchOptionDialogFragment mercuryWatchOptionDialogFragment) {
    injectMercuryWatchOptionDialogFragment(mercuryWatchOptionDialogFragment);
  }

  @Override
  public void inject(MercuryDeleteRecordingOptionsDialog mercuryDeleteRecordingOptionsDialog) {
    injectMercuryDeleteRecordingOptionsDialog(mercuryDeleteRecordingOptionsDialog);
  }

  @Override
  public void inject(MercuryModifyRecordingOptionsDialog mercuryModifyRecordingOptionsDialog) {
    injectMercuryModifyRecordingOptionsDialog(mercuryModifyRecordingOptionsDialog);
  }

  @Override
  public void inject(EntityPrimaryButton entityPrimaryButton) {
    injectEntityPrimaryButton(entityPrimaryButton);
  }

  @Override
  public void inject(RestrictionInformationDialog restrictionInformationDialog) {
    injectRestrictionInformationDialog(restrictionInformationDialog);
  }

  @Override
  public void inject(TransactionalErrorDialog transactionalErrorDialog) {
    injectTransactionalErrorDialog(transactionalErrorDialog);
  }

  @Override
  public void inject(StopGapSubscriptionDialog stopGapSubscriptionDialog) {
    injectStopGapSubscriptionDialog(stopGapSubscriptionDialog);
  }

  @Override
  public void inject(SimpleUpsellSubscriptionDialog simpleUpsellSubscriptionDialog) {
    injectSimpleUpsellSubscriptionDialog(simpleUpsellSubscriptionDialog);
  }

  @Override
  public void inject(ComplexUpsellSubscriptionDialog complexUpsellSubscriptionDialog) {
    injectComplexUpsellSubscriptionDialog(complexUpsellSubscriptionDialog);
  }

  @Override
  public void inject(PendingSubscriptionDialog pendingSubscriptionDialog) {
    injectPendingSubscriptionDialog(pendingSubscriptionDialog);
  }

  @Override
  public void inject(MercuryDownloadOptionsDialogFragment mercuryDownloadOptionsDialogFragment) {
    injectMercuryDownloadOptionsDialogFragment(mercuryDownloadOptionsDialogFragment);
  }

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

  /**
   * Fills a ReplayListFragment in three layers: AuthenticatingFragment members first, then
   * ProgramListFragment members, then ReplayListFragment's own. Keep that order so inherited
   * members are set before the subclass ones. If any get() throws, the fragment is left holding
   * only the members set before it.
   */
  private ReplayListFragment injectReplayListFragment(ReplayListFragment instance) {
    // Every inject method starts with these two AuthenticatingFragment members. All five
    // fragment types here take both, from the same two providers.
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    ProgramListFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    ProgramListFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    ProgramListFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    ProgramListFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    // The parental controls settings task comes from a method call rather than a Provider
    // field. It is fetched again for every fragment injected, and each of the four fragments
    // that take it goes through this same method.
    ProgramListFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    // The ProgramListFragment recording executor slot is filled from the delete-recording task
    // executor provider. Every fragment here that takes a RecordingTaskExecutorFactory uses
    // that same provider.
    ProgramListFragment_MembersInjector.injectRecordingTaskExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    // DownloadManager and ErrorFormatter are each handed to both the ProgramListFragment
    // injector and the ReplayListFragment injector. Both values come from the same provider,
    // but each get() call is separate, so whether the two fields hold one object depends on
    // how that provider is scoped.
    ReplayListFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    ReplayListFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    ReplayListFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    ReplayListFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, transactionActionHandlerFactoryProvider.get());
    ReplayListFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    ReplayListFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    ReplayListFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    ReplayListFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    ReplayListFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    ReplayListFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    ReplayListFragment_MembersInjector.injectTveAssetFormatter(instance, tveAssetFormatterProvider.get());
    ReplayListFragment_MembersInjector.injectVodFormatter(instance, xtvVodAssetFormatterProvider.get());
    ReplayListFragment_MembersInjector.injectRecordingFormatter(instance, recordingFormatterProvider.get());
    ReplayListFragment_MembersInjector.injectLinearFormatter(instance, linearAssetFormatterProvider.get());
    ReplayListFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    ReplayListFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    ReplayListFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ReplayListFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    ReplayListFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills an EntitySportsInfoFragment. AuthenticatingFragment members go first, then
   * PeopleAlsoWatchedFragment members, then EntitySportsInfoFragment's own. It also takes
   * favorites, which ReplayListFragment does not.
   */
  private EntitySportsInfoFragment injectEntitySportsInfoFragment(EntitySportsInfoFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    PeopleAlsoWatchedFragment_MembersInjector.injectRecordingTaskExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    PeopleAlsoWatchedFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    // The member named download service manager receives the same DownloadManager provider
    // that the other fragments inject as their download manager.
    EntitySportsInfoFragment_MembersInjector.injectDownloadServiceManager(instance, downloadManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, transactionActionHandlerFactoryProvider.get());
    // ErrorFormatter is injected here a second time, after the PeopleAlsoWatchedFragment layer
    // already set one. Both come from one provider through separate get() calls.
    EntitySportsInfoFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectTveAssetFormatter(instance, tveAssetFormatterProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectVodFormatter(instance, xtvVodAssetFormatterProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectRecordingFormatter(instance, recordingFormatterProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectLinearFormatter(instance, linearAssetFormatterProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    // This provider is typed FavoriteItemsManager. It is the only source of that type for the
    // fragments in this class.
    EntitySportsInfoFragment_MembersInjector.injectFavoriteItemsManager(instance, provideFavoriteChannelManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    EntitySportsInfoFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills an UpcomingLinearProgramListFragment. It shares the AuthenticatingFragment and
   * ProgramListFragment layers with ReplayListFragment, then adds four members of its own. It is
   * the only fragment here that takes a MetadataPresenterFactory.
   */
  private UpcomingLinearProgramListFragment injectUpcomingLinearProgramListFragment(UpcomingLinearProgramListFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    ProgramListFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    ProgramListFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    ProgramListFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    ProgramListFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    ProgramListFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    ProgramListFragment_MembersInjector.injectRecordingTaskExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    ProgramListFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    UpcomingLinearProgramListFragment_MembersInjector.injectMetadataPresenterFactory(instance, metadataPresenterFactoryProvider.get());
    UpcomingLinearProgramListFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    UpcomingLinearProgramListFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    UpcomingLinearProgramListFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    return instance;
  }

  /**
   * Fills a GroupedDetailFragment. It has no intermediate layer: after the
   * AuthenticatingFragment members, every remaining member goes through GroupedDetailFragment's
   * own injector.
   */
  private GroupedDetailFragment injectGroupedDetailFragment(GroupedDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    GroupedDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, provideTaskExecutorFactoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectEntityRepository(instance, provideEntityRepositoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    // This fragment takes the ParentalControlsSettingsDao itself, not the settings task from
    // getTaskOfParentalControlsSettings() that the list fragments receive.
    GroupedDetailFragment_MembersInjector.injectPcSettingsDao(instance, provideParentalControlsSettingsDaoProvider.get());
    GroupedDetailFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, deleteRecordingActionHandlerFactoryProvider.get());
    // Here the delete-recording executor factory fills a slot named for deletion. The other
    // fragments put the same provider into a slot named for recording tasks.
    GroupedDetailFragment_MembersInjector.injectDeleteRecordingExecutorFactory(instance, provideDeleteRecordingTaskExecutorFactoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, transactionActionHandlerFactoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    // InternetConnection is injected twice, through injectConnection and again through
    // injectInternetConnection below. Each call does its own get() on the same provider, so
    // both members must stay fed from it if either is changed.
    GroupedDetailFragment_MembersInjector.injectConnection(instance, internetConnectionProvider.get());
    GroupedDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, provideReturnDownloadHandlerFactoryProvider.get());
    GroupedDetailFragment_MembersInjector.injectInternetConnection(instance, internetConnectionProvider.get());
    GroupedDetailFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    GroupedDetailFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    GroupedDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, provideDownloadResourceProvider.get());
    GroupedDetailFragment_MembersInjector.injectTveAssetFormatter(instance, tveAssetFormatterProvider.get());
    GroupedDetailFragment_MembersInjector.injectVodFormatter(instance, xtvVodAssetFormatterProvider.get());
    GroupedDetailFragment_MembersInjector.injectRecordingFormatter(instance, recordingFormatterProvider.get());
    GroupedDetailFragment_MembersInjector.injectLinearFormatter(instance, linearAssetFormatterProvider.get());
    GroupedDetailFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    GroupedDetailFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    GroupedDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Fills a FilteredLinearFragment. After the AuthenticatingFragment members it uses only its
   * own injector. It is the only fragment here that takes a GridChunkForIntervalTaskFactory, and
   * it takes no entity repository, message bus or parental controls input.
   */
  private FilteredLinearFragment injectFilteredLinearFragment(FilteredLinearFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    // The member named provider factory receives the TaskExecutorFactory, the same provider
    // the other fragments inject under a task executor factory name.
    FilteredLinearFragment_MembersInjector.injectProviderFactory(instance, provideTaskExecutorFactoryProvider.get());
    FilteredLinearFragment_MembersInjector.injectGridChunkForIntervalTaskFactory(instance, gridChunkForIntervalTaskFactoryProvider.get());
    FilteredLinearFragment_MembersInjector.injectDateTimeUtils(instance, provideDateTimeUtilsProvider.get());
    FilteredLinearFragment_MembersInjector.injectErrorFormatter(instance, provideErrorFormatterProvider.get());
    FilteredLinearFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectArtImageLoaderFactory(instance, provideXtvArtImageLoaderFactoryProvider.get());
    FilteredLinearFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectAnalyticsManager(instance, xtvAnalyticsManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectFavoriteItemsManager(instance, provideFavoriteChannelManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectBestWatchOptionManager(instance, bestWatchOptionManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectResumePointManager(instance, resumePointManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectFeatureManager(instance, provideFeatureManagerProvider.get());
    FilteredLinearFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    FilteredLinearFragment_MembersInjector.injectDetailBadgeProvider(instance, detailBadgeProvider.get());
    return instance;
  }

  /**
   * Injection runs from the top of the class chain down: AuthenticatingFragment members first,
   * then GridFragment, then XtvGridFragment. Keep this order when adding members, so each
   * level's setters run in the same sequence as the class hierarchy.
   */
  private XtvGridFragment injectXtvGridFragment(XtvGridFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
    GridFragment_MembersInjector.injectGridDataProviderFactory(instance, this.gridDataProviderFactoryProvider.get());
    // The GridFragment level receives the base UserManager binding. The XtvGridFragment level
    // below receives the XtvUserManager binding. These are two different providers, so
    // changing one binding does not change the other.
    GridFragment_MembersInjector.injectUserManager(instance, this.provideUserManagerAsBaseClassProvider.get());
    GridFragment_MembersInjector.injectDateTimeUtils(instance, this.provideDateTimeUtilsProvider.get());
    GridFragment_MembersInjector.injectMessageBus(instance, this.provideMessageBusProvider.get());
    GridFragment_MembersInjector.injectGridViewStateManager(instance, this.provideGridViewStateManagerProvider.get());
    GridFragment_MembersInjector.injectDeepLinkingIntentHandler(instance, this.provideCtvDeepLinkingIntentHandlerAsBaseClassProvider.get());
    GridFragment_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    GridFragment_MembersInjector.injectFavoriteItemsManager(instance, this.provideFavoriteChannelManagerProvider.get());
    GridFragment_MembersInjector.injectArtImageLoaderFactory(instance, this.provideXtvArtImageLoaderFactoryProvider.get());
    GridFragment_MembersInjector.injectErrorFormatter(instance, this.provideErrorFormatterProvider.get());
    GridFragment_MembersInjector.injectXtvUserManager(instance, this.provideUserManagerProvider.get());
    XtvGridFragment_MembersInjector.injectTaskExecutorFactory(instance, this.provideTaskExecutorFactoryProvider.get());
    // GridDataProviderFactory, the user manager, AccessibilityHelper, the analytics manager
    // and the message bus are set again here after the GridFragment or AuthenticatingFragment
    // injectors set them. Each call asks its provider again with a separate get(). The two
    // levels hold one shared object only if that binding hands back the same instance on every
    // call.
    XtvGridFragment_MembersInjector.injectGridDataProviderFactory(instance, this.gridDataProviderFactoryProvider.get());
    XtvGridFragment_MembersInjector.injectUserManager(instance, this.provideUserManagerProvider.get());
    XtvGridFragment_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
    XtvGridFragment_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    XtvGridFragment_MembersInjector.injectFeatureManager(instance, this.provideFeatureManagerProvider.get());
    XtvGridFragment_MembersInjector.injectOfferListHalObjectClientFactory(instance, this.provideOfferListHalObjectClientFactoryProvider.get());
    XtvGridFragment_MembersInjector.injectSimpleUpsellSubscribeViewDataMapper(instance, this.simpleUpsellSubscribeViewDataMapperProvider.get());
    XtvGridFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, this.transactionActionHandlerFactoryProvider.get());
    XtvGridFragment_MembersInjector.injectMessageBus(instance, this.provideMessageBusProvider.get());
    // The hal store is passed as the factory itself, without get(). The fragment therefore
    // decides when to obtain a store, instead of getting one fixed at injection time. The same
    // factory object goes to every class that takes a HalStoreProvider.
    XtvGridFragment_MembersInjector.injectHalStoreProvider(instance, this.provideScheduledRecordingsHalStoreProvider);
    return instance;
  }

  /**
   * This view has no supertype injector call, so only the members listed here are set.
   */
  private XtvGridProgramDetailView injectXtvGridProgramDetailView(XtvGridProgramDetailView instance) {
    XtvGridProgramDetailView_MembersInjector.injectLinearProgramHalObjectClientFactory(instance, this.provideGridProgramHalObjectClientFactoryProvider.get());
    // Same factory object as the fragments receive. No get() call is made, so no store is
    // created while this view is injected.
    XtvGridProgramDetailView_MembersInjector.injectHalStoreProvider(instance, this.provideScheduledRecordingsHalStoreProvider);
    XtvGridProgramDetailView_MembersInjector.injectTaskExecutorFactory(instance, this.provideTaskExecutorFactoryProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectArtImageLoaderFactory(instance, this.provideXtvArtImageLoaderFactoryProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, this.deleteRecordingActionHandlerFactoryProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectTransactionActionHandlerFactory(instance, this.transactionActionHandlerFactoryProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectErrorFormatter(instance, this.provideErrorFormatterProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectDateTimeUtils(instance, this.provideDateTimeUtilsProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectRestrictionsManager(instance, this.restrictionsManagerProvider.get());
    // The parental controls task comes from a method of this component rather than from a
    // provider field. It is obtained again on each injection, like the other members.
    XtvGridProgramDetailView_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    XtvGridProgramDetailView_MembersInjector.injectRecordingFormatter(instance, this.recordingFormatterProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectDownloadManager(instance, this.downloadManagerProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectUserManager(instance, this.provideUserManagerProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectResourceProvider(instance, this.resourceProvider.get());
    XtvGridProgramDetailView_MembersInjector.injectDetailBadgeProvider(instance, this.detailBadgeProvider.get());
    return instance;
  }

  /**
   * Injects only the three members GridView declares. The detail view factory is taken from its
   * provider here, not created per cell.
   */
  private GridView injectGridView(GridView instance) {
    GridView_MembersInjector.injectAnimationHelper(instance, this.animationHelperProvider.get());
    GridView_MembersInjector.injectGridViewStateManager(instance, this.provideGridViewStateManagerProvider.get());
    GridView_MembersInjector.injectGridProgramDetailViewFactory(instance, this.provideGridProgramDetailViewFactoryProvider.get());
    return instance;
  }

  /**
   * The AuthenticatingFragment members are set first, matching the order used for the other
   * authenticating fragments.
   */
  private LinearProgramDetailFragment injectLinearProgramDetailFragment(LinearProgramDetailFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
    // The channel task comes from the same component method that supplies MainPlayerFragment's
    // linear channel task.
    LinearProgramDetailFragment_MembersInjector.injectChannelProvider(instance, getTaskOfLinearChannelResource());
    LinearProgramDetailFragment_MembersInjector.injectLinearProgramHalObjectClientFactory(instance, this.provideGridProgramHalObjectClientFactoryProvider.get());
    // The fragment receives the factory instead of a store, as in the grid classes.
    LinearProgramDetailFragment_MembersInjector.injectHalStoreProvider(instance, this.provideScheduledRecordingsHalStoreProvider);
    LinearProgramDetailFragment_MembersInjector.injectTaskExecutorFactory(instance, this.provideTaskExecutorFactoryProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, this.deleteRecordingActionHandlerFactoryProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, this.transactionActionHandlerFactoryProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectErrorFormatter(instance, this.provideErrorFormatterProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectRestrictionsManager(instance, this.restrictionsManagerProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectMessageBus(instance, this.provideMessageBusProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectDateTimeUtils(instance, this.provideDateTimeUtilsProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectArtImageLoaderFactory(instance, this.provideXtvArtImageLoaderFactoryProvider.get());
    // This uses the same parental controls source as XtvGridProgramDetailView.
    LinearProgramDetailFragment_MembersInjector.injectParentalControlsSettingsTask(instance, getTaskOfParentalControlsSettings());
    LinearProgramDetailFragment_MembersInjector.injectEntityRepository(instance, this.provideEntityRepositoryProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectDownloadManager(instance, this.downloadManagerProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectRecordingFormatter(instance, this.recordingFormatterProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectUserManager(instance, this.provideUserManagerProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectResourceProvider(instance, this.resourceProvider.get());
    LinearProgramDetailFragment_MembersInjector.injectDetailBadgeProvider(instance, this.detailBadgeProvider.get());
    return instance;
  }

  /**
   * Unlike the other fragments here, no AuthenticatingFragment members are set on
   * HistoryFragment. Only the seven members below are injected.
   */
  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectArtImageLoaderFactory(instance, this.provideXtvArtImageLoaderFactoryProvider.get());
    HistoryFragment_MembersInjector.injectTaskExecutorFactory(instance, this.provideTaskExecutorFactoryProvider.get());
    HistoryFragment_MembersInjector.injectHistoryManager(instance, this.historyManagerProvider.get());
    HistoryFragment_MembersInjector.injectMessageBus(instance, this.provideMessageBusProvider.get());
    HistoryFragment_MembersInjector.injectDownloadManager(instance, this.downloadManagerProvider.get());
    HistoryFragment_MembersInjector.injectInternetConnection(instance, this.internetConnectionProvider.get());
    HistoryFragment_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The AuthenticatingFragment members go in first, then the player's own members. The player
   * takes the largest set of dependencies in this component.
   */
  private MainPlayerFragment injectMainPlayerFragment(MainPlayerFragment instance) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(instance, this.authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
    MainPlayerFragment_MembersInjector.injectDownloadManager(instance, this.downloadManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(instance, this.deleteRecordingActionHandlerFactoryProvider.get());
    MainPlayerFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(instance, this.provideReturnDownloadHandlerFactoryProvider.get());
    MainPlayerFragment_MembersInjector.injectErrorFormatter(instance, this.provideErrorFormatterProvider.get());
    MainPlayerFragment_MembersInjector.injectDateTimeUtils(instance, this.provideDateTimeUtilsProvider.get());
    MainPlayerFragment_MembersInjector.injectInternetConnection(instance, this.internetConnectionProvider.get());
    MainPlayerFragment_MembersInjector.injectMessageBus(instance, this.provideMessageBusProvider.get());
    MainPlayerFragment_MembersInjector.injectArtImageLoaderFactory(instance, this.provideXtvArtImageLoaderFactoryProvider.get());
    // The presenter factory comes from a component method, not from a provider field. It is
    // requested on each injection.
    MainPlayerFragment_MembersInjector.injectPresenterFactory(instance, getMainPlayerPresenterFactory());
    MainPlayerFragment_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectRestrictionsManager(instance, this.restrictionsManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectUserManager(instance, this.provideUserManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectPlayableAssetProvider(instance, this.playableAssetProvider.get());
    // The InputMethodManager and WifiManager are obtained through component methods at
    // injection time, like the presenter factory.
    MainPlayerFragment_MembersInjector.injectInputMethodManager(instance, getInputMethodManager());
    MainPlayerFragment_MembersInjector.injectErrorHandlingUtil(instance, this.errorHandlingUtilProvider.get());
    MainPlayerFragment_MembersInjector.injectAccessibilityController(instance, this.provideDefaultAccessibilityControllerProvider.get());
    MainPlayerFragment_MembersInjector.injectLinearChannelResourceTask(instance, getTaskOfLinearChannelResource());
    MainPlayerFragment_MembersInjector.injectWatchOptionResourceTaskFactory(instance, this.provideWatchOptionFactoryProvider.get());
    MainPlayerFragment_MembersInjector.injectTaskExecutorFactory(instance, this.provideTaskExecutorFactoryProvider.get());
    MainPlayerFragment_MembersInjector.injectAndroidDevice(instance, this.provideAndroidDeviceProvider.get());
    MainPlayerFragment_MembersInjector.injectWifiManager(instance, getWifiManager());
    MainPlayerFragment_MembersInjector.injectLinearProgramHalObjectClientFactory(instance, this.provideGridProgramHalObjectClientFactoryProvider.get());
    // The hal store factory is handed over without get(), so the player fetches scheduled
    // recordings stores when it needs them.
    MainPlayerFragment_MembersInjector.injectHalStoreProvider(instance, this.provideScheduledRecordingsHalStoreProvider);
    // The grid chunk cache is injected as a Task<GridChunk>. The fragment receives the task,
    // not a loaded chunk, so no grid data is fetched by this injection step.
    MainPlayerFragment_MembersInjector.injectGridChunkCache(instance, this.provideGridChunkForNowCacheProvider.get());
    MainPlayerFragment_MembersInjector.injectDownloadConditionalResourceProvider(instance, this.provideDownloadResourceProvider.get());
    MainPlayerFragment_MembersInjector.injectBestWatchOptionManager(instance, this.bestWatchOptionManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectAnalyticsManager(instance, this.xtvAnalyticsManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectResumePointManager(instance, this.resumePointManagerProvider.get());
    MainPlayerFragment_MembersInjector.injectResourceProvider(instance, this.resourceProvider.get());
    MainPlayerFragment_MembersInjector.injectDetailBadgeProvider(instance, this.detailBadgeProvider.get());
    MainPlayerFragment_MembersInjector.injectNotificationHelper(instance, this.provideNotificationHelperProvider.get());
    MainPlayerFragment_MembersInjector.injectTransactionActionHandlerFactory(instance, this.transactionActionHandlerFactoryProvider.get());
    MainPlayerFragment_MembersInjector.injectXtvCastButtonFactory(instance, this.xtvCastButtonFactoryProvider.get());
    return instance;
  }

  /**
   * Injects three members. The DateTimeUtils and ResumePointManager bindings are the same ones
   * MainPlayerFragment receives.
   */
  private VideoTransportControlView injectVideoTransportControlView(VideoTransportControlView instance) {
    VideoTransportControlView_MembersInjector.injectDateTimeUtils(instance, this.provideDateTimeUtilsProvider.get());
    VideoTransportControlView_MembersInjector.injectResumePointManager(instance, this.resumePointManagerProvider.get());
    VideoTransportControlView_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
    return instance;
  }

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

  /**
   * Fills every injectable member of the given fragment and returns that same instance, so callers
   * can chain on it. The AuthenticatingFragment members are set first, then the fragment's own
   * members.
   */
  private ScheduledRecordingsFragment injectScheduledRecordingsFragment(ScheduledRecordingsFragment scheduledRecordingsFragment) {
    // Each get() here runs once per fragment injected. Whether two fragments share an instance
    // depends only on how the provider is scoped, not on this method.
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(scheduledRecordingsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(scheduledRecordingsFragment, accessibilityHelperProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectScheduledRecordingsCache(scheduledRecordingsFragment, provideScheduledRecordingsTaskProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectTaskExecutorFactory(scheduledRecordingsFragment, provideTaskExecutorFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDeleteRecordingActionHandlerFactory(scheduledRecordingsFragment, deleteRecordingActionHandlerFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDateTimeutils(scheduledRecordingsFragment, provideDateTimeUtilsProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectErrorFormatter(scheduledRecordingsFragment, provideErrorFormatterProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectUserManager(scheduledRecordingsFragment, provideUserManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectRecorderSummaryResourceCache(scheduledRecordingsFragment, provideRecorderSummaryResourceCacheProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectRestrictionsManager(scheduledRecordingsFragment, restrictionsManagerProvider.get());
    // The parental controls task comes from a method call rather than a provider field, so any
    // caching or sharing of it is decided by that method, not here.
    ScheduledRecordingsFragment_MembersInjector.injectParentalControlsSettingsTask(scheduledRecordingsFragment, getTaskOfParentalControlsSettings());
    ScheduledRecordingsFragment_MembersInjector.injectDownloadManager(scheduledRecordingsFragment, downloadManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectArtImageLoaderFactory(scheduledRecordingsFragment, provideXtvArtImageLoaderFactoryProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectAnalyticsManager(scheduledRecordingsFragment, xtvAnalyticsManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectMessageBus(scheduledRecordingsFragment, provideMessageBusProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDownloadConditionalResourceProvider(scheduledRecordingsFragment, provideDownloadResourceProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectResumePointManager(scheduledRecordingsFragment, resumePointManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectAuthManager(scheduledRecordingsFragment, provideAuthManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectFeatureManager(scheduledRecordingsFragment, provideFeatureManagerProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectResourceProvider(scheduledRecordingsFragment, resourceProvider.get());
    ScheduledRecordingsFragment_MembersInjector.injectDetailBadgeProvider(scheduledRecordingsFragment, detailBadgeProvider.get());
    return scheduledRecordingsFragment;
  }

  /**
   * Same pattern as the scheduled recordings injection. The base AuthenticatingFragment members go
   * in first, followed by 27 members that belong to VodDetailFragment.
   */
  private VodDetailFragment injectVodDetailFragment(VodDetailFragment vodDetailFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(vodDetailFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(vodDetailFragment, accessibilityHelperProvider.get());
    VodDetailFragment_MembersInjector.injectErrorFormatter(vodDetailFragment, provideErrorFormatterProvider.get());
    VodDetailFragment_MembersInjector.injectParentalControlsSettingsTask(vodDetailFragment, getTaskOfParentalControlsSettings());
    VodDetailFragment_MembersInjector.injectVodResourceTask(vodDetailFragment, provideWatchedVodResourceTaskProvider.get());
    VodDetailFragment_MembersInjector.injectRecentResourceTask(vodDetailFragment, provideRecentResourceCacheProvider.get());
    VodDetailFragment_MembersInjector.injectResumePointManager(vodDetailFragment, resumePointManagerProvider.get());
    VodDetailFragment_MembersInjector.injectResumePointResourceTask(vodDetailFragment, provideResumePointResourceTaskProvider.get());
    VodDetailFragment_MembersInjector.injectTaskExecutorFactory(vodDetailFragment, provideTaskExecutorFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectArtImageLoaderFactory(vodDetailFragment, provideXtvArtImageLoaderFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectDateTimeUtils(vodDetailFragment, provideDateTimeUtilsProvider.get());
    VodDetailFragment_MembersInjector.injectEntityRepository(vodDetailFragment, provideEntityRepositoryProvider.get());
    VodDetailFragment_MembersInjector.injectRestrictionsManager(vodDetailFragment, restrictionsManagerProvider.get());
    VodDetailFragment_MembersInjector.injectUserManager(vodDetailFragment, provideUserManagerProvider.get());
    VodDetailFragment_MembersInjector.injectWatchOptionResourceTaskFactory(vodDetailFragment, provideWatchOptionFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectWatchOptionsHalObjectClientFactory(vodDetailFragment, provideWatchOptionHalObjectClientFactoryProvider.get());
    // This passes the provider itself with no get(). The fragment therefore receives a way to
    // obtain the scheduled recordings HAL store later, and no store is created while injection
    // runs.
    VodDetailFragment_MembersInjector.injectHalStoreProvider(vodDetailFragment, provideScheduledRecordingsHalStoreProvider);
    VodDetailFragment_MembersInjector.injectRootTask(vodDetailFragment, provideRootResourceCacheProvider.get());
    VodDetailFragment_MembersInjector.injectBestWatchOptionManager(vodDetailFragment, bestWatchOptionManagerProvider.get());
    VodDetailFragment_MembersInjector.injectDownloadManager(vodDetailFragment, downloadManagerProvider.get());
    VodDetailFragment_MembersInjector.injectInternetConnection(vodDetailFragment, internetConnectionProvider.get());
    VodDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(vodDetailFragment, provideReturnDownloadHandlerFactoryProvider.get());
    VodDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(vodDetailFragment, provideDownloadResourceProvider.get());
    VodDetailFragment_MembersInjector.injectCreativeWorkTaskCache(vodDetailFragment, creativeWorkTaskCacheProvider.get());
    // The free-to-me manager also comes from a method call rather than a provider field, so
    // whether it is freshly built or reused is set by that method.
    VodDetailFragment_MembersInjector.injectFreeToMeManager(vodDetailFragment, getFreeToMeManager());
    VodDetailFragment_MembersInjector.injectResourceProvider(vodDetailFragment, resourceProvider.get());
    VodDetailFragment_MembersInjector.injectDetailBadgeProvider(vodDetailFragment, detailBadgeProvider.get());
    VodDetailFragment_MembersInjector.injectAnalyticsManager(vodDetailFragment, xtvAnalyticsManagerProvider.get());
    return vodDetailFragment;
  }

  /**
   * Base AuthenticatingFragment members go in first, then TveDetailFragment's own members. The
   * fragment passed in is the one returned.
   */
  private TveDetailFragment injectTveDetailFragment(TveDetailFragment newTveDetailFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(newTveDetailFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(newTveDetailFragment, accessibilityHelperProvider.get());
    TveDetailFragment_MembersInjector.injectRecentResourceTask(newTveDetailFragment, provideRecentResourceCacheProvider.get());
    // This fragment takes its parental controls task from getParentalControlsSettingsTask(). The
    // scheduled recordings, VOD detail and downloads injections use
    // getTaskOfParentalControlsSettings() instead.
    TveDetailFragment_MembersInjector.injectParentalControlsSettingsTask(newTveDetailFragment, getParentalControlsSettingsTask());
    TveDetailFragment_MembersInjector.injectTaskExecutorFactory(newTveDetailFragment, provideTaskExecutorFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectRestrictionsManager(newTveDetailFragment, restrictionsManagerProvider.get());
    TveDetailFragment_MembersInjector.injectArtImageLoaderFactory(newTveDetailFragment, provideXtvArtImageLoaderFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadManager(newTveDetailFragment, downloadManagerProvider.get());
    TveDetailFragment_MembersInjector.injectInternetConnection(newTveDetailFragment, internetConnectionProvider.get());
    TveDetailFragment_MembersInjector.injectUserManager(newTveDetailFragment, provideUserManagerProvider.get());
    TveDetailFragment_MembersInjector.injectErrorFormatter(newTveDetailFragment, provideErrorFormatterProvider.get());
    TveDetailFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(newTveDetailFragment, provideReturnDownloadHandlerFactoryProvider.get());
    TveDetailFragment_MembersInjector.injectDateTimeUtils(newTveDetailFragment, provideDateTimeUtilsProvider.get());
    TveDetailFragment_MembersInjector.injectEntityRepository(newTveDetailFragment, provideEntityRepositoryProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadedTveProgramListTask(newTveDetailFragment, downloadedTveProgramListTaskProvider.get());
    TveDetailFragment_MembersInjector.injectDownloadConditionalResourceProvider(newTveDetailFragment, provideDownloadResourceProvider.get());
    TveDetailFragment_MembersInjector.injectResumePointManager(newTveDetailFragment, resumePointManagerProvider.get());
    TveDetailFragment_MembersInjector.injectResourceProvider(newTveDetailFragment, resourceProvider.get());
    TveDetailFragment_MembersInjector.injectDetailBadgeProvider(newTveDetailFragment, detailBadgeProvider.get());
    return newTveDetailFragment;
  }

  /**
   * No AuthenticatingFragment members are set here, only the five members of
   * CancelScheduledRecordingFragment itself.
   */
  private CancelScheduledRecordingFragment injectCancelScheduledRecordingFragment(CancelScheduledRecordingFragment cancelScheduledRecordingFragment) {
    // The cancel container comes from its own provider on each injection, so its sharing across
    // fragments follows that provider's scope.
    CancelScheduledRecordingFragment_MembersInjector.injectCancelTaskContainer(cancelScheduledRecordingFragment, progressableTaskContainerProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectTaskExecutorFactory(cancelScheduledRecordingFragment, provideTaskExecutorFactoryProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectFormTaskClient(cancelScheduledRecordingFragment, formTaskClientProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectMessageBus(cancelScheduledRecordingFragment, provideMessageBusProvider.get());
    CancelScheduledRecordingFragment_MembersInjector.injectAnalyticsManager(cancelScheduledRecordingFragment, xtvAnalyticsManagerProvider.get());
    return cancelScheduledRecordingFragment;
  }

  /**
   * Base AuthenticatingFragment members go in first, then DownloadsFragment's own members. The
   * same instance is returned.
   */
  private DownloadsFragment injectDownloadsFragment(DownloadsFragment downloadsFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(downloadsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(downloadsFragment, accessibilityHelperProvider.get());
    // Downloads uses the RecordingGroups session cache. The scheduled recordings injection uses a
    // Task of Recordings instead, from a separate provider.
    DownloadsFragment_MembersInjector.injectRecordingsCache(downloadsFragment, provideRecordingsSessionCacheProvider.get());
    DownloadsFragment_MembersInjector.injectParentalControlsSettingsTask(downloadsFragment, getTaskOfParentalControlsSettings());
    DownloadsFragment_MembersInjector.injectTaskExecutorFactory(downloadsFragment, provideTaskExecutorFactoryProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadManager(downloadsFragment, downloadManagerProvider.get());
    DownloadsFragment_MembersInjector.injectDateTimeUtils(downloadsFragment, provideDateTimeUtilsProvider.get());
    DownloadsFragment_MembersInjector.injectUserManager(downloadsFragment, provideUserManagerProvider.get());
    DownloadsFragment_MembersInjector.injectInternetConnection(downloadsFragment, internetConnectionProvider.get());
    DownloadsFragment_MembersInjector.injectReturnDownloadActionHandlerFactory(downloadsFragment, provideReturnDownloadHandlerFactoryProvider.get());
    DownloadsFragment_MembersInjector.injectErrorFormatter(downloadsFragment, provideErrorFormatterProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadedTveProgramListTask(downloadsFragment, downloadedTveProgramListTaskProvider.get());
    DownloadsFragment_MembersInjector.injectRestrictionsManager(downloadsFragment, restrictionsManagerProvider.get());
    DownloadsFragment_MembersInjector.injectArtImageLoaderFactory(downloadsFragment, provideXtvArtImageLoaderFactoryProvider.get());
    // Only the downloads injection receives the EST resource task, and only the downloads and VOD
    // detail injections receive the watched VOD resource task.
    DownloadsFragment_MembersInjector.injectEstResourceCache(downloadsFragment, provideEstResourceTaskProvider.get());
    DownloadsFragment_MembersInjector.injectAnalyticsManager(downloadsFragment, xtvAnalyticsManagerProvider.get());
    DownloadsFragment_MembersInjector.injectDownloadConditionalResourceProvider(downloadsFragment, provideDownloadResourceProvider.get());
    DownloadsFragment_MembersInjector.injectResumePointManager(downloadsFragment, resumePointManagerProvider.get());
    DownloadsFragment_MembersInjector.injectResourceProvider(downloadsFragment, resourceProvider.get());
    DownloadsFragment_MembersInjector.injectWatchedVodResourceTask(downloadsFragment, provideWatchedVodResourceTaskProvider.get());
    DownloadsFragment_MembersInjector.injectDetailBadgeProvider(downloadsFragment, detailBadgeProvider.get());
    return downloadsFragment;
  }

  /**
   * Fills the settings activity. The four AuthenticatingPreferenceActivity setters go first,
   * then the XtvSettingsActivity setters. The argument must not be null, since every setter is
   * called on it.
   */
  private XtvSettingsActivity injectXtvSettingsActivity(XtvSettingsActivity xtvSettingsActivity) {
    AuthenticatingPreferenceActivity_MembersInjector.injectOrientationStrategy(xtvSettingsActivity, provideDefaultOrientationStrategyProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectBaseActivityDelegateFactory(xtvSettingsActivity, baseActivityDelegateFactoryProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectActivityLifecycleDelegateFactory(xtvSettingsActivity, activityLifecycleDelegateFactoryProvider.get());
    AuthenticatingPreferenceActivity_MembersInjector.injectAnalyticsManager(xtvSettingsActivity, xtvAnalyticsManagerProvider.get());
    XtvSettingsActivity_MembersInjector.injectPcSettingsDao(xtvSettingsActivity, provideParentalControlsSettingsDaoProvider.get());
    XtvSettingsActivity_MembersInjector.injectTaskExecutorFactory(xtvSettingsActivity, provideTaskExecutorFactoryProvider.get());
    XtvSettingsActivity_MembersInjector.injectUserManager(xtvSettingsActivity, provideUserManagerProvider.get());
    XtvSettingsActivity_MembersInjector.injectInternetConnection(xtvSettingsActivity, internetConnectionProvider.get());
    XtvSettingsActivity_MembersInjector.injectAndroidDevice(xtvSettingsActivity, provideAndroidDeviceProvider.get());
    XtvSettingsActivity_MembersInjector.injectSetNameClient(xtvSettingsActivity, setNameClientProvider.get());
    XtvSettingsActivity_MembersInjector.injectErrorFormatter(xtvSettingsActivity, provideErrorFormatterProvider.get());
    XtvSettingsActivity_MembersInjector.injectAppFlowManager(xtvSettingsActivity, provideAppFlowManagerProvider.get());
    XtvSettingsActivity_MembersInjector.injectAnalyticsManager(xtvSettingsActivity, xtvAnalyticsManagerProvider.get());
    XtvSettingsActivity_MembersInjector.injectPermissionsRequestDelegateFactory(xtvSettingsActivity, permissionsRequestDelegateFactoryProvider.get());
    XtvSettingsActivity_MembersInjector.injectSignOutPresenter(xtvSettingsActivity, signOutPresenterProvider.get());
    // The orientation strategy was already set through the activity base injector above, and
    // the analytics manager likewise. Each get() is a separate request, so whether both
    // setters receive one instance depends on how that provider is scoped. The
    // XtvSettingsActivity setters always run after the base ones.
    XtvSettingsActivity_MembersInjector.injectOrientationStrategy(xtvSettingsActivity, provideDefaultOrientationStrategyProvider.get());
    XtvSettingsActivity_MembersInjector.injectResourceProvider(xtvSettingsActivity, resourceProvider.get());
    XtvSettingsActivity_MembersInjector.injectFeatureManager(xtvSettingsActivity, provideFeatureManagerProvider.get());
    return xtvSettingsActivity;
  }

  /**
   * Sets the delegate factory from the preference fragment base class first, then the fields
   * declared for the settings fragment.
   */
  private XtvSettingsFragment injectXtvSettingsFragment(XtvSettingsFragment xtvSettingsFragment) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(xtvSettingsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    // The application comes straight from the module through the static proxy on every
    // injection, not from a Provider field. commonModule must therefore be assigned before
    // this method runs, or the proxy receives null.
    XtvSettingsFragment_MembersInjector.injectApplication(xtvSettingsFragment, CommonModule_ProvideApplicationFactory.proxyProvideApplication(commonModule));
    XtvSettingsFragment_MembersInjector.injectUserManager(xtvSettingsFragment, provideUserManagerProvider.get());
    XtvSettingsFragment_MembersInjector.injectDownloadManager(xtvSettingsFragment, downloadManagerProvider.get());
    XtvSettingsFragment_MembersInjector.injectApplicationInfoProvider(xtvSettingsFragment, androidApplicationInfoProvider.get());
    XtvSettingsFragment_MembersInjector.injectAnalyticsManager(xtvSettingsFragment, xtvAnalyticsManagerProvider.get());
    XtvSettingsFragment_MembersInjector.injectAccessibilityHelper(xtvSettingsFragment, accessibilityHelperProvider.get());
    return xtvSettingsFragment;
  }

  private DeepLinkPreference injectDeepLinkPreference(DeepLinkPreference deepLinkPreference) {
    DeepLinkPreference_MembersInjector.injectAndroidDevice(deepLinkPreference, provideAndroidDeviceProvider.get());
    return deepLinkPreference;
  }

  /**
   * The device list task comes from getAllDevicesListTaskProvider. Like any unscoped binding,
   * each injected fragment may receive its own task.
   */
  private ManageDevicesFragment injectManageDevicesFragment(ManageDevicesFragment manageDevicesFragment) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(manageDevicesFragment, authenticatingFragmentDelegateFactoryProvider.get());
    ManageDevicesFragment_MembersInjector.injectTaskExecutorFactory(manageDevicesFragment, provideTaskExecutorFactoryProvider.get());
    ManageDevicesFragment_MembersInjector.injectDeviceTask(manageDevicesFragment, getAllDevicesListTaskProvider.get());
    ManageDevicesFragment_MembersInjector.injectErrorFormatter(manageDevicesFragment, provideErrorFormatterProvider.get());
    ManageDevicesFragment_MembersInjector.injectAnalyticsManager(manageDevicesFragment, xtvAnalyticsManagerProvider.get());
    ManageDevicesFragment_MembersInjector.injectInternetConnection(manageDevicesFragment, internetConnectionProvider.get());
    return manageDevicesFragment;
  }

  /**
   * The base injectors run first. The NetworkLocksSettingsFragment injector then sets the task
   * executor factory, settings dao and error formatter again from fresh get() calls. Keep the
   * base calls ahead of the subclass calls so the subclass values are written last.
   */
  private NetworkLocksSettingsFragment injectNetworkLocksSettingsFragment(NetworkLocksSettingsFragment networkLocksSettingsFragment) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(networkLocksSettingsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectPcSettingsDao(networkLocksSettingsFragment, provideParentalControlsSettingsDaoProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectTaskExecutorFactory(networkLocksSettingsFragment, provideTaskExecutorFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectErrorFormatter(networkLocksSettingsFragment, provideErrorFormatterProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(networkLocksSettingsFragment, xtvAnalyticsManagerProvider.get());
    NetworkLocksSettingsFragment_MembersInjector.injectNetworkMapResourceTask(networkLocksSettingsFragment, provideNetworkMapResourceCacheProvider.get());
    NetworkLocksSettingsFragment_MembersInjector.injectTaskExecutorFactory(networkLocksSettingsFragment, provideTaskExecutorFactoryProvider.get());
    NetworkLocksSettingsFragment_MembersInjector.injectPcSettingsDao(networkLocksSettingsFragment, provideParentalControlsSettingsDaoProvider.get());
    NetworkLocksSettingsFragment_MembersInjector.injectErrorFormatter(networkLocksSettingsFragment, provideErrorFormatterProvider.get());
    return networkLocksSettingsFragment;
  }

  /**
   * The analytics manager is requested twice, once for the parental controls base class and once
   * for this fragment. The two calls can return different objects unless the provider is scoped.
   */
  private ParentalControlsSettingsFragment injectParentalControlsSettingsFragment(ParentalControlsSettingsFragment parentalControlsSettingsFragment) {
    AuthenticatingPreferenceFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(parentalControlsSettingsFragment, authenticatingFragmentDelegateFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectPcSettingsDao(parentalControlsSettingsFragment, provideParentalControlsSettingsDaoProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectTaskExecutorFactory(parentalControlsSettingsFragment, provideTaskExecutorFactoryProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectErrorFormatter(parentalControlsSettingsFragment, provideErrorFormatterProvider.get());
    BaseParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(parentalControlsSettingsFragment, xtvAnalyticsManagerProvider.get());
    ParentalControlsSettingsFragment_MembersInjector.injectMessageBus(parentalControlsSettingsFragment, provideMessageBusProvider.get());
    ParentalControlsSettingsFragment_MembersInjector.injectInternetConnection(parentalControlsSettingsFragment, internetConnectionProvider.get());
    ParentalControlsSettingsFragment_MembersInjector.injectPermissionsManager(parentalControlsSettingsFragment, permissionsManagerProvider.get());
    ParentalControlsSettingsFragment_MembersInjector.injectUserManager(parentalControlsSettingsFragment, provideUserManagerProvider.get());
    ParentalControlsSettingsFragment_MembersInjector.injectAnalyticsManager(parentalControlsSettingsFragment, xtvAnalyticsManagerProvider.get());
    return parentalControlsSettingsFragment;
  }

  /**
   * The task container is set through the TaskProgressFragment injector before the fragment's
   * own fields. Nine fields follow it, several of which come from sources other than a Provider
   * field.
   */
  private RemoveDownloadDeviceProgressFragment injectRemoveDownloadDeviceProgressFragment(RemoveDownloadDeviceProgressFragment removeDownloadDeviceProgressFragment) {
    TaskProgressFragment_MembersInjector.injectTaskContainer(removeDownloadDeviceProgressFragment, progressableTaskContainerProvider.get());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectDeviceContentClient(removeDownloadDeviceProgressFragment, provideCurrentDeviceContentClientProvider.get());
    // The factory object itself is passed here, not a value from it, so the fragment receives
    // a provider and decides when, and how often, to ask it for a hal store. Switching this to
    // a single get() call would hand over one fixed store and change the type the injector
    // receives.
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectHalStoreProvider(removeDownloadDeviceProgressFragment, provideScheduledRecordingsHalStoreProvider);
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectTaskExecutorFactory(removeDownloadDeviceProgressFragment, provideTaskExecutorFactoryProvider.get());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectDownloadManager(removeDownloadDeviceProgressFragment, downloadManagerProvider.get());
    // Resources, the offline media license client below, and the parental controls settings
    // task in injectVodViewAllFragment come from calls on this component made at injection
    // time, not from Provider fields. A later injection of the same fragment calls them again.
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectResources(removeDownloadDeviceProgressFragment, getResources());
    // This uses the wrapped error formatter binding without a default match, a separate
    // provider from provideErrorFormatterProvider. The setter is named delegateErrorFormatter,
    // so swapping in the other binding would change which formatter this fragment wraps.
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectDelegateErrorFormatter(removeDownloadDeviceProgressFragment, provideWrappedErrorFormatterWithoutDefaultMatchProvider.get());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectOfflineMediaLicenseClient(removeDownloadDeviceProgressFragment, getOfflineMediaLicenseClient());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectInternetConnection(removeDownloadDeviceProgressFragment, internetConnectionProvider.get());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectRemoveDownloadDeviceClient(removeDownloadDeviceProgressFragment, removeDownloadDeviceClientProvider.get());
    RemoveDownloadDeviceProgressFragment_MembersInjector.injectAnalyticsManager(removeDownloadDeviceProgressFragment, xtvAnalyticsManagerProvider.get());
    return removeDownloadDeviceProgressFragment;
  }

  /**
   * Both the resume point manager and the resume point resource task are given, so the minibar
   * can read resume points through either.
   */
  private PlayerMinibar injectPlayerMinibar(PlayerMinibar playerMinibar) {
    PlayerMinibar_MembersInjector.injectArtImageLoaderFactory(playerMinibar, provideXtvArtImageLoaderFactoryProvider.get());
    PlayerMinibar_MembersInjector.injectPlayableAssetProvider(playerMinibar, playableAssetProvider.get());
    PlayerMinibar_MembersInjector.injectResumePointManager(playerMinibar, resumePointManagerProvider.get());
    PlayerMinibar_MembersInjector.injectResumePointResourceTask(playerMinibar, provideResumePointResourceTaskProvider.get());
    PlayerMinibar_MembersInjector.injectTaskExecutorFactory(playerMinibar, provideTaskExecutorFactoryProvider.get());
    PlayerMinibar_MembersInjector.injectAnalyticsManager(playerMinibar, xtvAnalyticsManagerProvider.get());
    return playerMinibar;
  }

  /**
   * The base AuthenticatingFragment setters run first, then the view-all fragment's twelve-field
   * set. This includes the root resource task and the parental controls task from the component
   * method.
   */
  private VodViewAllFragment injectVodViewAllFragment(VodViewAllFragment vodViewAllFragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(vodViewAllFragment, authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(vodViewAllFragment, accessibilityHelperProvider.get());
    VodViewAllFragment_MembersInjector.injectArtImageLoaderFactory(vodViewAllFragment, provideXtvArtImageLoaderFactoryProvider.get());
    VodViewAllFragment_MembersInjector.injectRootTask(vodViewAllFragment, provideRootResourceCacheProvider.get());
    VodViewAllFragment_MembersInjector.injectPcSettingsTask(vodViewAllFragment, getTaskOfParentalControlsSettings());
    VodViewAllFragment_MembersInjector.injectBrowseCollectionRepository(vodViewAllFragment, provideBrowseCollectionRepositoryProvider.get());
    VodViewAllFragment_MembersInjector.injectUserManager(vodViewAllFragment, provideUserManagerProvider.get());
    VodViewAllFragment_MembersInjector.injectConnection(vodViewAllFragment, internetConnectionProvider.get());
    VodViewAllFragment_MembersInjector.injectMessageBus(vodViewAllFragment, provideMessageBusProvider.get());
    VodViewAllFragment_MembersInjector.injectAnalyticsManager(vodViewAllFragment, xtvAnalyticsManagerProvider.get());
    VodViewAllFragment_MembersInjector.injectDateTimeUtils(vodViewAllFragment, provideDateTimeUtilsProvider.get());
    VodViewAllFragment_MembersInjector.injectFeatureManager(vodViewAllFragment, provideFeatureManagerProvider.get());
    return vodViewAllFragment;
  }

  /**
   * Receives one formatter for each asset kind (TVE, VOD, recording, linear), plus image loading
   * and resume points. All six are requested on each injection.
   */
  private AssetOptionItem injectAssetOptionItem(AssetOptionItem assetOptionItem) {
    AssetOptionItem_MembersInjector.injectTveAssetFormatter(assetOptionItem, tveAssetFormatterProvider.get());
    AssetOptionItem_MembersInjector.injectVodFormatter(assetOptionItem, xtvVodAssetFormatterProvider.get());
    AssetOptionItem_MembersInjector.injectRecordingFormatter(assetOptionItem, recordingFormatterProvider.get());
    AssetOptionItem_MembersInjector.injectLinearFormatter(assetOptionItem, linearAssetFormatterProvider.get());
    AssetOptionItem_MembersInjector.injectArtImageLoaderFactory(assetOptionItem, provideXtvArtImageLoaderFactoryProvider.get());
    AssetOptionItem_MembersInjector.injectResumePointManager(assetOptionItem, resumePointManagerProvider.get());
    return assetOptionItem;
  }

  /**
   * Only the download manager is needed here.
   */
  private DeleteOptionsDialogFragment injectDeleteOptionsDialogFragment(DeleteOptionsDialogFragment deleteOptionsDialogFragment) {
    DeleteOptionsDialogFragment_MembersInjector.injectDownloadManager(deleteOptionsDialogFragment, downloadManagerProvider.get());
    return deleteOptionsDialogFragment;
  }

  /**
   * Receives the download manager, user manager and internet connection, each from its own
   * provider.
   */
  private DownloadOptionsDialogFragment injectDownloadOptionsDialogFragment(DownloadOptionsDialogFragment downloadOptionsDialogFragment) {
    DownloadOptionsDialogFragment_MembersInjector.injectDownloadManager(downloadOptionsDialogFragment, downloadManagerProvider.get());
    DownloadOptionsDialogFragment_MembersInjector.injectUserManager(downloadOptionsDialogFragment, provideUserManagerProvider.get());
    DownloadOptionsDialogFragment_MembersInjector.injectInternetConnection(downloadOptionsDialogFragment, internetConnectionProvider.get());
    return downloadOptionsDialogFragment;
  }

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
    MercuryMovieFragment_MembersInjector.injectMessageBus(instance, provideMessageBusProvider.get());
    MercuryMovieFragment_MembersInjector.injectPurchasePinSettingsTask(instance, providePurchasePinSettingsTaskProvider.get());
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

  /**
   * Sets four members. Each value is fetched from its provider at the moment of injection. The
   * fragment passed in is returned, so the call can be chained.
   */
  private MercuryWatchOptionDialogFragment injectMercuryWatchOptionDialogFragment(MercuryWatchOptionDialogFragment fragment) {
    MercuryWatchOptionDialogFragment_MembersInjector.injectRestrictionsManager(fragment,
        restrictionsManagerProvider.get());
    MercuryWatchOptionDialogFragment_MembersInjector.injectDownloadManager(fragment, downloadManagerProvider.get());
    MercuryWatchOptionDialogFragment_MembersInjector.injectBestWatchOptionManager(fragment,
        bestWatchOptionManagerProvider.get());
    MercuryWatchOptionDialogFragment_MembersInjector.injectMessageBus(fragment, provideMessageBusProvider.get());
    return fragment;
  }

  /**
   * Only the download manager is injected. The same holds for the modify-recording dialog and
   * the download options fragment.
   */
  private MercuryDeleteRecordingOptionsDialog injectMercuryDeleteRecordingOptionsDialog(MercuryDeleteRecordingOptionsDialog dialog) {
    MercuryDeleteRecordingOptionsDialog_MembersInjector.injectDownloadManager(dialog, downloadManagerProvider.get());
    return dialog;
  }

  private MercuryModifyRecordingOptionsDialog injectMercuryModifyRecordingOptionsDialog(MercuryModifyRecordingOptionsDialog dialog) {
    MercuryModifyRecordingOptionsDialog_MembersInjector.injectDownloadManager(dialog, downloadManagerProvider.get());
    return dialog;
  }

  private EntityPrimaryButton injectEntityPrimaryButton(EntityPrimaryButton button) {
    EntityPrimaryButton_MembersInjector.injectAndroidDevice(button, provideAndroidDeviceProvider.get());
    return button;
  }

  private RestrictionInformationDialog injectRestrictionInformationDialog(RestrictionInformationDialog dialog) {
    RestrictionInformationDialog_MembersInjector.injectResourceProvider(dialog, resourceProvider.get());
    return dialog;
  }

  private TransactionalErrorDialog injectTransactionalErrorDialog(TransactionalErrorDialog dialog) {
    TransactionalErrorDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private StopGapSubscriptionDialog injectStopGapSubscriptionDialog(StopGapSubscriptionDialog dialog) {
    StopGapSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private SimpleUpsellSubscriptionDialog injectSimpleUpsellSubscriptionDialog(SimpleUpsellSubscriptionDialog dialog) {
    SimpleUpsellSubscriptionDialog_MembersInjector.injectArtImageLoaderFactory(dialog,
        provideXtvArtImageLoaderFactoryProvider.get());
    SimpleUpsellSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private ComplexUpsellSubscriptionDialog injectComplexUpsellSubscriptionDialog(ComplexUpsellSubscriptionDialog dialog) {
    ComplexUpsellSubscriptionDialog_MembersInjector.injectArtImageLoaderFactory(dialog,
        provideXtvArtImageLoaderFactoryProvider.get());
    ComplexUpsellSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private PendingSubscriptionDialog injectPendingSubscriptionDialog(PendingSubscriptionDialog dialog) {
    PendingSubscriptionDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private MercuryDownloadOptionsDialogFragment injectMercuryDownloadOptionsDialogFragment(MercuryDownloadOptionsDialogFragment fragment) {
    MercuryDownloadOptionsDialogFragment_MembersInjector.injectDownloadManager(fragment,
        downloadManagerProvider.get());
    return fragment;
  }

  private PurchaseConfirmationDialog injectPurchaseConfirmationDialog(PurchaseConfirmationDialog dialog) {
    PurchaseConfirmationDialog_MembersInjector.injectMessageBus(dialog, provideMessageBusProvider.get());
    return dialog;
  }

  private FTDEProvisionDRMErrorDialog injectFTDEProvisionDRMErrorDialog(FTDEProvisionDRMErrorDialog dialog) {
    FTDEProvisionDRMErrorDialog_MembersInjector.injectResourceProvider(dialog, resourceProvider.get());
    return dialog;
  }

  /**
   * The factory is fetched by a method call for each fragment instead of through a stored
   * provider.
   */
  private MiniControllerFragment injectMiniControllerFragment(MiniControllerFragment fragment) {
    MiniControllerFragment_MembersInjector.injectViewModelFactory(fragment, getMiniControllerViewModelFactory());
    return fragment;
  }

  /**
   * The members declared on AuthenticatingFragment are set before those of
   * ExpandedControllerFragment, so the base class is filled in ahead of the subclass. Keep this
   * order when adding bindings to either class.
   */
  private ExpandedControllerFragment injectExpandedControllerFragment(ExpandedControllerFragment fragment) {
    AuthenticatingFragment_MembersInjector.injectAuthenticatingFragmentDelegateFactory(fragment,
        authenticatingFragmentDelegateFactoryProvider.get());
    AuthenticatingFragment_MembersInjector.injectAccessibilityHelper(fragment, accessibilityHelperProvider.get());
    // The view model factory and the toolbar factory come from method calls, not from stored
    // providers. A new call is made on every injection.
    ExpandedControllerFragment_MembersInjector.injectViewModelFactory(fragment,
        getExpandedControllerViewModelFactory());
    ExpandedControllerFragment_MembersInjector.injectArtImageLoaderFactory(fragment,
        provideXtvArtImageLoaderFactoryProvider.get());
    ExpandedControllerFragment_MembersInjector.injectToolbarComponentFactory(fragment,
        getCastControllerToolbarUiComponent_AssistedFactory());
    ExpandedControllerFragment_MembersInjector.injectDateTimeUtils(fragment, provideDateTimeUtilsProvider.get());
    return fragment;
  }

  /**
   * The service receives the notification helper before the cast feature. Both are fetched when
   * the service is injected.
   */
  private CastNotificationService injectCastNotificationService(CastNotificationService service) {
    CastNotificationService_MembersInjector.injectNotificationHelper(service,
        provideNotificationHelperProvider.get());
    CastNotificationService_MembersInjector.injectCastFeature(service, castFeatureProvider.get());
    return service;
  }

  private final class XtvPerActivityComponentImpl implements XtvPerActivityComponent {
    /**
     * The builder is not read. This is an inner class, so its bindings come from the enclosing
     * component's providers.
     */
    private XtvPerActivityComponentImpl(XtvPerActivityComponentBuilder builder) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets the same two members from the same providers as CommonPerActivityComponentImpl.
     * Both per-activity components therefore give a BaseActivity identical dependencies.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
          DaggerApplicationComponentForEmulator.this.baseActivityDelegateFactoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
          DaggerApplicationComponentForEmulator.this.provideDefaultOrientationStrategyProvider.get());
      return instance;
    }
  }

  /**
   * Collects the modules for one component. The constructor is private, so a Builder can be
   * created only inside this class.
   */
  public static final class Builder {
    private AuthModuleForEmulator authModuleForEmulator;
    private CommonModule commonModule;
    private XtvModule xtvModule;

    private Builder() {
    }

    /**
     * Fails fast, before the component is built, when either of the two required modules was
     * never set. The error message names the missing module's class.
     */
    public ApplicationComponentForEmulator build() {
      if (this.commonModule == null) {
        throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
      }
      if (this.xtvModule == null) {
        throw new IllegalStateException(XtvModule.class.getCanonicalName() + " must be set");
      }
      // authModuleForEmulator is the only optional module. When it is left unset, a new
      // AuthModuleForEmulator is made here for each build().
      if (this.authModuleForEmulator == null) {
        this.authModuleForEmulator = new AuthModuleForEmulator();
      }
      return new DaggerApplicationComponentForEmulator(this);
    }

    public Builder xtvModule(XtvModule xtvModule) {
      // A null argument is rejected at once instead of surfacing later in build(). A second
      // call replaces the module set earlier.
      this.xtvModule = Preconditions.checkNotNull(xtvModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder authModuleForEmulator(AuthModuleForEmulator authModule) {
      this.authModuleForEmulator = Preconditions.checkNotNull(authModule);
      return this;
    }
  }

  /**
   * Inner class, so each per-activity component it builds is tied to this application component.
   */
  private final class XtvPerActivityComponentBuilder implements XtvPerActivityComponent.Builder {
    @Override
    public XtvPerActivityComponentBuilder xtvPerActivityModule(XtvPerActivityModule xtvPerActivityModule) {
      return this;
    }

    @Override
    public XtvPerActivityComponent build() {
      return new XtvPerActivityComponentImpl(this);
    }
  }

  private final class CommonPerActivityComponentImpl implements CommonPerActivityComponent {
    /**
     * The per-activity module is not read. All bindings come from the enclosing component.
     */
    private CommonPerActivityComponentImpl(CommonPerActivityModule commonPerActivityModule) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectBaseActivityDelegateFactory(instance,
          DaggerApplicationComponentForEmulator.this.baseActivityDelegateFactoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultOrientationStrategy(instance,
          DaggerApplicationComponentForEmulator.this.provideDefaultOrientationStrategyProvider.get());
      return instance;
    }
  }
}
