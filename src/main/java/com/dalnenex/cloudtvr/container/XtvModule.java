/*
 * Declares the app's object graph as provider methods. Configuration and user managers come first.
 * Then come the HTTP layers: OkHttp clients with their caches, wrapped in DefaultHttpService, then
 * in sub-status-code handling, then in authorization. Next are file-backed object stores and a
 * tree of HAL clients and tasks whose URLs are taken from links and templates on the Root
 * resource, so a Root must be obtainable before any of those clients can form a URL. Resume-point
 * joining tasks lay resume points over recordings, recent, watched and EST resources, and the last
 * methods assemble download, player, DRM, display, cast and screen helpers.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.util.LruCache;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import ca.shaw.freerangetv.R;
import com.adobe.ave.drm.DRMManager;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;
import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalFormField;
import com.comcast.cim.halrepository.SimpleHalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource;
import com.comcast.cim.halrepository.xtvapi.authentication.HalFeaturesBundle;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.StaleIfErrorHttpService;
import com.comcast.cim.http.service.interceptor.AppendHeadersInterceptor;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.model.StorageCacheObjectStore;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.comcast.cim.taskexecutor.task.SimpleCachingTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.XtvAppUpgradeHelper;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.AuthorizingHttpService;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.cloudtvr.authentication.FeatureKey;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate;
import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;

import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.XtvDownloadNotificationManager;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.error.HeartbeatErrorFormatter;
import com.dalnenex.cloudtvr.error.JitpErrorFormatter;
import com.dalnenex.cloudtvr.error.PlaybackLockErrorFormatter;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.entity.repository.DefaultEntityRepository;
import com.dalnenex.cloudtvr.model.entity.repository.DefaultVodProgramRepository;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.model.linear.GridChunkForNowTask;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointJoiningTask;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.locks.SecondaryDisplayPlaybackLock;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.model.vod.repository.DefaultBrowseCollectionRepository;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.video.XtvPlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingGroupPresenter;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskExecutorFactory;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.cloudtvr.webservice.SubStatusCodeHandlingHttpService;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.analytics.LinchpinReportingService;
import com.dalnenex.common.analytics.LocalyticsDelegate;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.error.ChainedErrorFormatter;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.http.LogAllRequestsInterceptor;
import com.dalnenex.common.http.UserAgentInterceptor;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.common.model.NamespacedFileCache;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.model.linear.GridShapeIntervalForNowProvider;
import com.dalnenex.common.model.program.resumepoint.ResumePointResourceGracefullyDegradingTask;
import com.dalnenex.common.model.program.resumepoint.ResumePointResourceImpl;
import com.dalnenex.common.model.root.RootUrlProvider;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.utils.AddClientInfoAppender;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.GoogleApiHelper;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.error.CausalChainTraversingErrorFormatter;
import com.dalnenex.common.view.error.NetworkConnectionErrorFormatter;
import com.dalnenex.common.view.error.RecordingBackstoppingErrorFormatter;
import com.dalnenex.common.view.guide.GridProgramDetailView;
import com.dalnenex.common.view.guide.GridProgramDetailViewCancelListener;
import com.dalnenex.common.view.guide.GridProgramDetailViewFactory;
import com.dalnenex.common.view.guide.GridViewStateManager;
import com.dalnenex.common.view.recording.DeletedRecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingGroupPresenter;
import com.dalnenex.common.view.recording.RecordingGroupPresenterFactory;
import com.dalnenex.common.view.search.SearchResultOnClickHandler;
import com.dalnenex.common.webservice.DefaultHalRequestProvider;
import com.dalnenex.common.webservice.FavoriteItemsClient;
import com.dalnenex.common.webservice.FingerprintLoggingResponseInterceptor;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalObjectRevalidatingTask;
import com.dalnenex.common.webservice.HalObjectTask;
import com.dalnenex.common.webservice.HalRelationUrlProvider;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;
import com.dalnenex.common.webservice.MoneyTraceManager;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.dalnenex.common.webservice.RootResourceFetcher;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;
import com.dalnenex.common.webservice.TemplateBasedUrlProvider;
import com.dalnenex.common.webservice.TransformingTask;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.otto.Bus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.OkHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.net.HttpHeaders.USER_AGENT;
/**
 * The app's own bindings: HTTP stack, caches, HAL clients and tasks built on the API root, and the
 * managers and formatters the screens share. Each call builds a new object; sharing is decided by
 * how the component holds the binding.
 */
public class XtvModule {
    /**
     * Used only to note that casting is off when Play services are missing.
     */
    private static final Logger LOG = LoggerFactory.getLogger(XtvModule.class);

    /**
     * A fixed directory name, not taken from configuration, so the legacy tve store always opens
     * the same folder.
     */
    private static final String LEGACY_TVE_PROGRAM_CACHE_NAMESPACE = "tveProgramCache";
    /**
     * Both tve program stores use this prefix, each in its own cache.
     */
    private static final String TVE_PROGRAM_KEY_PREFIX = "tveProgram.";
    /**
     * Entry limit of the linear program task cache; android.util.LruCache counts each entry as 1
     * unless sizeOf is overridden, and it is not overridden here, so at most 50 tasks are kept.
     */
    private static final int LINEAR_PROGRAM_TASK_CACHE_SIZE = 50;

    /**
     * Used by methods that take no Application parameter: the two HTTP caches, the legacy tve
     * store, the storage space rule and the client info header built in createHttpService.
     */
    private final Application application;

    public XtvModule(Application application) {
        this.application = application;
    }

    XtvConfiguration provideConfiguration(Application application, Resources resources) {
        return new XtvConfiguration(application, resources);
    }

    /**
     * Returns the XtvConfiguration it receives, so code asking for AppConfiguration gets that same
     * object.
     */
    AppConfiguration provideConfigurationAsBaseClass(XtvConfiguration configuration) {
        return configuration;
    }

    XtvUserManager provideUserManager(ObjectMapper mapper, SharedPreferences prefs, JsonSerializer serializer, CurrentUser currentUser) {
        return new XtvUserManager(mapper, prefs, serializer, currentUser);
    }

    /**
     * The same XtvUserManager is handed out under three user manager types, typed, raw and
     * wildcard, so a dependent declared with any of these forms resolves to it.
     */
    UserManager<XtvUser, XtvUserSettings> provideTemplatizedUserManagerAsBaseClass(XtvUserManager userManager) {
        return userManager;
    }

    UserManager provideUserManagerAsBaseClass(XtvUserManager userManager) {
        return userManager;
    }

    UserManager<? extends User, ? extends UserSettings> provideUserManagerAsGenericBaseClass(XtvUserManager userManager) {
        return userManager;
    }

    FreeToMeManager provideFreeToMeManager(XtvUserManager userManager, FeatureManager featureManager) {
        return new FreeToMeManager(userManager, featureManager);
    }

    FeatureManager provideFeatureManager(AuthManager authManager, XtvLocalyticsDelegate xtvLocalyticsDelegate, SharedPreferences prefs,
                                         XtvUserManager xtvUserManager, XtvAndroidDevice xtvAndroidDevice) {
        return new FeatureManager(authManager, xtvLocalyticsDelegate, prefs, xtvUserManager, xtvAndroidDevice);
    }

