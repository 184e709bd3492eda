/*
 * Keeps javax.inject providers for the objects RecordingsMultipleDetailFragment depends on, and
 * offers static methods that write one resolved object at a time into that fragment's fields.
 * Construction only stores the providers, and no get() call appears in this class. The static
 * setters read none of the stored providers and share no state: each assigns its argument to a
 * different field of the given fragment, so call order does not matter and a repeated call keeps
 * the last value. Compared with RecordingDetailFragment_MembersInjector, this class adds an
 * AndroidDevice dependency and has no deleted-recordings task, scheduled-recordings task or
 * recovery handler factory.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import javax.inject.Provider;

/**
 * Declared final, so a new dependency of the fragment needs its own provider field, constructor
 * parameter and static setter added here rather than in a subclass.
 */
public final class RecordingsMultipleDetailFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  /**
   * Holds a Provider<TaskExecutorFactory> under the name providerFactoryProvider; the matching
   * fragment field is providerFactory, which injectProviderFactory fills with an already resolved
   * TaskExecutorFactory.
   */
  private final Provider<TaskExecutorFactory> providerFactoryProvider;
  /**
   * Besides parentalControlsSettingsTaskProvider, this is the only Task-typed provider here; its
   * RecordingGroups type argument keeps the two apart at compile time.
   */
  private final Provider<Task<RecordingGroups>> recordingsCacheProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private final Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider;
  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<RestrictionsManager> restrictionManagerProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  /**
   * This dependency has no counterpart in the single-recording injector; injectAndroidDevice
   * places the resolved value in the fragment's androidDevice field.
   */
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Parameters are stored in declaration order with no null checks, so a null provider is kept
   * unchanged; arguments must be passed by position to match each declared Provider type.
   */
  public RecordingsMultipleDetailFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<TaskExecutorFactory> providerFactoryProvider, Provider<Task<RecordingGroups>> recordingsCacheProvider, Provider<DownloadManager> downloadManagerProvider, Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider, Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider, Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider, Provider<XtvUserManager> userManagerProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<RestrictionsManager> restrictionManagerProvider, Provider<InternetConnection> internetConnectionProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<Bus> messageBusProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.recordingsCacheProvider = recordingsCacheProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
    this.deleteRecordingGroupActionHandlerFactoryProvider = deleteRecordingGroupActionHandlerFactoryProvider;
    this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.restrictionManagerProvider = restrictionManagerProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Static and writes the fragment's providerFactory field directly, which compiles only while
   * that field stays visible to this package; a null argument is stored unchanged.
   */
  public static void injectProviderFactory(RecordingsMultipleDetailFragment instance, TaskExecutorFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * The fragment field here is named recordingsCache, not recordingsResourceCache as in the
   * single-recording fragment, though both receive a Task<RecordingGroups>; only the reference is
   * copied, and the task is not run.
   */
  public static void injectRecordingsCache(RecordingsMultipleDetailFragment instance, Task<RecordingGroups> recordingsCache) {
    instance.recordingsCache = recordingsCache;
  }

  /**
   * Copies the DownloadManager reference, so the fragment shares the same object the caller passed
   * rather than getting its own copy.
   */
  public static void injectDownloadManager(RecordingsMultipleDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDeleteRecordingActionHandlerFactory(RecordingsMultipleDetailFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectDeleteRecordingGroupActionHandlerFactory(RecordingsMultipleDetailFragment instance, DeleteRecordingGroupActionHandlerFactory deleteRecordingGroupActionHandlerFactory) {
    instance.deleteRecordingGroupActionHandlerFactory = deleteRecordingGroupActionHandlerFactory;
  }

  public static void injectReturnDownloadActionHandlerFactory(RecordingsMultipleDetailFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectUserManager(RecordingsMultipleDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectArtImageLoaderFactory(RecordingsMultipleDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectErrorFormatter(RecordingsMultipleDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Stores the Task for parental-control settings as given; this setter neither starts the task
   * nor waits for its result.
   */
  public static void injectParentalControlsSettingsTask(RecordingsMultipleDetailFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDateTimeUtils(RecordingsMultipleDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectRestrictionManager(RecordingsMultipleDetailFragment instance, RestrictionsManager restrictionManager) {
    instance.restrictionManager = restrictionManager;
  }

  public static void injectInternetConnection(RecordingsMultipleDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  /**
   * Assigns the resolved AndroidDevice; no other setter in this class touches the androidDevice
   * field, so this call alone determines its value.
   */
  public static void injectAndroidDevice(RecordingsMultipleDetailFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  /**
   * Assigns the Otto Bus reference only; it does not register the fragment with the bus or post
   * any event.
   */
  public static void injectMessageBus(RecordingsMultipleDetailFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDownloadConditionalResourceProvider(RecordingsMultipleDetailFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectAnalyticsManager(RecordingsMultipleDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResumePointManager(RecordingsMultipleDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * Takes a resolved ResourceProvider, while this class's resourceProvider field holds a
   * Provider<ResourceProvider>; the same name refers to two different types.
   */
  public static void injectResourceProvider(RecordingsMultipleDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Like every setter here it returns nothing and performs no checks, so the fragment's
   * detailBadgeProvider becomes whatever reference is passed, null included.
   */
  public static void injectDetailBadgeProvider(RecordingsMultipleDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
