/*
 * Sets the dependencies of a PlayNowDetailFragment, one field per static method. An instance
 * stores twenty-five javax.inject.Provider objects handed to its constructor, while each static
 * inject method writes one already-resolved value straight into the named fragment field. Because
 * the fragment class is referenced without an import and its fields are assigned directly, it
 * lives in this package and those fields must be visible here; making one private breaks
 * compilation. The static methods need no injector instance and can be called in any order.
 */
package com.dalnenex.cloudtvr.view;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Final, so no subclass can change how the fields are set.
 */
public final class PlayNowDetailFragment_MembersInjector
{

    /**
     * Every provider is stored final and none is called during construction, so nothing is
     * resolved when the injector is built.
     */
    private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
    private final Provider<AccessibilityHelper>                  accessibilityHelperProvider;
    private final Provider<InternetConnection>                   internetConnectionProvider;
    private final Provider<Bus>                                  messageBusProvider;
    /**
     * The type argument pins the factory to PlayNowDetails, so a factory for another HAL type
     * cannot be passed in.
     */
    private final Provider<HalObjectClientFactory<PlayNowDetails>>
                                                                 playNowDetailHalObjectClientFactoryProvider;
    private final Provider<HalStore>                             halStoreProvider;
    private final Provider<ResumePointManager>                   resumePointManagerProvider;
    private final Provider<Task<ResumePointResource>>            resumePointResourceTaskProvider;
    private final Provider<TaskExecutorFactory>                  taskExecutorFactoryProvider;
    private final Provider<ErrorFormatter>                       errorFormatterProvider;
    private final Provider<XtvAnalyticsManager>                  analyticsManagerProvider;
    private final Provider<Task<ParentalControlsSettings>>       parentalControlsSettingsTaskProvider;
    private final Provider<AuthManager>                          authManagerProvider;
    private final Provider<DownloadManager>                      downloadManagerProvider;
    private final Provider<ArtImageLoaderFactory>                artImageLoaderFactoryProvider;
    private final Provider<DateTimeUtils>                        dateTimeUtilsProvider;
    private final Provider<XtvVodAssetFormatter>                 vodFormatterProvider;
    private final Provider<TveAssetFormatter>                    tveFormatterProvider;
    private final Provider<LinearAssetFormatter>                 linearFormatterProvider;
    private final Provider<DownloadConditionalResourceProvider>
                                                                 downloadConditionalResourceProvider;
    private final Provider<RestrictionsManager>             restrictionsManagerProvider;
    private final Provider<XtvUserManager>                  userManagerProvider;
    private final Provider<ReturnDownloadActionHandlerFactory>
                                                            returnDownloadActionHandlerFactoryProvider;
    private final Provider<ResourceProvider>  resourceProvider;
    private final Provider<DetailBadgeProvider>             detailBadgeProvider;

    /**
     * Each parameter has a distinct Provider type argument, so passing two of them in swapped
     * order fails to compile instead of crossing wires; null providers are stored without checks.
     */
    public PlayNowDetailFragment_MembersInjector(
        Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider,
        Provider<AccessibilityHelper> accessibilityHelperProvider,
        Provider<InternetConnection> internetConnectionProvider, Provider<Bus> messageBusProvider,
        Provider<HalObjectClientFactory<PlayNowDetails>> playNowDetailHalObjectClientFactoryProvider,
        Provider<HalStore> halStoreProvider, Provider<ResumePointManager> resumePointManagerProvider,
        Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
        Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
        Provider<ErrorFormatter> errorFormatterProvider,
        Provider<XtvAnalyticsManager> analyticsManagerProvider,
        Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider,
        Provider<AuthManager> authManagerProvider,
        Provider<DownloadManager> downloadManagerProvider,
        Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider,
        Provider<DateTimeUtils> dateTimeUtilsProvider,
        Provider<XtvVodAssetFormatter> vodFormatterProvider,
        Provider<TveAssetFormatter> tveFormatterProvider,
        Provider<LinearAssetFormatter> linearFormatterProvider,
        Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider,
        Provider<RestrictionsManager> restrictionsManagerProvider,
        Provider<XtvUserManager> userManagerProvider,
        Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<DetailBadgeProvider> detailBadgeProvider)
    {
        this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.internetConnectionProvider = internetConnectionProvider;
        this.messageBusProvider = messageBusProvider;
        this.playNowDetailHalObjectClientFactoryProvider = playNowDetailHalObjectClientFactoryProvider;
        this.halStoreProvider = halStoreProvider;
        this.resumePointManagerProvider = resumePointManagerProvider;
        this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
        this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
        this.authManagerProvider = authManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.vodFormatterProvider = vodFormatterProvider;
        this.tveFormatterProvider = tveFormatterProvider;
        this.linearFormatterProvider = linearFormatterProvider;
        this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
        this.restrictionsManagerProvider = restrictionsManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
        this.resourceProvider = resourceProvider;
        this.detailBadgeProvider = detailBadgeProvider;
    }