    TokenStore provideTokenStore(DefaultTokenStore defaultTokenStore) {
        return defaultTokenStore;
    }

    /**
     * Each resolution of this binding calls get() on the AmtTokenStoreProvider, which builds a new
     * file cache and store.
     */
    ObjectStore<AmtToken> provideAmtTokenStore(AmtTokenStoreProvider amtTokenStoreProvider) {
        return amtTokenStoreProvider.get();
    }

    Task<XsctToken> provideXsctTokenTaskAsBaseType(XsctTokenTask xsctTokenTask) {
        return xsctTokenTask;
    }

    /**
     * The returned strategy reads both managers at each call, so a sign-out or a user that has not
     * loaded yet is seen at once.
     */
    AuthenticationStrategy provideAuthenticationStrategy(final XtvUserManager userManager, final AuthManager authManager) {
        return new AuthenticationStrategy() {
            @Override
            public Class getAuthenticationActivityClass() {
                return EligibilityCheckActivity.class;
            }

            @Override
            public boolean isAuthenticated() {
                // Being signed in is not enough: with no user loaded (getUser() returns null) this
                // reports false, and because of the short-circuit getUser() is not called at all
                // when the auth manager says no.
                return authManager.isAuthenticated() && userManager.getUser() != null;
            }
        };
    }

    AppFlowManager provideAppFlowManager(Application application, Executor uiThreadExecutor) {
        return new AppFlowManager(BrowseActivity.class, application, uiThreadExecutor);
    }

    /**
     * A separate binding from AppFlowManager above; each method builds its own instance, so
     * injecting one type never yields the other.
     */
    XtvAppFlowManager provideXtvAppFlowManager(Application application, Executor uiThreadExecutor, XtvUserManager xtvUserManager, Bus messageBus) {
        return new XtvAppFlowManager(application, uiThreadExecutor, xtvUserManager, messageBus);
    }

    AppUpgradeHelper provideAppUpgradeHelper(XtvAppUpgradeHelper xtvAppUpgradeHelper) {
        return xtvAppUpgradeHelper;
    }

    XtvDeepLinkingIntentHandler provideCtvDeepLinkingIntentHandler(Application application, AppFlowManager appFlowManager,
                                                                   XtvUserManager userManager, RestrictionsManager restrictionsManager) {
        return new XtvDeepLinkingIntentHandler(application, appFlowManager, userManager, restrictionsManager);
    }

    DeepLinkingIntentHandler provideCtvDeepLinkingIntentHandlerAsBaseClass(XtvDeepLinkingIntentHandler ctvDeepLinkingIntentHandler) {
        return ctvDeepLinkingIntentHandler;
    }

    DeveloperMenuManager provideDeveloperMenuManager(AuthManager authManager, OkHttpClient okHttpClient, SignOutPresenter signOutPresenter,
                                                     XtvAppFlowManager appFlowManager, FeatureManager featureManager, SharedPreferences prefs,
                                                     Cache httpCache, Cache permanentHttpCache, ObjectMapper objectMapper,
                                                     ClientPlatformHeaderManager clientPlatformHeaderManager, CastFeature castFeature) {
        return new DeveloperMenuManager(authManager, okHttpClient, signOutPresenter, appFlowManager, featureManager, prefs,
                httpCache, permanentHttpCache, objectMapper, clientPlatformHeaderManager, castFeature);
    }

    XtvLocalyticsDelegate provideLocalyticsDelegate(Application application, XtvConfiguration xtvConfiguration, Bus bus, XtvUserManager xtvUserManager) {
        return new XtvLocalyticsDelegate(application, xtvConfiguration, bus, xtvUserManager);
    }

    LocalyticsDelegate provideLocalyticsDelegateAsBaseClass(XtvLocalyticsDelegate localyticsDelegate) {
        return localyticsDelegate;
    }

    LinchpinReportingService provideLinchpinReportingService(OkHttpClient okHttpClient, ObjectMapper objectMapper, Context context) {
        // Endpoint and header value are read from string resources once, when the service is
        // built; a changed resource needs a new service.
        return new LinchpinReportingService(okHttpClient, objectMapper,
                context.getString(R.string.linchpin_endpoint), context.getString(R.string.linchpin_header));
    }

    HalTypeAdapterRegistry provideHalTypeAdapterRegistry(XtvAnalyticsManager xtvAnalyticsManager) {
        return new CommonHalTypeAdapterRegistry();
    }

    /**
     * The simple store is handed to Jackson as an injectable value, so resources read back from
     * JSON can find the HAL objects they link to.
     */
    ObjectMapper provideObjectMapper(SimpleHalStore simpleHalStore) {
        ObjectMapper objectMapper = new ObjectMapper();
        // JSON fields that the target class lacks are skipped instead of failing the whole read,
        // so fields the server adds later don't break parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Lets Jackson build Kotlin classes through their constructors, including parameters with
        // default values.
        objectMapper.registerModule(new KotlinModule());
        objectMapper.setInjectableValues(new InjectableValues.Std().addValue(SimpleHalStore.class, simpleHalStore));
        return objectMapper;
    }

    DownloadDataConverter<XtvDownloadMetadata> provideDownloadDataConverter(ObjectMapper mapper) {
        // Download metadata goes through the same configured mapper, so the unknown-field leniency
        // and the injected HAL store apply to stored downloads too.
        return new DownloadDataConverter<>(mapper, XtvDownloadMetadata.class);
    }

