package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView_MembersInjector;
import com.dalnenex.cloudtvr.view.player.HistoryFragment;
import com.dalnenex.cloudtvr.view.player.HistoryFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView;
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsHalStoreFactory;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.AnimationHelper;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.guide.GridFragment_MembersInjector;
import com.dalnenex.common.view.guide.GridProgramDetailViewFactory;
import com.dalnenex.common.view.guide.GridView;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.view.guide.GridView_MembersInjector;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Component for the emulator build. Each inject method sets the members of a caller-created
 * instance in place and returns that same instance, so the result can be used directly. Injecting
 * the same instance twice overwrites its members with fresh get() results.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
    /**
     * Every provider field must be assigned before the first inject call. The inject methods
     * dereference them with no null check, so an unset field fails at the first get() that reaches
     * it.
     */
    private Provider<AccessibilityHelper> accessibilityHelperProvider;
    private Provider<AnimationHelper> animationHelperProvider;
    private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
    private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
    private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
    private Provider<DetailBadgeProvider> detailBadgeProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<ErrorHandlingUtil> errorHandlingUtilProvider;
    private Provider<GridDataProviderFactory> gridDataProviderFactoryProvider;
    private Provider<HistoryManager> historyManagerProvider;
    private Provider<InternetConnection> internetConnectionProvider;
    private Provider<PlayableAssetProvider> playableAssetProvider;
    private Provider<AndroidDevice> provideAndroidDeviceProvider;
    private Provider<AuthManager> provideAuthManagerProvider;
    private Provider<DeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerAsBaseClassProvider;
    private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
    private Provider<AccessibilityController> provideDefaultAccessibilityControllerProvider;
    private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;
    private Provider<EntityRepository> provideEntityRepositoryProvider;
    private Provider<ErrorFormatter> provideErrorFormatterProvider;
    private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;
    private Provider<FeatureManager> provideFeatureManagerProvider;
    private Provider<Task<GridChunk>> provideGridChunkForNowCacheProvider;
    private Provider<GridProgramDetailViewFactory> provideGridProgramDetailViewFactoryProvider;
    private Provider<HalObjectClientFactory<LinearProgram>> provideGridProgramHalObjectClientFactoryProvider;
    private Provider<GridViewStateManager> provideGridViewStateManagerProvider;
    private Provider<Bus> provideMessageBusProvider;
    private Provider<NotificationHelper> provideNotificationHelperProvider;
    private Provider<HalObjectClientFactory<OfferList>> provideOfferListHalObjectClientFactoryProvider;
    private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;
    private CommonModule_ProvideScheduledRecordingsHalStoreFactory provideScheduledRecordingsHalStoreProvider;
    private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
    private Provider<UserManager> provideUserManagerAsBaseClassProvider;
    private Provider<XtvUserManager> provideUserManagerProvider;
    private Provider<WatchOptionResourceTaskFactory> provideWatchOptionFactoryProvider;
    private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
    private Provider<RecordingFormatter> recordingFormatterProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<RestrictionsManager> restrictionsManagerProvider;
    private Provider<ResumePointManager> resumePointManagerProvider;
    private Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider;
    private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
    private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
    private Provider<XtvCastButtonFactory> xtvCastButtonFactoryProvider;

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
}