    /**
     * Overwrites the field unconditionally: a null argument clears it, a second call replaces the
     * first value, and a null instance throws NullPointerException. The same holds for every
     * inject method below.
     */
    public static void injectInternetConnection(PlayNowDetailFragment instance,
            InternetConnection internetConnection)
    {
        instance.internetConnection = internetConnection;
    }


    /**
     * Stores the given Bus reference itself, so the fragment shares that bus with whatever else
     * the caller gave it to.
     */
    public static void injectMessageBus(PlayNowDetailFragment instance, Bus messageBus)
    {
        instance.messageBus = messageBus;
    }


    /**
     * Hands over the factory, not a client built from it, so the injector itself makes no client.
     */
    public static void injectPlayNowDetailHalObjectClientFactory(PlayNowDetailFragment instance,
            HalObjectClientFactory<PlayNowDetails> playNowDetailHalObjectClientFactory)
    {
        instance.playNowDetailHalObjectClientFactory = playNowDetailHalObjectClientFactory;
    }


    /**
     * Unlike the other methods, this passes the Provider itself, so the fragment gets a store only
     * when it calls get(), and each call may yield a different instance depending on the
     * provider's scope.
     */
    public static void injectHalStoreProvider(PlayNowDetailFragment instance,
            Provider<HalStore> halStoreProvider)
    {
        instance.halStoreProvider = halStoreProvider;
    }


    /**
     * Plain reference assignment; the manager is shared with the caller, not copied.
     */
    public static void injectResumePointManager(PlayNowDetailFragment instance,
            ResumePointManager resumePointManager)
    {
        instance.resumePointManager = resumePointManager;
    }


    /**
     * Receives a Task typed on ResumePointResource rather than the resource itself; this method
     * triggers no work on it.
     */
    public static void injectResumePointResourceTask(PlayNowDetailFragment instance,
            Task<ResumePointResource> resumePointResourceTask)
    {
        instance.resumePointResourceTask = resumePointResourceTask;
    }


    /**
     * Stores the factory only; no executor is created here.
     */
    public static void injectTaskExecutorFactory(PlayNowDetailFragment instance,
            TaskExecutorFactory taskExecutorFactory)
    {
        instance.taskExecutorFactory = taskExecutorFactory;
    }


    /**
     * Sets the fragment's errorFormatter field; like every method here it returns nothing and
     * reports no failure.
     */
    public static void injectErrorFormatter(PlayNowDetailFragment instance,
            ErrorFormatter errorFormatter)
    {
        instance.errorFormatter = errorFormatter;
    }


    /**
     * The fragment field must be of type XtvAnalyticsManager or a supertype for this assignment to
     * compile.
     */
    public static void injectAnalyticsManager(PlayNowDetailFragment instance,
            XtvAnalyticsManager analyticsManager)
    {
        instance.analyticsManager = analyticsManager;
    }


