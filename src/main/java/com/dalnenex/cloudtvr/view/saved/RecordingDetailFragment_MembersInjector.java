/*
 * Keeps javax.inject providers for the objects RecordingDetailFragment depends on, and offers
 * static methods that copy one resolved object at a time into that fragment's fields. The
 * constructor only stores its providers in final fields, and nothing in this class calls get() on
 * them, so building an instance resolves no dependency. The static inject methods read none of the
 * stored providers and share no state with an instance: each takes an object the caller already
 * holds and assigns it straight to a field of the given fragment. Each setter writes a different
 * field, so they can run in any order, and calling one twice keeps the last value.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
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
 * Declared final, so it cannot be subclassed to add setters; a new dependency of the fragment
 * needs its own provider field, constructor parameter and static setter added here.
 */
public final class RecordingDetailFragment_MembersInjector {
  /**
   * Every provider field is final and assigned once in the constructor; holding a Provider rather
   * than the object itself leaves resolution to whichever caller later invokes get().
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private final Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider;
  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;
  private final Provider<RecoverDeletedRecordingActionHandlerFactory> recoverRecordingHandlerFactoryProvider;
  /**
   * This and the two Task providers below differ only in their type argument (RecordingGroups,
   * RecordingsDeleted, Recordings); the compiler tells them apart by that argument, so passing
   * them in the wrong constructor slots fails to compile even though the erased runtime types are
   * identical.
   */
  private final Provider<Task<RecordingGroups>> recordingsResourceCacheProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<RestrictionsManager> restrictionManagerProvider;
  private final Provider<Task<RecordingsDeleted>> deletedRecordingsCacheProvider;
  private final Provider<Task<Recordings>> scheduledRecordingsCacheProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;
  private final Provider<Bus> messageBusProvider;
  /**
   * Like resourceProvider and detailBadgeProvider below, this field shares a name with the type it
   * wraps but holds a javax.inject Provider; the fragment field of the same name instead receives
   * the resolved object through its static setter.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored as given, with no null
   * checks, so a null provider is kept unchanged; because several parameters have closely related
   * types, arguments must be matched to the declared types by position.
   */
  public RecordingDetailFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider, Provider<DeleteRecordingGroupActionHandlerFactory> deleteRecordingGroupActionHandlerFactoryProvider, Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider, Provider<RecoverDeletedRecordingActionHandlerFactory> recoverRecordingHandlerFactoryProvider, Provider<Task<RecordingGroups>> recordingsResourceCacheProvider, Provider<XtvUserManager> userManagerProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<RestrictionsManager> restrictionManagerProvider, Provider<Task<RecordingsDeleted>> deletedRecordingsCacheProvider, Provider<Task<Recordings>> scheduledRecordingsCacheProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<InternetConnection> internetConnectionProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<Bus> messageBusProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
    this.deleteRecordingGroupActionHandlerFactoryProvider = deleteRecordingGroupActionHandlerFactoryProvider;
    this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
    this.recoverRecordingHandlerFactoryProvider = recoverRecordingHandlerFactoryProvider;
    this.recordingsResourceCacheProvider = recordingsResourceCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.restrictionManagerProvider = restrictionManagerProvider;
    this.deletedRecordingsCacheProvider = deletedRecordingsCacheProvider;
    this.scheduledRecordingsCacheProvider = scheduledRecordingsCacheProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Static, so it needs no injector instance; it writes the fragment's field directly, which
   * compiles only while that field stays visible to this package, and a null argument is stored
   * unchanged.
   */
  public static void injectDeleteRecordingActionHandlerFactory(RecordingDetailFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectDeleteRecordingGroupActionHandlerFactory(RecordingDetailFragment instance, DeleteRecordingGroupActionHandlerFactory deleteRecordingGroupActionHandlerFactory) {
    instance.deleteRecordingGroupActionHandlerFactory = deleteRecordingGroupActionHandlerFactory;
  }

  public static void injectReturnDownloadActionHandlerFactory(RecordingDetailFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectRecoverRecordingHandlerFactory(RecordingDetailFragment instance, RecoverDeletedRecordingActionHandlerFactory recoverRecordingHandlerFactory) {
    instance.recoverRecordingHandlerFactory = recoverRecordingHandlerFactory;
  }

  /**
   * The fragment field is named recordingsResourceCache but receives a Task<RecordingGroups>; the
   * assignment only copies the reference and does not run the task.
   */
  public static void injectRecordingsResourceCache(RecordingDetailFragment instance, Task<RecordingGroups> recordingsResourceCache) {
    instance.recordingsResourceCache = recordingsResourceCache;
  }

  public static void injectUserManager(RecordingDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectErrorFormatter(RecordingDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectRestrictionManager(RecordingDetailFragment instance, RestrictionsManager restrictionManager) {
    instance.restrictionManager = restrictionManager;
  }

  /**
   * This setter and injectScheduledRecordingsCache take Task objects with different type
   * arguments, so swapping the two arguments is a compile error rather than a silent mix-up.
   */
  public static void injectDeletedRecordingsCache(RecordingDetailFragment instance, Task<RecordingsDeleted> deletedRecordingsCache) {
    instance.deletedRecordingsCache = deletedRecordingsCache;
  }

  public static void injectScheduledRecordingsCache(RecordingDetailFragment instance, Task<Recordings> scheduledRecordingsCache) {
    instance.scheduledRecordingsCache = scheduledRecordingsCache;
  }

  /**
   * Only the reference is assigned, so the fragment and the caller end up sharing the same
   * TaskExecutorFactory object rather than separate copies.
   */
  public static void injectTaskExecutorFactory(RecordingDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectDownloadManager(RecordingDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Stores the Task for parental-control settings as given; nothing here starts or awaits it.
   */
  public static void injectParentalControlsSettingsTask(RecordingDetailFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDateTimeUtils(RecordingDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectInternetConnection(RecordingDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectArtImageLoaderFactory(RecordingDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Assigns the Otto Bus reference only; this setter does not register the fragment with the bus
   * or post anything to it.
   */
  public static void injectMessageBus(RecordingDetailFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDownloadConditionalResourceProvider(RecordingDetailFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectAnalyticsManager(RecordingDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResumePointManager(RecordingDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * Takes the resolved ResourceProvider, while this class's own resourceProvider field holds a
   * Provider<ResourceProvider>; the two same-named values have different types.
   */
  public static void injectResourceProvider(RecordingDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Like every setter here it returns nothing and performs no checks, so the fragment's
   * detailBadgeProvider becomes whatever reference is passed, null included.
   */
  public static void injectDetailBadgeProvider(RecordingDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