    AppRxSchedulers provideRxSchedulers() {
        // Background work uses RxJava's io scheduler, whose thread pool grows as needed and suits
        // blocking calls, while results are delivered on the Android main thread.
        return new AppRxSchedulers(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    UUID provideSessionUuid() {
        // A random (version 4) UUID, freshly made by each call of this method.
        return UUID.randomUUID();
    }

    Integer provideMaxHistoryItems(XtvConfiguration configuration) {
        return configuration.getMaxHistoryItems();
    }

    // HTTP

    Cache provideHttpCache(XtvConfiguration configuration) {
        // Under getCacheDir, which Android may clear when storage is low; the name and byte limit
        // come from configuration, and OkHttp drops the least recently used entries once the limit
        // is passed.
        return new Cache(new File(application.getCacheDir(), configuration.getDefaultHttpCacheName()),
                configuration.getDefaultHttpCacheSizeInBytes());
    }

    /**
     * Kept under getFilesDir, so the system does not purge it when storage runs low.
     */
    Cache providePermanentHttpCache(XtvConfiguration configuration) {
        // The directory has a different parent from the default cache and its own size limit, so
        // filling one cache never evicts entries from the other.
        return new Cache(new File(application.getFilesDir(), configuration.getPermanentHttpCacheName()),
                configuration.getPermanentHttpCacheSizeInBytes());
    }

    HttpCacheEvictionStrategy provideHttpCacheEvictionStrategy(Cache httpCache, Cache permanentHttpCache) {
        return new HttpCacheEvictionStrategy(httpCache, permanentHttpCache);
    }

    OkHttpClient provideNoCacheHttpClient(XtvConfiguration configuration, MoneyTraceManager moneyTraceManager) {
        // The base client that the others derive from: timeouts come from configuration in
        // milliseconds, no cache is set, and the money trace interceptor is an application
        // interceptor, so OkHttp runs it once per call even across redirects and retries.
        return new OkHttpClient.Builder()
                .connectTimeout(configuration.getHttpConnectTimeoutInMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getHttpReadTimeoutInMillis(), TimeUnit.MILLISECONDS)
                .addInterceptor(moneyTraceManager)
                .build();
    }

    OkHttpClient provideHttpClient(OkHttpClient okHttpClient, Cache cache) {
        // newBuilder copies the given client's timeouts and interceptors and leaves that client
        // unchanged; only the cache is added, and both clients share one connection pool and
        // dispatcher.
        return okHttpClient.newBuilder().cache(cache).build();
    }

    OkHttpClient provideImageLoaderHttpClient(OkHttpClient okHttpClient, final String userAgent,
                                              final ClientPlatformHeaderManager clientPlatformHeaderManager) {
        // The user agent and platform headers are applied per request, so platform headers that
        // change later are sent without rebuilding this client.
        return okHttpClient.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // header() replaces any earlier value of the same name, and the platform
                        // headers are applied after the user agent, so a platform header named
                        // User-Agent would replace the agent set here.
                        okhttp3.Request.Builder request = chain.request().newBuilder().header(USER_AGENT, userAgent);
                        for (Header header : clientPlatformHeaderManager.getHeaders()) {
                            request.header(header.getName(), header.getValue());
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
    }

    HttpService provideDefaultHttpService(OkHttpClient client, String userAgent, InternetConnection cimInternetConnection, Resources resources,
                                          AndroidDevice androidDevice, ClientPlatformHeaderManager clientPlatformHeaderManager) {
        return createHttpService(client, userAgent, cimInternetConnection, resources, clientPlatformHeaderManager);
    }

    /**
     * Both this and the default service go through createHttpService; they differ only by the
     * client they are given.
     */
    HttpService provideNoCacheHttpService(OkHttpClient okHttpClient, String userAgent, InternetConnection connection, Resources resources,
                                          AndroidDevice androidDevice, ClientPlatformHeaderManager clientPlatformHeaderManager) {
        return createHttpService(okHttpClient, userAgent, connection, resources, clientPlatformHeaderManager);
    }

    HttpService provideDontFollowRedirectsHttpService(OkHttpClient okHttpClient, String userAgent, InternetConnection connection,
                                                      Resources resources, AndroidDevice device,
                                                      ClientPlatformHeaderManager clientPlatformHeaderManager) {
        // Both plain and HTTPS redirects are turned off, so a 3xx response comes back to the
        // caller with its Location header instead of being followed.
        OkHttpClient client = okHttpClient.newBuilder().followRedirects(false).followSslRedirects(false).build();
        return createHttpService(client, userAgent, connection, resources, clientPlatformHeaderManager);
    }

    HttpService providePermanentlyCachingHttpService(OkHttpClient okHttpClient, Cache permanentCache, String userAgent,
                                                     InternetConnection connection, Resources resources, AndroidDevice androidDevice,
                                                     ClientPlatformHeaderManager clientPlatformHeaderManager) {
        // Derived from the given client with the permanent cache set on it; that cache lives under
        // getFilesDir.
        OkHttpClient client = okHttpClient.newBuilder().cache(permanentCache).build();
        return createHttpService(client, userAgent, connection, resources, clientPlatformHeaderManager);
    }

    HttpService provideSubStatusCodeHandlingHttpService(HttpService defaultHttpService, ObjectMapper objectMapper) {
        // Wraps whichever service is passed in; provideAuthorizingHttpService puts the authorizing
        // layer outside this one.
        return new SubStatusCodeHandlingHttpService(defaultHttpService, objectMapper);
    }

    HttpService provideAuthorizingHttpService(HttpService subStatusCodeHandlingHttpService, AuthManager authManager) {
        // The authorizing layer is the outer one, so a call meets it before the sub-status-code
        // handling underneath.
        return new AuthorizingHttpService(subStatusCodeHandlingHttpService, authManager);
    }

    HttpService provideAuthorizingPermanentlyCachingHttpService(AuthManager authManager, HttpService httpService, ObjectMapper objectMapper) {
        // Builds the same two layers as the default chain, authorizing outside sub-status
        // handling, around the service passed in; a new SubStatusCodeHandlingHttpService is made
        // for it instead of sharing the other one.
        return new AuthorizingHttpService(new SubStatusCodeHandlingHttpService(httpService, objectMapper), authManager);
    }

    /**
     * Every request carries the user agent, the client platform headers and the client description;
     * with no connection it fails at once instead of waiting for a timeout.
     */
    private HttpService createHttpService(OkHttpClient client, final String userAgent, final InternetConnection connection,
                                          Resources resources, ClientPlatformHeaderManager clientPlatformHeaderManager) {
        // The request interceptors are listed in this order: connection check, client info
        // headers, platform headers, request logging.
        List<RequestInterceptor> requestInterceptors = new ArrayList<>();
        requestInterceptors.add(new RequestInterceptor() {
            @Override
            public Request process(Request request) {
                // Checked at each request, not when the service is built, so a service created
                // while offline works once the connection is back.
                if (!connection.isConnected()) {
                    throw new NoInternetConnectionException();
                }
                return request;
            }
        });
        // The app version name is read once here, when the service is built, and reused for every
        // request it sends.
        requestInterceptors.add(new AppendHeadersInterceptor(new AddClientInfoAppender(resources, new AndroidApplicationInfoProvider(application).getVersionName())));
        // The header manager itself is the interceptor, so its headers are read per request rather
        // than copied now.
        requestInterceptors.add(clientPlatformHeaderManager);
        requestInterceptors.add(new LogAllRequestsInterceptor());
        List<ResponseInterceptor> responseInterceptors = new ArrayList<>();
        responseInterceptors.add(new FingerprintLoggingResponseInterceptor());
        // The user agent goes on a client derived from the given one, so that client stays
        // unchanged and services built from it do not pile up user agent interceptors.
        return new DefaultHttpService(client.newBuilder().addInterceptor(new UserAgentInterceptor(userAgent)).build(),
                requestInterceptors, responseInterceptors);
    }

    // Caches

    StorageCache provideJsonObjectPermanentCache(Application application, XtvConfiguration xtvConfiguration) {
        // Lives in the files directory like the permanent HTTP cache, so its entries outlast the
        // system clearing the cache directory; the namespace name comes from configuration.
        return new NamespacedFileCache(application.getFilesDir(), xtvConfiguration.getJsonObjectPermanentCacheName());
    }

    ObjectStore<TveProgram> provideTveProgramObjectCache(StorageCache storageCache, ObjectMapper objectMapper) {
        // Serialises TveProgram objects through the shared mapper into whatever StorageCache is
        // injected.
        return new StorageCacheObjectStore<>(storageCache, objectMapper, TveProgram.class, TVE_PROGRAM_KEY_PREFIX);
    }

    ObjectStore<JsonNode> provideLegacyTveProgramObjectCache(ObjectMapper objectMapper) {
        // Reads entries as JsonNode trees, so any stored JSON can be loaded without binding it to
        // the current TveProgram class.
        StorageCache storageCache = new NamespacedFileCache(application.getFilesDir(), LEGACY_TVE_PROGRAM_CACHE_NAMESPACE);
        return new StorageCacheObjectStore<>(storageCache, objectMapper, JsonNode.class, TVE_PROGRAM_KEY_PREFIX);
    }

    // Root and the resources it links to

    HalObjectClient<Root> provideRootResourceClient(HttpService httpService, StorageCache storageCache, HypermediaClient hypermediaClient,
                                                    XtvConfiguration configuration, HalParser halParser, XtvAnalyticsManager analyticsManager) {
        // The permanent cache is the stale source, so the last root read is used when the network fails.
        HttpService serviceWithFallback = new StaleIfErrorHttpService(httpService, new HttpService[0]);
        // Root's own URL comes from configuration through RootUrlProvider rather than from a HAL
        // link, because every other link in this module is read from Root.
        RootResourceFetcher fetcher = new RootResourceFetcher(hypermediaClient, serviceWithFallback, halParser, analyticsManager);
        return new HalObjectClient<>(new DefaultHalRequestProvider(new RootUrlProvider(configuration)), Root.class, fetcher);
    }

    Task<Root> provideRootResourceCache(HalObjectClient<Root> rootResourceClient, MinimumIntervalRevalidationPolicy rootResourceRevalidationPolicy,
                                        Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        // The other HAL clients take this Task<Root> to find their links, so its revalidation
        // policy decides how soon a changed root reaches them.
        return new HalObjectRevalidatingTask<>(rootResourceClient, rootResourceRevalidationPolicy, scheduledRecordingsHalStoreProvider, Root.class);
    }

    HalUrlProvider provideAllDevicesListUrlProvider(Task<Root> rootTask) {
        // These four providers differ only by the Root link they read.
        return new HalRelationUrlProvider<>(rootTask, root -> root.getAllDevicesLink());
    }

    HalUrlProvider provideCompletedRecordingsUrlProvider(Task<Root> rootTask) {
        return new HalRelationUrlProvider<>(rootTask, root -> root.getCompletedRecordingsLink());
    }

    HalUrlProvider provideRecorderSummaryUrlProvider(Task<Root> rootTask) {
        return new HalRelationUrlProvider<>(rootTask, root -> root.getRecorderSummaryLink());
    }

    HalUrlProvider provideScheduledRecordingsUrlProvider(Task<Root> rootTask) {
        return new HalRelationUrlProvider<>(rootTask, root -> root.getScheduledRecordingsLink());
    }

    /**
     * The shape spans the interval the guide needs, from the current half hour on.
     */
    HalUrlProvider providerGridShapeUrlProvider(GridShapeIntervalForNowProvider gridShapeInterval, Task<Root> roottTask) {
        return new TemplateBasedUrlProvider(new TransformingTask<>(roottTask, root -> root.getGridShapeTemplate()), () -> {
            // The parameters are built inside a lambda rather than once, so each call of it reads
            // a fresh interval from the provider.
            Interval interval = gridShapeInterval.get();
            long hourInMillis = TimeUnit.HOURS.toMillis(1);
            Map<String, Object> params = new HashMap<>();
            params.put("startTime", interval.getStartInMillis());
            // Hours is the interval length rounded up to whole hours: a 90-minute interval gives
            // (5,400,000 + 3,599,999) / 3,600,000 = 2, an exact 3 hours gives 3; dividing without
            // the added term would drop the last partial hour.
            params.put("hours", (interval.getEndInMillis() - interval.getStartInMillis() + hourInMillis - 1) / hourInMillis);
            return params;
        });
    }

    GridShapeIntervalForNowProvider provideGridShapeIntervalForNowProvider(XtvConfiguration config) {
        // The length in hours comes from configuration; the provider turns it into the interval
        // read by the grid shape URL lambda.
        return new GridShapeIntervalForNowProvider(config.getGridShapeDurationInHours());
    }

    HalUrlProvider provideLinearChannelResourceUrlProvider(Task<Root> rootTask, FreeToMeManager freeToMeManager) {
        // Unlike the grid shape, this map is filled once, when the binding is built, so the URL
        // carries the free-to-me key current at that moment.
        Map<String, Object> params = new HashMap<>();
        params.put("freetome", freeToMeManager.getFreeToMe().getKey());
        return new TemplateBasedUrlProvider(new TransformingTask<>(rootTask, root -> root.getLinearChannelsTemplate()), params);
    }

    /**
     * Searches always use the default free-to-me filter, so the manager is not consulted here.
     */
    SearchUrlProviderFactory provideSearchUrlProviderFactory(Task<Root> rootTask, FreeToMeManager freeToMeManager) {
        // Text search and entity search each get their own template, both read from the root
        // through TransformingTask.
        return new SearchUrlProviderFactory(
                new TransformingTask<>(rootTask, root -> root.getSearchByTermTemplate()),
                new TransformingTask<>(rootTask, root -> root.getSearchByEntityTemplate()));
    }

    /**
     * The root's form, looked up as a resume point is sent rather than while a screen is injected
     * on the main thread.
     */
    HalForm provideUpdateResumePointForm(final Task<Root> rootResourceCache) {
        return new HalForm() {
            // Runs the root task on each call, so every getter below may start a root fetch or
            // revalidation, and two getters called in a row can read from different roots if the
            // root is refreshed in between.
            private HalForm form() {
                return rootResourceCache.execute().getUpdateResumePointForm();
            }

            @Override
            public String getTitle() {
                return form().getTitle();
            }

            @Override
            public String getBaseUrl() {
                return form().getBaseUrl();
            }

            @Override
            public List<HalFormField> getFields() {
                return form().getFields();
            }

            @Override
            public String getMethod() {
                return form().getMethod();
            }

            @Override
            public String getAction() {
                return form().getAction();
            }

            @Override
            public boolean getTemplated() {
                return form().getTemplated();
            }
        };
    }

    HalObjectClient<DeviceList> provideDeviceListClient(HttpService authorizingHttpService, HypermediaClient hypermediaClient, Task<Root> rootTask,
                                                        HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getDevicesLink()), DeviceList.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    /**
     * A plain HalObjectTask with no SimpleCachingTask around it, unlike the network map and recent
     * resource tasks.
     */
    Task<DeviceList> getDeviceListTask(HalObjectClient<DeviceList> deviceListClient, Provider<HalStore> halStoreProvider) {
        return new HalObjectTask<>(deviceListClient, halStoreProvider, DeviceList.class);
    }

    HalObjectClient<DeviceList> provideAllDevicesListClient(HttpService authorizingHttpService, HypermediaClient hypermediaClient,
                                                            HalUrlProvider urlProvider, HalParser halParser) {
        // The URL provider is injected rather than built from a Root link, unlike
        // provideDeviceListClient.
        return new HalObjectClient<>(urlProvider, DeviceList.class, authorizingHttpService, hypermediaClient, halParser);
    }

    Task<DeviceList> getAllDevicesListTask(HalObjectClient<DeviceList> allDevicesListClient, Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        return new HalObjectTask<>(allDevicesListClient, scheduledRecordingsHalStoreProvider, DeviceList.class);
    }

    HalObjectClient<DeviceContent> provideCurrentDeviceContentClient(HttpService authorizingHttpService, HypermediaClient hypermediaClient,
                                                                     Task<Root> rootResourceCache, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootResourceCache, root -> root.getCurrentDeviceContentLink()),
                DeviceContent.class, authorizingHttpService, hypermediaClient, halParser);
    }

    HalObjectClient<FavoritesLinksResource> provideFavoritesResourceObjectClient(Task<Root> rootTask, HttpService authorizingHttpService,
                                                                                 HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getFavoritesLink()), FavoritesLinksResource.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    /**
     * The forms are read from the root on each use, so a refreshed root brings new forms.
     */
    FavoriteItemsClient provideFavoriteItemsClient(final Task<Root> rootResourceCache, FormTaskClient formTaskClient, ObjectMapper objectMapper,
                                                   HalObjectClient<FavoritesLinksResource> favoritesResourceObjectClient,
                                                   Provider<HalStore> scheduledRecordingsHalStoreProvider, Bus messageBus) {
        // Each supplier runs the root task when called, so each form request may revalidate the
        // root.
        return new FavoriteItemsClient(
                () -> rootResourceCache.execute().getAddFavoritesForm(),
                () -> rootResourceCache.execute().getDeleteFavoritesForm(),
                () -> rootResourceCache.execute().getDeleteAllFavoritesForm(),
                formTaskClient, objectMapper, favoritesResourceObjectClient, messageBus, scheduledRecordingsHalStoreProvider);
    }

    FavoriteItemsManager provideFavoriteChannelManager(XtvUserManager xtvUserManager, FavoriteItemsClient favoriteItemsClient) {
        return new FavoriteItemsManager(xtvUserManager, favoriteItemsClient);
    }

    HalObjectClient<NetworkMapResource> provideNetworkMapResourceClient(HttpService authorizingHttpService, Task<Root> rootResourceCache,
                                                                        HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootResourceCache, root -> root.getNetworkMapLink()), NetworkMapResource.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    Task<NetworkMapResource> provideNetworkMapResourceCache(HalObjectClient<NetworkMapResource> networkMapResourceClient,
                                                            Provider<HalStore> halStoreProvider) {
        // Wrapped in SimpleCachingTask, with no resume point join.
        return new SimpleCachingTask<>(new HalObjectTask<>(networkMapResourceClient, halStoreProvider, NetworkMapResource.class));
    }

    HalObjectClient<PurchasePinSettings> providePurchasePinSettingsClient(HttpService authorizingHttpService, Task<Root> rootTask,
                                                                          HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getPurchasePinSettingsLink()), PurchasePinSettings.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    Task<PurchasePinSettings> providePurchasePinSettingsTask(HalObjectClient<PurchasePinSettings> purchasePinStatusClient,
                                                             Provider<HalStore> halStoreProvider) {
        return new HalObjectTask<>(purchasePinStatusClient, halStoreProvider, PurchasePinSettings.class);
    }

    HalObjectClient<TotesResource> provideTotesResourceObjectClient(Task<Root> rootTask, HttpService authorizingHttpService,
                                                                    HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getTotesLink()), TotesResource.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    // Resume points and the resources that carry them

    /**
     * A failed fetch, or the resume points feature being off, gives an empty resource, so screens
     * that merge resume points still load.
     */
    Task<ResumePointResource> provideResumePointResourceTask(HttpService authorizingPermanentlyCachingHttpService, Task<Root> rootResourceCache,
                                                             HypermediaClient hypermediaClient, XtvConfiguration configuration, HalParser halParser,
                                                             Provider<HalStore> scheduledRecordingsHalStoreProvider,
                                                             final FeatureManager featureManager) {
        // Uses the permanently caching service, so resume point answers are kept in the cache
        // under getFilesDir.
        HalObjectClient<ResumePointResource> client = new HalObjectClient<>(
                new HalRelationUrlProvider<>(rootResourceCache, root -> root.getResumePointsLink()), ResumePointResource.class,
                authorizingPermanentlyCachingHttpService, hypermediaClient, halParser);
        // The minimum interval between revalidations comes from configuration in milliseconds.
        MinimumIntervalRevalidationPolicy revalidationPolicy =
                new MinimumIntervalRevalidationPolicy(configuration.getResumePointsCacheAgeInMillis());
        Task<ResumePointResource> task = new HalObjectRevalidatingTask<>(client, revalidationPolicy, scheduledRecordingsHalStoreProvider,
                ResumePointResource.class);
        return new ResumePointResourceGracefullyDegradingTask(task) {
            @Override
            public ResumePointResource execute() {
                // The feature flag is read on each execute, so turning resume points on or off
                // takes effect without rebuilding the task; when it is off, super.execute() is
                // skipped and no request is made.
                return featureManager.getBoolean(FeatureKey.RESUME_POINTS) ? super.execute() : new ResumePointResourceImpl();
            }
        };
    }

    HalObjectClient<RecentResource> provideRecentClient(HttpService authorizingHttpService, Task<Root> rootTask, HypermediaClient hypermediaClient,
                                                        HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getRecentLink()), RecentResource.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    Task<RecentResource> provideRecentResourceCacheWithoutResumePoints(HalObjectClient<RecentResource> recentResourceClient,
                                                                       Provider<HalStore> halStoreProvider) {
        return new SimpleCachingTask<>(new HalObjectTask<>(recentResourceClient, halStoreProvider, RecentResource.class));
    }

    Task<RecentResource> provideRecentResourceCache(Task<RecentResource> recentResourceTask, Task<ResumePointResource> resumePointResourceTask) {
        // Here the join wraps the task it is given; the deleted, watched and EST tasks instead put
        // SimpleCachingTask outside the join.
        return new ResumePointJoiningTask<>(recentResourceTask, resumePointResourceTask);
    }

    Task<RecordingGroups> provideRecordingsResourceCache(Task<RecordingGroups> recordingsTaskWithoutResumePoints,
                                                         Task<ResumePointResource> resumePointResourceTask) {
        return new ResumePointJoiningTask<>(recordingsTaskWithoutResumePoints, resumePointResourceTask);
    }

    Task<RecordingGroups> provideExtraCacheRecordingGroupsTask(Task<RecordingGroups> recordingGroupsTask) {
        // Adds one more SimpleCachingTask around a recordings task that is already built
        // elsewhere.
        return new SimpleCachingTask<>(recordingGroupsTask);
    }

    HalObjectClient<RecordingGroups> provideRecordingGroupsClient(HttpService authorizingHttpService, HalUrlProvider urlProvider,
                                                                  StorageCache storageCache, HypermediaClient hypermediaClient, HalParser halParser) {
        HttpService serviceWithFallback = new StaleIfErrorHttpService(authorizingHttpService,
                new HttpService[0]);
        return new HalObjectClient<>(urlProvider, RecordingGroups.class, serviceWithFallback, hypermediaClient, halParser);
    }

    Task<Recordings> provideScheduledRecordingsTask(HalObjectClient<Recordings> scheduledRecordingsClient, Provider<HalStore> halStoreProvider,
                                                    Task<ResumePointResource> resumePointResourceFactory) {
        // Scheduled recordings get no caching layer here; the join wraps a plain HalObjectTask.
        return new ResumePointJoiningTask<>(new HalObjectTask<>(scheduledRecordingsClient, halStoreProvider, Recordings.class),
                resumePointResourceFactory);
    }

    HalObjectClient<RecordingsDeleted> provideRecordingsDeletedClient(HttpService authorizingHttpService, HypermediaClient hypermediaClient,
                                                                      Task<Root> rootTask, HalParser halParser) {
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootTask, root -> root.getDeletedRecordingsLink()), RecordingsDeleted.class,
                authorizingHttpService, hypermediaClient, halParser);
    }

    Task<RecordingsDeleted> provideRecordingsDeletedSessionCache(HalObjectClient<RecordingsDeleted> recordingsDeletedClient,
                                                                 Provider<HalStore> scheduledRecordingsHalStoreProvider,
                                                                 Task<ResumePointResource> resumePointResourceTask) {
        Task<RecordingsDeleted> task = new HalObjectTask<>(recordingsDeletedClient, scheduledRecordingsHalStoreProvider, RecordingsDeleted.class);
        // SimpleCachingTask wraps the join rather than the fetch, so what it holds already has
        // resume points merged in.
        return new SimpleCachingTask<>(new ResumePointJoiningTask<>(task, resumePointResourceTask));
    }

    Task<WatchedVodResource> provideWatchedVodResourceWithoutResumePointsTask(HttpService authorizingPermanentlyCachingHttpService,
                                                                              HypermediaClient hypermediaClient, Task<Root> rootResourceCache,
                                                                              HalParser halParser,
                                                                              Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        HalObjectClient<WatchedVodResource> client = new HalObjectClient<>(
                new HalRelationUrlProvider<>(rootResourceCache, root -> root.getWatchedVodLink()), WatchedVodResource.class,
                authorizingPermanentlyCachingHttpService, hypermediaClient, halParser);
        // Fetched through the permanently caching service, like the resume point resource.
        return new HalObjectTask<>(client, scheduledRecordingsHalStoreProvider, WatchedVodResource.class);
    }

    Task<WatchedVodResource> provideWatchedVodResourceTask(Task<WatchedVodResource> vodResourceTask,
                                                           Task<ResumePointResource> resumePointResourceTask) {
        // Same layering as the deleted recordings: the caching layer sits outside the resume point
        // join.
        return new SimpleCachingTask<>(new ResumePointJoiningTask<>(vodResourceTask, resumePointResourceTask));
    }

    /**
     * The plain authorizing service is asked first; the permanently caching one serves the last
     * answer when it fails.
     */
    HalObjectClient<EstResource> provideEstResourceClient(HttpService authorizingPermanentlyCachingHttpService, HttpService authorizingHttpService,
                                                          Task<Root> rootResourceCache, HypermediaClient hypermediaClient, HalParser halParser) {
        HttpService serviceWithFallback = new StaleIfErrorHttpService(authorizingHttpService,
                new HttpService[]{authorizingPermanentlyCachingHttpService});
        return new HalObjectClient<>(new HalRelationUrlProvider<>(rootResourceCache, root -> root.getEstLink()), EstResource.class,
                serviceWithFallback, hypermediaClient, halParser);
    }

    Task<EstResource> provideEstResourceWithoutResumePointsTask(HalObjectClient<EstResource> estResourceHalObjectClient,
                                                                Provider<HalStore> halStoreProvider) {
        // The client it wraps is the one with the stale-if-error fallback to the permanently
        // caching service.
        return new HalObjectTask<>(estResourceHalObjectClient, halStoreProvider, EstResource.class);
    }

    Task<EstResource> provideEstResourceTask(Task<EstResource> estResourceWithoutResumePointsTask, Task<ResumePointResource> resumePointResourceTask,
                                             ResumePointManager resumePointManager) {
        return new SimpleCachingTask<>(new ResumePointJoiningTask<>(estResourceWithoutResumePointsTask, resumePointResourceTask));
    }

    // HAL client factories

    HalObjectClientFactory<CreativeWork> provideCreativeWorkHalObjectClientFactory(HttpService httpService, HypermediaClient hypermediaClient,
                                                                                   HalParser halParser) {
        // Each factory is tied to one model class and one HTTP service and builds clients for URLs
        // given later; creative works, offer lists, subscription offers, tve and vod programs and
        // watch options use the service injected as httpService, the features bundle uses the one
        // injected as defaultHttpService, and linear programs and play-now details use the
        // authorizing one.
        return new HalObjectClientFactory<>(CreativeWork.class, httpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<HalFeaturesBundle> provideFeaturesBundleHalObjectClientFactory(HttpService defaultHttpService,
                                                                                          HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClientFactory<>(HalFeaturesBundle.class, defaultHttpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<LinearProgram> provideGridProgramHalObjectClientFactory(HttpService authorizingHttpService,
                                                                                   HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClientFactory<>(LinearProgram.class, authorizingHttpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<OfferList> provideOfferListHalObjectClientFactory(HttpService httpService, HypermediaClient hypermediaClient,
                                                                             HalParser halParser) {
        return new HalObjectClientFactory<>(OfferList.class, httpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<PlayNowDetails> providePlayNowDetailHalObjectClientFactory(HttpService authorizingHttpService,
                                                                                      HypermediaClient hypermediaClient, HalParser halParser) {
        return new HalObjectClientFactory<>(PlayNowDetails.class, authorizingHttpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<SubscriptionOfferDetails> provideSubscriptionOfferDetailsHalObjectClientFactory(HttpService httpService,
                                                                                                           HypermediaClient hypermediaClient,
                                                                                                           HalParser halParser) {
        return new HalObjectClientFactory<>(SubscriptionOfferDetails.class, httpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<TveProgram> provideTveProgramHalObjectClientFactory(HttpService httpService, HypermediaClient hypermediaClient,
                                                                               HalParser halParser) {
        return new HalObjectClientFactory<>(TveProgram.class, httpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<VodProgram> provideVodProgramSelfLinkFetchFactory(HttpService httpService, HypermediaClient hypermediaClient,
                                                                             HalParser halParser) {
        return new HalObjectClientFactory<>(VodProgram.class, httpService, hypermediaClient, halParser);
    }

    HalObjectClientFactory<WatchOptions> provideWatchOptionHalObjectClientFactory(HttpService httpService, HypermediaClient hypermediaClient,
                                                                                  HalParser halParser) {
        return new HalObjectClientFactory<>(WatchOptions.class, httpService, hypermediaClient, halParser);
    }

    /**
     * Least recently used tasks are dropped once the cache is full.
     */
    LruCache<HalUrlProvider, Task<LinearProgram>> provideLinearProgramTaskCache(
            final HalObjectClientFactory<LinearProgram> gridProgramHalObjectClientFactory,
            final Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        return new LruCache<HalUrlProvider, Task<LinearProgram>>(LINEAR_PROGRAM_TASK_CACHE_SIZE) {
            @Override
            protected Task<LinearProgram> create(HalUrlProvider urlProvider) {
                // LruCache calls create() only when get() misses; the new task is then stored
                // under its URL provider, so equal providers share one SimpleCachingTask, and if
                // two threads miss at once the value already stored wins and the other is dropped.
                return new SimpleCachingTask<>(new HalObjectTask<>(gridProgramHalObjectClientFactory.createHalObjectClient(urlProvider),
                        scheduledRecordingsHalStoreProvider, LinearProgram.class));
            }
        };
    }

    Task<GridChunk> provideGridChunkForNowCache(GridChunkProvider gridChunkProvider, Task<HalGridShape> gridShapeCache,
                                               Task<LinearChannelResource> channelResourceCache) {
        // Built from the grid chunk provider together with the grid shape task and the channel
        // resource task.
        return new GridChunkForNowTask(gridChunkProvider, gridShapeCache, channelResourceCache);
    }

    // Repositories and clients

    EntityRepository provideEntityRepository(HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser,
                                             Task<ResumePointResource> resumePointResourceTask, Task<LinearChannelResource> channelResourceCache,
                                             Task<Recordings> scheduledRecordingsTask, XtvUserManager userManager, FreeToMeManager freeToMeManager,
                                             PeopleAlsoWatchedUrlProviderFactory peopleAlsoWatchedUrlProviderFactory,
                                             Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        return new DefaultEntityRepository(authorizingHttpService, hypermediaClient, halParser, resumePointResourceTask, channelResourceCache,
                scheduledRecordingsTask, userManager, freeToMeManager, peopleAlsoWatchedUrlProviderFactory, scheduledRecordingsHalStoreProvider);
    }

    BrowseCollectionRepository provideBrowseCollectionRepository(Task<Root> rootResourceCache, Task<LinearChannelResource> channelResourceCache,
                                                                 HttpService authorizingHttpService, HypermediaClient hypermediaClient,
                                                                 HalParser halParser, FreeToMeManager freeToMeManager,
                                                                 Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        return new DefaultBrowseCollectionRepository(rootResourceCache, channelResourceCache, authorizingHttpService, hypermediaClient, halParser,
                freeToMeManager, scheduledRecordingsHalStoreProvider);
    }

    VodProgramRepository provideVodProgramRepository(HttpService httpService, HypermediaClient hypermediaClient, HalParser parser,
                                                     Provider<HalStore> halStore) {
        // Builds its own VodProgram client factory instead of using
        // provideVodProgramSelfLinkFetchFactory, so the two are separate instances even when given
        // the same service.
        return new DefaultVodProgramRepository(new HalObjectClientFactory<>(VodProgram.class, httpService, hypermediaClient, parser), halStore);
    }

    PlaybackStartInfoRepository providePlaybackStartInfoRepository(Task<Root> rootTask, FormTaskClient formTaskClient, HypermediaClient hypermedaClient,
                                                                   HalParser halParser) {
        return new PlaybackStartInfoRepository(rootTask, formTaskClient, hypermedaClient, halParser);
    }

    WatchOptionResourceTaskFactory provideWatchOptionFactory(HttpService authorizingHttpService, HypermediaClient hypermediaClient,
                                                             Task<Root> rootResourceCache, Task<ResumePointResource> resumePointResourceTask,
                                                             HalParser halParser, Task<LinearChannelResource> channelResourceCache,
                                                             Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        // Watch option clients use the authorizing service; the factory also receives the root,
        // resume point and channel tasks and the HAL store provider.
        return new WatchOptionResourceTaskFactory(new HalObjectClientFactory<>(WatchOptionResource.class, authorizingHttpService, hypermediaClient,
                halParser), rootResourceCache, resumePointResourceTask, channelResourceCache, scheduledRecordingsHalStoreProvider);
    }

    CanStreamClient provideCanStreamClient(Task<Root> rootTask, FormTaskClient formTaskClient, XtvAnalyticsManager analyticsManager) {
        return new CanStreamClient(rootTask, formTaskClient, analyticsManager);
    }

    ParentalControlsSettingsDao provideParentalControlsSettingsDao(Task<Root> rootResourceCache, HttpService authorizingHttpService,
                                                                   StorageCache storageCache, ObjectMapper mapper, Bus messageBus,
                                                                   XtvUserManager userManager) {
        return new ParentalControlsSettingsDao(rootResourceCache, authorizingHttpService, storageCache, mapper, messageBus, userManager);
    }

    Task<ParentalControlsSettings> provideParentalControlsSettingsTaskAsBase(ParentalControlsSettingsTask task) {
        return task;
    }

    DeleteRecordingTaskFactory provideDeleteRecordingTaskFactory(HttpService httpService, DownloadManager downloadManager, Bus messageBus,
                                                                 OfflineMediaLicenseClient offlineMediaLicenseClient,
                                                                 DownloadUpdateScheduler scheduler, XtvAnalyticsManager analyticsManager) {
        return new DeleteRecordingTaskFactory(httpService, downloadManager, messageBus, offlineMediaLicenseClient, scheduler, analyticsManager);
    }

    RecordingTaskExecutorFactory provideDeleteRecordingTaskExecutorFactory(HttpService httpService, TaskExecutorFactory taskExecutorFactory,
                                                                           DownloadManager downloadManager, Bus messageBus,
                                                                           OfflineMediaLicenseClient offlineMediaLicenseClient,
                                                                           DownloadUpdateScheduler scheduler, XtvAnalyticsManager analyticsManager) {
        // Builds a second DeleteRecordingTaskFactory from the same arguments rather than receiving
        // the one bound above, so the two factories are separate instances that share only the
        // injected collaborators.
        return new DeleteRecordingTaskExecutorFactory(taskExecutorFactory,
                new DeleteRecordingTaskFactory(httpService, downloadManager, messageBus, offlineMediaLicenseClient, scheduler, analyticsManager));
    }

    RecoverDeletedRecordingActionHandlerFactory provideRecoverDeletedRecordingHandlerFactory(HttpService httpService,
                                                                                             TaskExecutorFactory taskExecutorFactory,
                                                                                             Bus messageBus) {
        return new RecoverDeletedRecordingActionHandlerFactory(httpService, taskExecutorFactory, messageBus);
    }

    ReturnDownloadActionHandlerFactory provideReturnDownloadHandlerFactory(TaskExecutorFactory taskExecutorFactory,
                                                                           OfflineMediaLicenseClient offlineMediaLicenseClient,
                                                                           DownloadManager downloadManager, Bus messageBus,
                                                                           DownloadUpdateScheduler scheduler, PlayableAssetProvider playableAssetProvider,
                                                                           XtvLocalyticsDelegate localyticsDelegate, XtvAnalyticsManager analyticsManager) {
        return new ReturnDownloadActionHandlerFactory(taskExecutorFactory, offlineMediaLicenseClient, downloadManager, messageBus, scheduler,
                playableAssetProvider, localyticsDelegate, analyticsManager);
    }

    // Downloads

    HlsDownloadClient provideHlsDownloadClient(HttpService defaultHttpService) {
        return new HlsDownloadClient(defaultHttpService);
    }

    Downloader<XtvDownloadMetadata> provideDownloader(Application application, HttpService defaultHttpService,
                                                     DownloadDataConverter<XtvDownloadMetadata> converter,
                                                     XtvDownloadNotificationManager notificationManager) {
        return new Downloader<>(application, defaultHttpService, converter, notificationManager);
    }

    DownloadConditionalResourceProvider provideDownloadResourceProvider(Resources resources, DateTimeUtils dateTimeUtils) {
        return new DownloadConditionalResourceProvider(resources, dateTimeUtils);
    }

    NoCellularDownloadRule provideNoCellularDownloadRule(Application application) {
        return new NoCellularDownloadRule(application);
    }

    StorageSpaceAvailableRule provideStorageSpaceAvailableRule() {
        // Free space is measured on the files directory, which also holds the permanent HTTP cache
        // and the file-backed object stores.
        return new StorageSpaceAvailableRule(application.getFilesDir());
    }

    NotificationHelper provideNotificationHelper(Application application) {
        return new NotificationHelper(application);
    }

    XtvDownloadNotificationManager provideDownloadNotificationManager(NotificationHelper notificationHelper) {
        return new XtvDownloadNotificationManager(notificationHelper);
    }

    // Player and DRM

    PlayerPlatformConfiguration providePlayerPlatformConfiguration(UIThreadExecutor uiExecutor, XtvConfiguration configuration, Context context,
                                                                   XtvAnalyticsManager analyticsManager) {
        return new XtvPlayerPlatformConfiguration(configuration);
    }

    PlayerPlatformAnalytics providePlayerPlatformAnalytics(AuthManager authManager, PlayerPlatformConfiguration ppConfiguration,
                                                           AndroidDevice androidDevice, AndroidApplicationInfoProvider applicationInfoProvider) {
        return new PlayerPlatformAnalytics(ppConfiguration);
    }

    PlayerPlatformAPI providePlayerPlatformAPI(PlayerPlatformConfiguration ppConfiguration, PlayerPlatformAnalytics ppAnalytics,
                                               PlayerPlatformAuthenticationDelegate authDelegate) {
        return new PlayerPlatformAPI(ppConfiguration, ppAnalytics, authDelegate);
    }

    DRMManager provideAdobeDrmManager(Application application) {
        // Taken from the DRM library's getSharedManager rather than constructed here.
        return DRMManager.getSharedManager(application);
    }

    Executor provideSharedExecutorForDrmManager(Executor singleThreadedExecutor) {
        // Rebinds the injected single-threaded executor for DRM use; no new executor is created.
        return singleThreadedExecutor;
    }

    DisplayManager provideDisplayManager(Application application) {
        // Looked up through the application context, so the manager is not tied to any activity's
        // lifetime.
        return (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
    }

    Display provideDefaultDisplay(Application application) {
        // The default display as reported by the WindowManager when this binding is resolved.
        return ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    SecondaryDisplayPlaybackLock provideSecondaryDisplayPlaybackLock(Application application, DisplayManager displayManager, Display defaultDisplay,
                                                                     XtvAnalyticsManager analyticsManager, SharedPreferences preferences) {
        return new SecondaryDisplayPlaybackLock(application, displayManager, defaultDisplay, analyticsManager, preferences);
    }

    GoogleApiAvailability provideGoogleApiAvailability() {
        // GoogleApiAvailability.getInstance returns the one instance for the process.
        return GoogleApiAvailability.getInstance();
    }

    /**
     * Without Play services there is no cast framework and no context; the cast classes take a
     * null context as never finding a device.
     */
    CastContext provideCastContext(Application application, GoogleApiHelper googleApiHelper) {
        if (!googleApiHelper.isPlayServicesAvailable()) {
            LOG.info("Play services unavailable, casting disabled");
            return null;
        }
        // getSharedInstance returns the single cast context of the process and must be called on
        // the main thread.
        return CastContext.getSharedInstance(application);
    }

    // Screens

    ErrorFormatter provideWrappedErrorFormatterWithoutDefaultMatch(Resources res, ErrorHandlingUtil errorHandlingUtil, AndroidDevice device,
                                                                  PlayerPlatformExceptionFactory playerPlatformExceptionFactory,
                                                                  ResourceProvider resourceProvider) {
        // A CausalChainTraversingErrorFormatter wraps one ChainedErrorFormatter, which receives
        // the five formatters in this list order: network connection, JITP, heartbeat, playback
        // lock, recording backstop.
        return new CausalChainTraversingErrorFormatter(new ChainedErrorFormatter(Arrays.<ErrorFormatter>asList(
                new NetworkConnectionErrorFormatter(res, errorHandlingUtil), new JitpErrorFormatter(res), new HeartbeatErrorFormatter(res),
                new PlaybackLockErrorFormatter(res), new RecordingBackstoppingErrorFormatter(res))));
    }

    ArtImageLoaderFactory provideXtvArtImageLoaderFactory(Context context, OkHttpClient okHttpClient, XtvAnalyticsManager analyticsManager) {
        return new ArtImageLoaderFactory(context, okHttpClient, analyticsManager);
    }

    EntityDetailFormatterHelper providesEntityDetailFormatterHelper(TveAssetFormatter tveAssetFormatter, XtvVodAssetFormatter vodFormatter,
                                                                     RecordingFormatter recordingFormatter, LinearAssetFormatter linearFormatter,
                                                                     Resources resources, DateTimeUtils dateTimeUtils,
                                                                     DetailBadgeProvider detailBadgeProvider) {
        return new EntityDetailFormatterHelper(tveAssetFormatter, vodFormatter, recordingFormatter, linearFormatter, resources, dateTimeUtils,
                detailBadgeProvider);
    }

    RecordingGroupPresenterFactory provideRecordingGroupItemPresenterFactory(final DownloadManager downloadManager, final Resources resources,
                                                                             final DateTimeUtils dateTimeUtils,
                                                                             final DownloadConditionalResourceProvider resourceProvider) {
        return new RecordingGroupPresenterFactory() {
            @Override
            public RecordingGroupPresenter create() {
                // Each create() gives a new presenter, and all of them share the injected download
                // manager, resources, date utilities and resource provider.
                return new XtvRecordingGroupPresenter(resources, dateTimeUtils, downloadManager, resourceProvider);
            }
        };
    }

    /**
     * The recordings screen's "Recently Deleted" entry opens the recently deleted recordings.
     */
    DeletedRecordingGroupPresenter provideDeletedRecordingGroupPresenter(Resources resources) {
        return new DeletedRecordingGroupPresenter(resources) {
            @Override
            public void onViewClicked(FlowController flowController) {
                // Each click pushes a new fragment under
                // RecordingsRecentlyDeletedFragment.FRAG_TAG.
                flowController.dive(new RecordingsRecentlyDeletedFragment(), RecordingsRecentlyDeletedFragment.FRAG_TAG);
            }
        };
    }

    GridViewStateManager provideGridViewStateManager(HistoryManager historyManager) {
        // The same HistoryManager object answers as the grid view state manager.
        return historyManager;
    }

    GridProgramDetailViewFactory provideGridProgramDetailViewFactory() {
        return new GridProgramDetailViewFactory() {
            @Override
            public GridProgramDetailView create(Context context, GridProgram program, LinearChannel channel, FlowController flowController,
                                                GridProgramDetailViewCancelListener detailViewCancelListener) {
                // Each call builds a new detail view for the given program and channel.
                return new XtvGridProgramDetailView(context, program, channel, flowController, detailViewCancelListener);
            }
        };
    }

    SearchResultOnClickHandler provideSearchResultOnClickHandler() {
        return new SearchResultOnClickHandler() {
            @Override
            public void onClickSearchResult(View view, CreativeWork creativeWork, FlowController flowController) {
                // Creative work results open entity detail from the work's entity link and its
                // type.
                flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
            }

            @Override
            public void onClickSearchResult(View view, SearchableBrowseCollection browseCollection, FlowController flowController) {
                // Browse collection results open a new BrowseCollectionFragment built from the
                // title and browse, with the collection's slug in the place where the
                // deleted-recordings screen passes its fragment tag.
                flowController.dive(BrowseCollectionFragment.newInstance(browseCollection.getTitle(), browseCollection.getBrowse(), false),
                        browseCollection.getSlug());
            }
        };
    }
}