    /**
     * As with the resume-point task, the fragment gets a Task typed on ParentalControlsSettings,
     * not the settings value; nothing is executed by this call.
     */
    public static void injectParentalControlsSettingsTask(PlayNowDetailFragment instance,
            Task<ParentalControlsSettings> parentalControlsSettingsTask)
    {
        instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
    }


    /**
     * The injector keeps no reference to the instance or the value after this assignment.
     */
    public static void injectAuthManager(PlayNowDetailFragment instance,
            AuthManager authManager)
    {
        instance.authManager = authManager;
    }


    /**
     * DownloadManager here is this program's own type from its downloads package, not the Android
     * system service of the same simple name.
     */
    public static void injectDownloadManager(PlayNowDetailFragment instance,
            DownloadManager downloadManager)
    {
        instance.downloadManager = downloadManager;
    }


    /**
     * Stores the factory for art image loaders; no loader is built by this call.
     */
    public static void injectArtImageLoaderFactory(PlayNowDetailFragment instance,
            ArtImageLoaderFactory artImageLoaderFactory)
    {
        instance.artImageLoaderFactory = artImageLoaderFactory;
    }


    /**
     * Passes a DateTimeUtils object by reference; the fragment field holds that same object.
     */
    public static void injectDateTimeUtils(PlayNowDetailFragment instance,
            DateTimeUtils dateTimeUtils)
    {
        instance.dateTimeUtils = dateTimeUtils;
    }


    /**
     * The three formatter methods that follow each fill a separate field, one per type:
     * XtvVodAssetFormatter, TveAssetFormatter and LinearAssetFormatter; setting one leaves the
     * others untouched.
     */
    public static void injectVodFormatter(PlayNowDetailFragment instance,
            XtvVodAssetFormatter vodFormatter)
    {
        instance.vodFormatter = vodFormatter;
    }


    public static void injectTveFormatter(PlayNowDetailFragment instance,
            TveAssetFormatter tveFormatter)
    {
        instance.tveFormatter = tveFormatter;
    }


    public static void injectLinearFormatter(PlayNowDetailFragment instance,
            LinearAssetFormatter linearFormatter)
    {
        instance.linearFormatter = linearFormatter;
    }


    /**
     * The parameter shares its name with the injector's Provider field, but this static method
     * writes the fragment's field, not the injector's.
     */
    public static void injectDownloadConditionalResourceProvider(PlayNowDetailFragment instance,
            DownloadConditionalResourceProvider downloadConditionalResourceProvider)
    {
        instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    }


    /**
     * RestrictionsManager comes from the inhome package; this only stores the reference.
     */
    public static void injectRestrictionsManager(PlayNowDetailFragment instance,
            RestrictionsManager restrictionsManager)
    {
        instance.restrictionsManager = restrictionsManager;
    }


    /**
     * The field must accept an XtvUserManager; the value is assigned without validation.
     */
    public static void injectUserManager(PlayNowDetailFragment instance,
            XtvUserManager userManager)
    {
        instance.userManager = userManager;
    }


    /**
     * Stores the handler factory; no handler is created here.
     */
    public static void injectReturnDownloadActionHandlerFactory(PlayNowDetailFragment instance,
            ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory)
    {
        instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
    }


    /**
     * Same naming overlap as above: the injector's resourceProvider field holds a
     * Provider<ResourceProvider>, whereas this method assigns a ResourceProvider value to the
     * fragment.
     */
    public static void injectResourceProvider(PlayNowDetailFragment instance,
            ResourceProvider resourceProvider)
    {
        instance.resourceProvider = resourceProvider;
    }


    /**
     * Likewise detailBadgeProvider names a Provider<DetailBadgeProvider> on the injector but a
     * DetailBadgeProvider on the fragment.
     */
    public static void injectDetailBadgeProvider(PlayNowDetailFragment instance,
            DetailBadgeProvider detailBadgeProvider)
    {
        instance.detailBadgeProvider = detailBadgeProvider;
    }

}
