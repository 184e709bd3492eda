package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.android.gms.cast.framework.CastContext;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory_Factory;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient_Factory;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager_Factory;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate_Factory;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager_Factory;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler_Factory;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient_Factory;
import com.dalnenex.cloudtvr.downloads.TveProgramClient_Factory;
import com.dalnenex.cloudtvr.downloads.XtvDownloadNotificationManager;
import com.dalnenex.cloudtvr.downloads.analytics.AnalyticsMessageSender;
import com.dalnenex.cloudtvr.downloads.analytics.AnalyticsMessageSender_Factory;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService_Factory;
import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer_Factory;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory_Factory;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager_Factory;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao_Factory;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager_Factory;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.resumepoint.LocalResumePointDao;
import com.dalnenex.cloudtvr.model.resumepoint.LocalResumePointDao_Factory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager_Factory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncScheduler_Factory;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager_Factory;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider_Factory;
import com.dalnenex.cloudtvr.view.entity.TransactionManager_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOfferViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper_Factory;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient_Factory;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient_Factory;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.chromecast.CastCapabilityChecker_Factory;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.CastFeature_Factory;
import com.dalnenex.common.chromecast.CastNotificationServiceManager;
import com.dalnenex.common.chromecast.CastNotificationServiceManager_Factory;
import com.dalnenex.common.chromecast.CastReceiverClient_Factory;
import com.dalnenex.common.chromecast.CastSessionStateObservable;
import com.dalnenex.common.chromecast.CastSessionStateObservable_Factory;
import com.dalnenex.common.chromecast.CastStateObservable;
import com.dalnenex.common.chromecast.CastStateObservable_Factory;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.injection.CommonModule;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationContextFactory;
import com.dalnenex.common.injection.CommonModule_ProvideApplicationFactory;
import com.dalnenex.common.injection.CommonModule_ProvideChannelResourceCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideErrorFormatterFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecorderSummaryResourceCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideRecordingsSessionCacheFactory;
import com.dalnenex.common.injection.CommonModule_ProvideScheduledRecordingsClientFactory;
import com.dalnenex.common.injection.CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory;
import com.dalnenex.common.injection.CommonModule_ProvideTaskExecutorFactoryFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.ErrorHandlingUtil_Factory;
import com.dalnenex.common.utils.GoogleApiHelper_Factory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider_Factory;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory_Factory;
import com.dalnenex.common.webservice.FavoriteItemsClient;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.FormTaskClient_Factory;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dependency graph for the emulator build. Each Provider field is set once during initialization
 * and then read by the component. A field wrapped in DoubleCheck.provider returns the same
 * instance on every get() after the first one. A field holding a bare factory builds a new object
 * on each get().
 */
public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {
  private Provider<AdobeDrmLicenseClient> adobeDrmLicenseClientProvider;

  private Provider<AnalyticsMessageSender> analyticsMessageSenderProvider;

  private Provider<AndroidApplicationInfoProvider> androidApplicationInfoProvider;

  /**
   * Module passed in through the builder. It supplies the offline license client and download
   * update scheduler bindings, and both are given no-op implementations below.
   */
  private AuthModuleForEmulator authModuleForEmulator;

  /**
   * Typed as the factory class rather than Provider because it is never wrapped in DoubleCheck.
   * Every get() constructs a fresh checker.
   */
  private CastCapabilityChecker_Factory castCapabilityCheckerProvider;

  private Provider<CastFeature> castFeatureProvider;

  private Provider<CastNotificationServiceManager> castNotificationServiceManagerProvider;

  /**
   * Not cached. CastFeature holds this provider, so each get() it makes yields a new receiver
   * client.
   */
  private CastReceiverClient_Factory castReceiverClientProvider;

  private Provider<CastSessionStateObservable> castSessionStateObservableProvider;

  private Provider<CastStateObservable> castStateObservableProvider;

  private ClientPlatformHeaderManager_Factory clientPlatformHeaderManagerProvider;

  /**
   * Set from the builder in initialize2. The factories created there were handed
   * builder.commonModule directly, not this field.
   */
  private CommonModule commonModule;

  private Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider;

  private Provider<DeleteRecordingActionHandlerFactory>
      deleteRecordingActionHandlerFactoryProvider;

  private Provider<DetailBadgeProvider> detailBadgeProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<ErrorHandlingUtil> errorHandlingUtilProvider;

  private Provider<FormTaskClient> formTaskClientProvider;

  /**
   * Not cached. Both the cast capability checker and the cast context factory pull a fresh helper
   * from it on each get().
   */
  private GoogleApiHelper_Factory googleApiHelperProvider;

  private Provider<LocalResumePointDao> localResumePointDaoProvider;

  private Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider;

  private Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider;

  private Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider;

  private Provider<ParentalControlsSyncScheduler> parentalControlsSyncSchedulerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<PlayableAssetProvider> playableAssetProvider;

  private Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider;

  private Provider<PlayerPlatformAuthenticationDelegate>
      playerPlatformAuthenticationDelegateProvider;

  private Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider;

  /**
   * Not cached. The cached AdobeDrmLicenseClient provider receives this factory itself, not an
   * instance.
   */
  private XtvModule_ProvideAdobeDrmManagerFactory provideAdobeDrmManagerProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<AppFlowManager> provideAppFlowManagerProvider;

  private CommonModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private CommonModule_ProvideApplicationFactory provideApplicationProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<HttpService> provideAuthorizingHttpServiceProvider;

  private Provider<HttpService> provideAuthorizingPermanentlyCachingHttpServiceProvider;

  private Provider<BrowseCollectionRepository> provideBrowseCollectionRepositoryProvider;

  private Provider<CastContext> provideCastContextProvider;

  private CommonModule_ProvideChannelResourceCacheFactory
      provideChannelResourceCacheProvider;

  private Provider<XtvConfiguration> provideConfigurationProvider;

  private Provider<HalObjectClientFactory<CreativeWork>>
      provideCreativeWorkHalObjectClientFactoryProvider;

  private Provider<DeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerAsBaseClassProvider;

  private Provider<XtvDeepLinkingIntentHandler> provideCtvDeepLinkingIntentHandlerProvider;

  private Provider<HalObjectClient<DeviceContent>> provideCurrentDeviceContentClientProvider;

  private Provider<RecordingTaskExecutorFactory> provideDeleteRecordingTaskExecutorFactoryProvider;

  private Provider<DownloadDataConverter<XtvDownloadMetadata>>
      provideDownloadDataConverterProvider;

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

  private Provider<FavoriteItemsManager> provideFavoriteChannelManagerProvider;

  private Provider<FavoriteItemsClient> provideFavoriteItemsClientProvider;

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
}
