package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment_MembersInjector;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity_MembersInjector;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.TaskProgressFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.DeepLinkPreference;
import com.dalnenex.cloudtvr.view.settings.DeepLinkPreference_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.ManageDevicesFragment;
import com.dalnenex.cloudtvr.view.settings.ManageDevicesFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.NetworkLocksSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.NetworkLocksSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.ParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.ParentalControlsSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.RemoveDownloadDeviceProgressFragment;
import com.dalnenex.cloudtvr.view.settings.RemoveDownloadDeviceProgressFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity_MembersInjector;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar_MembersInjector;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.AssetOptionItem;
import com.dalnenex.cloudtvr.view.widget.AssetOptionItem_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment_MembersInjector;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

/**
 * Component used on the emulator. Each private inject method fills an object's fields from this
 * component's bindings and returns the same object it was given, so callers can use the result in
 * place of the argument.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {

	/**
	 * Every Provider field must be assigned before any inject method runs. A field left null
	 * throws NullPointerException at its first get(). Each get() is evaluated when an object is
	 * injected, not when this component is built.
	 */
	private Provider<AccessibilityHelper> accessibilityHelperProvider;
	private Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;
	private Provider<AndroidApplicationInfoProvider> androidApplicationInfoProvider;
	private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
	private Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;
	/**
	 * The module is held directly because the application is fetched through it at injection time
	 * rather than through a cached provider.
	 */
	private CommonModule commonModule;
	private Provider<DownloadManager> downloadManagerProvider;
	private Provider<Task<DeviceList>> getAllDevicesListTaskProvider;
	private Provider<InternetConnection> internetConnectionProvider;
	private Provider<LinearAssetFormatter> linearAssetFormatterProvider;
	private Provider<PermissionsManager> permissionsManagerProvider;
	private Provider<PermissionsRequestDelegateFactory> permissionsRequestDelegateFactoryProvider;
	private Provider<PlayableAssetProvider> playableAssetProvider;
	private Provider<ProgressableTaskContainer> progressableTaskContainerProvider;
	private Provider<AndroidDevice> provideAndroidDeviceProvider;
	private Provider<AppFlowManager> provideAppFlowManagerProvider;
	private Provider<BrowseCollectionRepository> provideBrowseCollectionRepositoryProvider;
	private Provider<HalObjectClient<DeviceContent>> provideCurrentDeviceContentClientProvider;
	private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
	private Provider<OrientationStrategy> provideDefaultOrientationStrategyProvider;
	private Provider<ErrorFormatter> provideErrorFormatterProvider;
	private Provider<FeatureManager> provideFeatureManagerProvider;
	private Provider<Bus> provideMessageBusProvider;
	private Provider<Task<NetworkMapResource>> provideNetworkMapResourceCacheProvider;
	private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;
	private Provider<Task<ResumePointResource>> provideResumePointResourceTaskProvider;
	private Provider<Task<Root>> provideRootResourceCacheProvider;
	/**
	 * This field is typed as the concrete factory class, not as Provider, because the factory
	 * itself is what the remove-device fragment is given.
	 */
	private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;
	private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
	private Provider<XtvUserManager> provideUserManagerProvider;
	private Provider<ErrorFormatter> provideWrappedErrorFormatterWithoutDefaultMatchProvider;
	private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
	private Provider<RecordingFormatter> recordingFormatterProvider;
	private Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider;
	private Provider<ResourceProvider> resourceProvider;
	private Provider<ResumePointManager> resumePointManagerProvider;
	private Provider<SetNameClient> setNameClientProvider;
	private Provider<SignOutPresenter> signOutPresenterProvider;
	private Provider<TveAssetFormatter> tveAssetFormatterProvider;
	private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
	private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;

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
}
