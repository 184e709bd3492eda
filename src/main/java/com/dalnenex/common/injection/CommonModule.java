/*
 * Builds the application-wide dependency graph from a single Application instance. It supplies
 * platform system services, orientation strategies, error formatting, executors, and the HAL
 * clients, tasks and caches for recordings, channels, the program grid and search. Providers take
 * each other's results as parameters. For example, the authorized HttpService, HypermediaClient
 * and HalParser flow into every HAL client, and most clients are then wrapped by a task that adds
 * caching or revalidation. Qualifier annotations such as @Default, @Authorizing, @PerResponse and
 * @SessionCache keep several bindings of one type apart. Generated factory classes call these
 * package-private methods and reject a null result.
 */
package com.dalnenex.common.injection;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.core.executor.SingleThreadedExecutorFactory;
import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.comcast.cim.halrepository.SimpleHalStore;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.StaleIfErrorHttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.comcast.cim.taskexecutor.task.SimpleCachingTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.accessibility.DefaultAccessibilityController;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.auth.AuthenticationLauncher;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.auth.DefaultAuthenticationLauncher;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.container.SingleThreaded;
import com.dalnenex.common.error.ChainedErrorFormatter;
import com.dalnenex.common.injection.halstore.PerResponse;
import com.dalnenex.common.model.NamespacedFileCache;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.model.provider.SimpleCachingProvider;
import com.dalnenex.common.utils.AndroidBus;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.error.DefaultErrorFormatter;
import com.dalnenex.common.webservice.DefaultHalRequestProvider;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalObjectProvider;
import com.dalnenex.common.webservice.HalObjectRevalidatingTask;
import com.dalnenex.common.webservice.HalObjectTask;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.LinearChannelResourceFetcher;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CommonModule {
    /**
     * The only state in the module. provideApplication returns it, and it is passed back into most
     * other providers as their Application parameter.
     */
    private final Application application;

    /**
     * Must be given the running Application, because system services, resources and file
     * directories are all read from it.
     */
    public CommonModule(Application application) {
        this.application = application;
    }

    Application provideApplication() {
        return application;
    }

    @ApplicationLifecycle
    Lifecycle provideApplicationLifecycle() {
        // The process-wide lifecycle reflects the app as a whole going to foreground or
        // background, not the state of any single activity.
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    Bus provideMessageBus() {
        // A new AndroidBus is constructed each time this method runs.
        return new AndroidBus();
    }

    @Default
    OrientationStrategy provideDefaultOrientationStrategy(final AndroidDevice device) {
        return new OrientationStrategy() {
            @Override public int getAppropriateOrientation() {
                // The choice is made each time an orientation is requested. A tablet gets
                // SCREEN_ORIENTATION_USER and follows the user's rotation setting. Any other
                // device is held to USER_PORTRAIT, which allows normal and reverse portrait.
                return device.isTabletDevice() ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            }
        };
    }

    @PortraitOrientation
    OrientationStrategy providePortraitOrientationStrategy(final AndroidDevice device) {
        return new OrientationStrategy() {
            @Override public int getAppropriateOrientation() {
                // Portrait on every device; unlike the @Default strategy, this one never consults
                // the device.
                return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            }
        };
    }

    @FreeRotation
    OrientationStrategy provideFreeRotationOrientationStrategy() {
        return new OrientationStrategy() {
            @Override public int getAppropriateOrientation() {
                // Rotation follows the user's setting on every device, tablet or not.
                return ActivityInfo.SCREEN_ORIENTATION_USER;
            }
        };
    }

    XtvAndroidDevice provideXtvAndroidDevice(Application application,
                                             Resources resources,
                                             TelephonyManager telephonyManager,
                                             ConnectivityManager connectivityManager) {
        // Built from the telephony and connectivity managers produced by the two providers below.
        // provideAndroidDevice later exposes this same object under the AndroidDevice type.
        return new XtvAndroidDevice(application, resources, telephonyManager, connectivityManager);
    }

    TelephonyManager provideTelephonyManager(Application application) {
        // getSystemService returns Object, so each system-service provider casts to the manager
        // class that matches its service constant. The call may return null on a device without
        // that service.
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    ConnectivityManager provideConnectivityManager(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    WifiManager provideWifiManager(Application application) {
        return (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
    }

    Resources provideResources(Application application) {
        return application.getResources();
    }

    SharedPreferences provideSharedPreferences(Application application) {
        // Uses the app's default preferences file, so every consumer of this binding reads and
        // writes the same store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    ViewConfiguration provideViewConfiguration(Application application) {
        // ViewConfiguration.get gives touch slop and similar values scaled for the display of the
        // given context.
        return ViewConfiguration.get(application);
    }

    AccessibilityManager provideAccessibilityManager(Application application) {
        return (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    Handler provideHandler() {
        // Bound to the main looper, so anything posted through this handler runs on the UI thread,
        // whichever thread posts it.
        return new Handler(Looper.getMainLooper());
    }

    AuthenticationLauncherFactory provideAuthenticationLauncherFactory(final AuthenticationStrategy authStrategy) {
        // Creating the launcher waits until an Activity exists. Each call builds a new
        // DefaultAuthenticationLauncher around that activity and the one AuthenticationStrategy
        // captured here.
        return new AuthenticationLauncherFactory() {
            @Override public AuthenticationLauncher createAuthenticationLauncher(Activity activity) {
                return new DefaultAuthenticationLauncher(authStrategy, activity);
            }
        };
    }

    TaskExecutorFactory provideTaskExecutorFactory(UIThreadExecutor uThreadExecutor) {
        // Combines a new SingleThreadedExecutorFactory with the injected UI-thread executor.
        return new TaskExecutorFactory(new SingleThreadedExecutorFactory(), uThreadExecutor);
    }

    InputMethodManager provideInputMethodManager(Application application) {
        return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    HypermediaClient provideHypermediaClient() {
        return new HypermediaClientImpl();
    }

    Context provideApplicationContext(Application application) {
        // Application already extends Context, so this cast is an upcast and cannot fail.
        return (Context) application;
    }

    @FileCache
    StorageCache providePermanentFileCache(Application application, AppConfiguration config) {
        // Stored under the app's private files directory, in the namespace named by the
        // configuration. provideRecordingsPermanentCache uses the same directory with the
        // recordings cache name instead.
        return new NamespacedFileCache(application.getFilesDir(), config.getPermanentCacheNamespace());
    }

    @Default
    ErrorFormatter provideErrorFormatter(@NoDefaultMatch ErrorFormatter appErrorFormatter,
                                         Resources resources,
                                         ErrorHandlingUtil errorHandlingUtil) {
        // Order matters: the app-specific formatter goes first and DefaultErrorFormatter second in
        // the list handed to ChainedErrorFormatter. The input is qualified @NoDefaultMatch, so
        // this @Default binding does not depend on itself.
        List<ErrorFormatter> formatterList = Lists.newArrayList();
        formatterList.add(appErrorFormatter);
        formatterList.add(new DefaultErrorFormatter(resources, errorHandlingUtil));
        return new ChainedErrorFormatter(formatterList);
    }

    MinimumIntervalRevalidationPolicy provideRootResourceRevalidationPolicy(AppConfiguration config) {
        // The revalidation interval, in milliseconds, comes from the configured root resource
        // cache age.
        return new MinimumIntervalRevalidationPolicy(config.getRootResourceCacheAgeInMillis());
    }

    DateTimeUtils provideDateTimeUtils(Application application, Resources resources) {
        // get builds a new Date on every call, so DateTimeUtils sees the current time whenever it
        // asks, not the time this provider ran.
        Provider<Date> dateProvider = new Provider<Date>() {
            @Override
            public Date get() {
                return new Date();
            }
        };
        Random random = new Random();

        // Passes the application context obtained from getApplicationContext rather than the
        // Application object directly.
        return new DateTimeUtils(dateProvider, random, application.getApplicationContext());
    }

    @ScheduledRecordings
    HalObjectClient<Recordings> provideScheduledRecordingsClient(@ScheduledRecordings HalUrlProvider scheduledRecordingsUrlProvider,
                                                                 @Authorizing HttpService httpService,
                                                                 HypermediaClient hypermediaClient,
                                                                 HalParser halParser) {

        // Fetches Recordings from the scheduled-recordings URL through the authorized HTTP service
        // and parses them with the shared HalParser.
        return new HalObjectClient(scheduledRecordingsUrlProvider, Recordings.class, httpService, hypermediaClient, halParser);
    }

    @RecordingsCache
    StorageCache provideRecordingsPermanentCache(Application application, AppConfiguration config) {
        return new NamespacedFileCache(application.getFilesDir(), config.getRecordingsPermanentCacheName());
    }

    Task<RecorderSummary> provideRecorderSummaryResourceCache(@RecorderSummaryUrl HalUrlProvider recorderSummaryUrlProvider,
                                                              @Authorizing HttpService authorizedHttpService,
                                                              HypermediaClient hypermediaClient,
                                                              HalParser halParser,
                                                              @PerResponse javax.inject.Provider<HalStore> halStoreJavaxProvider) {
        // Client for RecorderSummary at the recorder-summary URL. HalObjectTask receives a javax
        // Provider of stores rather than a single store. The @PerResponse provider below
        // constructs a new DefaultHalStore each time it runs.
        HalObjectClient<RecorderSummary> recorderSummaryHalObjectClient =
                new HalObjectClient<>(
                        recorderSummaryUrlProvider,
                        RecorderSummary.class,
                        authorizedHttpService,
                        hypermediaClient,
                        halParser);

        return new HalObjectTask<>(recorderSummaryHalObjectClient, halStoreJavaxProvider, RecorderSummary.class);
    }

    @WithoutResumePoints
    Task<RecordingGroups> provideRecordingsWithoutResumePointsTask(HalObjectClient<RecordingGroups> recordingsHalObjectClient,
                                                                   @PerResponse javax.inject.Provider<HalStore> halStoreJavaxProvider) {
        // A plain HalObjectTask around the unqualified RecordingGroups client, with no caching
        // layer of its own.
        return new HalObjectTask<>(recordingsHalObjectClient, halStoreJavaxProvider, RecordingGroups.class);
    }

    @SessionCache
    Task<RecordingGroups> provideRecordingsSessionCache(@Default Task<RecordingGroups> task) {
        // @SessionCache consumers get the @Default task wrapped in SimpleCachingTask. The wrapper
        // depends on the @Default binding, so the two qualifiers must differ or the binding would
        // require itself.
        return new SimpleCachingTask<>(task);
    }

    AccessibilityController provideDefaultAccessibilityController(Application application, AccessibilityHelper helper) {
        return new DefaultAccessibilityController(application, helper);
    }

    HalParser provideHalParser(HalTypeAdapterRegistry registry) {
        // Parsing behaviour comes from the type adapters held in the registry passed in.
        return new DefaultHalParser(registry);
    }

    @UserAgent
    String provideUserAgent(AndroidApplicationInfoProvider applicationInfoProvider,
                            AndroidDevice androidDevice, AppConfiguration appConfig) {
        // Locale.US keeps the %d formatting fixed, whatever the device locale. Spaces in the model
        // become underscores, and a null model prints as the text null. Example: prefix App,
        // version 2.1, maker M, model Tab X, largest dimension 1920, release 9, brand B and device
        // id d1 give "App 2.1 / M; Tab_X 1920 / Android 9 / B / d1".
        return String.format(Locale.US, "%s %s / %s; %s %d / Android %s / %s / %s",
                appConfig.getUserAgentPrefix(),
                applicationInfoProvider.getVersionName(),
                Build.MANUFACTURER,
                Build.MODEL != null ? Build.MODEL.replaceAll(" ", "_") : "null",
                androidDevice.getLargestScreenDimension(),
                Build.VERSION.RELEASE,
                Build.BRAND,
                androidDevice.getDeviceId());
    }

    HalObjectClient<LinearChannelResource> provideChannelResourceClient(
            @Authorizing HttpService authorizedHttpService,
            HypermediaClient hypermediaClient,
            @ChannelUrlProvider HalUrlProvider linearCollectionUrlProvider,
            HalParser halParser,
            XtvAnalyticsManager xtvAnalyticsManager,
            XtvUserManager userManager) {

        // Wraps the authorized service in StaleIfErrorHttpService, passing an empty HttpService
        // array as its second argument.
        StaleIfErrorHttpService serviceWithReauth = new StaleIfErrorHttpService(authorizedHttpService, new HttpService[0]);
        // Unlike the other clients, the channel client is built from a request provider and a
        // fetcher rather than a URL provider, service and parser. Requests come from the
        // @ChannelUrlProvider URL, and responses go through LinearChannelResourceFetcher, which
        // also receives the analytics and user managers.
        DefaultHalRequestProvider halRequestProvider = new DefaultHalRequestProvider(linearCollectionUrlProvider);
        LinearChannelResourceFetcher linearCollectionResourceFetcher =
                new LinearChannelResourceFetcher(hypermediaClient, serviceWithReauth, halParser, xtvAnalyticsManager, userManager);
        return new HalObjectClient(halRequestProvider, LinearChannelResource.class, linearCollectionResourceFetcher);
    }

    Task<LinearChannelResource> provideChannelResourceCache(
            HalObjectClient<LinearChannelResource> linearCollectionResourceClient,
            AppConfiguration appConfiguration,
            @PerResponse javax.inject.Provider<HalStore> halStoreProvider) {
        // Channel data uses its own configured cache age in milliseconds, separate from the root
        // resource age used by provideRootResourceRevalidationPolicy.
        MinimumIntervalRevalidationPolicy revalidationPolicy = new MinimumIntervalRevalidationPolicy(appConfiguration.getLinearChannelResourceCacheAgeInMillis());
        // HalObjectRevalidatingTask combines the channel client, this policy and the per-response
        // store provider.
        return new HalObjectRevalidatingTask(linearCollectionResourceClient, revalidationPolicy, halStoreProvider, LinearChannelResource.class);
    }

    HalObjectClientFactory<SearchResults> provideSearchResultsHalObjectClientFactory(
            @Authorizing HttpService authorizedHttpService,
            HypermediaClient hypermediaClient,
            HalParser halParser) {
        // Takes no URL provider, unlike the HalObjectClients built in this module; the factory
        // gets only the result type, service, hypermedia client and parser.
        return new HalObjectClientFactory<>(SearchResults.class, authorizedHttpService, hypermediaClient, halParser);
    }

    /**
     * The task returned here is the gridShapeCache that provideGridChunkProvider receives as a
     * parameter.
     */
    Task<HalGridShape> provideGridShapeCache(@Authorizing HttpService authorizedHttpService,
                                             HypermediaClient hypermediaClient,
                                             @GridShape HalUrlProvider gridShapeUrlProvider,
                                             HalParser halParser) {
        HalObjectClient<HalGridShape> gridShapeHalObjectClient =
                new HalObjectClient<>(
                        gridShapeUrlProvider,
                        HalGridShape.class,
                        authorizedHttpService,
                        hypermediaClient,
                        halParser);

        // memory cache of final shape representation
        return new SimpleCachingProvider<>(new HalObjectProvider<>(gridShapeHalObjectClient, HalGridShape.class));
    }

    @SingleThreaded
    Executor provideSingleThreadedExecutor() {
        // Runs submitted work one task at a time, in submission order, on a single background
        // thread.
        return Executors.newSingleThreadExecutor();
    }

    @ImageLoader
    Executor provideImageLoaderExecutor() {
        // Creates threads as needed and reuses idle ones, with no fixed cap on how many run at
        // once.
        return Executors.newCachedThreadPool();
    }

    GridChunkProvider provideGridChunkProvider(@Authorizing HttpService authorizedHttpService,
                                               HypermediaClient hypermediaClient,
                                               AppConfiguration appConfiguration,
                                               Task<HalGridShape> gridShapeCache,
                                               HalParser halParser) {

        // GridChunkProvider gets a client factory for HalGridChunk rather than a single client,
        // plus the configured number of chunks to cache and the grid shape task.
        HalObjectClientFactory<HalGridChunk> gridChunkClientFactory =
                new HalObjectClientFactory<>(HalGridChunk.class, authorizedHttpService, hypermediaClient, halParser);

        return new GridChunkProvider(gridChunkClientFactory, appConfiguration.numGridChunksToCache(), gridShapeCache);
    }

    @PerResponse
    HalStore provideScheduledRecordingsHalStore() {
        // Builds a new store on each call, named by the simple name of the PerResponse annotation.
        return new DefaultHalStore(PerResponse.class.getSimpleName());
    }

    SimpleHalStore provideSimpleHalStore() {
        return new SimpleHalStore();
    }

    AndroidDevice provideAndroidDevice(XtvAndroidDevice xtvAndroidDevice) {
        // Returns the same object it receives, so the AndroidDevice binding is backed by the
        // XtvAndroidDevice binding.
        return xtvAndroidDevice;
    }

    @UIThread
    Executor provideUIThreadExecutorAsExecutor(UIThreadExecutor uiThreadExecutor) {
        // Exposes the UIThreadExecutor as a plain Executor under the @UIThread qualifier.
        return uiThreadExecutor;
    }

    HalObjectClientFactory<PeopleAlsoWatched> providePeopleAlsoWatchedHalObjectClientFactory(
            @Authorizing HttpService authorizedHttpService,
            HypermediaClient hypermediaClient,
            HalParser halParser) {
        // Same wiring as the search-results factory, but for PeopleAlsoWatched results.
        return new HalObjectClientFactory<>(PeopleAlsoWatched.class, authorizedHttpService, hypermediaClient, halParser);
    }
}
