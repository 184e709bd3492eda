package com.dalnenex.cloudtvr.container;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.EntitySportsInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EntitySportsInfoFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.GroupedDetailFragment;
import com.dalnenex.cloudtvr.view.entity.GroupedDetailFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.ProgramListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.ReplayListFragment;
import com.dalnenex.cloudtvr.view.entity.ReplayListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.entity.UpcomingLinearProgramListFragment;
import com.dalnenex.cloudtvr.view.entity.UpcomingLinearProgramListFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment;
import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment_MembersInjector;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.AuthenticatingFragment_MembersInjector;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * Component for the emulator build. Each private inject method below fills one fragment type by
 * calling get() on the matching Provider field and passing the result to that type's members
 * injector. It then returns the same instance it was given, so a caller can inject and use the
 * result in one expression.
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
    /**
     * These Provider fields are not final and are never assigned in the methods shown. They must
     * all be set before any inject method runs, because calling get() on a null field throws
     * NullPointerException partway through filling a fragment.
     */
    private Provider<AccessibilityHelper> accessibilityHelperProvider;
    private Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
    private Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
    private Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
    private Provider<DetailBadgeProvider> detailBadgeProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<GridChunkForIntervalTaskFactory> gridChunkForIntervalTaskFactoryProvider;
    private Provider<InternetConnection> internetConnectionProvider;
    private Provider<LinearAssetFormatter> linearAssetFormatterProvider;
    private Provider<MetadataPresenterFactory> metadataPresenterFactoryProvider;
    private Provider<DateTimeUtils> provideDateTimeUtilsProvider;
    private Provider<RecordingTaskExecutorFactory> provideDeleteRecordingTaskExecutorFactoryProvider;
    private Provider<DownloadConditionalResourceProvider> provideDownloadResourceProvider;
    private Provider<EntityRepository> provideEntityRepositoryProvider;
    private Provider<ErrorFormatter> provideErrorFormatterProvider;
    private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;
    private Provider<FeatureManager> provideFeatureManagerProvider;
    private Provider<Bus> provideMessageBusProvider;
    private Provider<ParentalControlsSettingsDao> provideParentalControlsSettingsDaoProvider;
    private Provider<ReturnDownloadActionHandlerFactory> provideReturnDownloadHandlerFactoryProvider;
    private Provider<TaskExecutorFactory> provideTaskExecutorFactoryProvider;
    private Provider<XtvUserManager> provideUserManagerProvider;
    private Provider<ArtImageLoaderFactory> provideXtvArtImageLoaderFactoryProvider;
    private Provider<RecordingFormatter> recordingFormatterProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<RestrictionsManager> restrictionsManagerProvider;
    private Provider<ResumePointManager> resumePointManagerProvider;
    private Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
    private Provider<TveAssetFormatter> tveAssetFormatterProvider;
    private Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
    private Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;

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
}
