/*
 * Copies dependencies into the fields of a RecordingsRecentlyDeletedFragment. The constructor
 * takes sixteen javax.inject providers and keeps each one in a final field without calling get, so
 * building the injector creates no dependency. Each static inject method takes a fragment and one
 * ready value and writes that value straight into the fragment field of the same name. There is no
 * null check, no copy and no guard against a repeat call; a second call just replaces the earlier
 * value. The methods share no state and need no set order, but a fragment field stays unset until
 * its own method has run.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import javax.inject.Provider;

/**
 * Final, with only final fields, so an instance holds the same providers for its whole life and
 * can be shared between threads once it is built.
 */
public final class RecordingsRecentlyDeletedFragment_MembersInjector {
  /**
   * Fields hold Provider wrappers, not the dependencies, so reading one gives a source to call get
   * on rather than a usable object.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * The type is a Task that yields RecordingsDeleted, not the RecordingsDeleted value itself,
   * whatever the word cache in its name suggests.
   */
  private final Provider<Task<RecordingsDeleted>> recordingsDeletedResourceCacheProvider;

  private final Provider<RecoverDeletedRecordingActionHandlerFactory> recoverRecordingHandlerFactoryProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Like the deleted-recordings field, this holds a provider of a Task; the
   * ParentalControlsSettings come only from that Task.
   */
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;

  private final Provider<Bus> messageBusProvider;

  /**
   * Unlike most fields here, this name lacks the Provider suffix, yet it still holds a Provider of
   * DownloadConditionalResourceProvider; resourceProvider and detailBadgeProvider follow the same
   * pattern.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<ResumePointManager> resumePointManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Arguments are stored by position and as given; a null provider is kept without complaint and
   * fails only when get is called on it.
   */
  public RecordingsRecentlyDeletedFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Task<RecordingsDeleted>> recordingsDeletedResourceCacheProvider, Provider<RecoverDeletedRecordingActionHandlerFactory> recoverRecordingHandlerFactoryProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<Bus> messageBusProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.recordingsDeletedResourceCacheProvider = recordingsDeletedResourceCacheProvider;
    this.recoverRecordingHandlerFactoryProvider = recoverRecordingHandlerFactoryProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Assigns the fragment field directly, so that field must stay visible from this package;
   * renaming or making it private breaks this line. A null argument is written as is.
   */
  public static void injectRecordingsDeletedResourceCache(RecordingsRecentlyDeletedFragment instance, Task<RecordingsDeleted> recordingsDeletedResourceCache) {
    instance.recordingsDeletedResourceCache = recordingsDeletedResourceCache;
  }

  public static void injectRecoverRecordingHandlerFactory(RecordingsRecentlyDeletedFragment instance, RecoverDeletedRecordingActionHandlerFactory recoverRecordingHandlerFactory) {
    instance.recoverRecordingHandlerFactory = recoverRecordingHandlerFactory;
  }

  /**
   * Keeps only the factory; no executor is made here, so creating one is up to whatever code later
   * reads the field.
   */
  public static void injectTaskExecutorFactory(RecordingsRecentlyDeletedFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectErrorFormatter(RecordingsRecentlyDeletedFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectDateTimeUtils(RecordingsRecentlyDeletedFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectParentalControlsSettingsTask(RecordingsRecentlyDeletedFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDownloadManager(RecordingsRecentlyDeletedFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectArtImageLoaderFactory(RecordingsRecentlyDeletedFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Only stores the Bus; the fragment is not registered with it here.
   */
  public static void injectMessageBus(RecordingsRecentlyDeletedFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDownloadConditionalResourceProvider(RecordingsRecentlyDeletedFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectAnalyticsManager(RecordingsRecentlyDeletedFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResumePointManager(RecordingsRecentlyDeletedFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * Receives the ResourceProvider object itself, while the injector field of the same name holds a
   * Provider of it.
   */
  public static void injectResourceProvider(RecordingsRecentlyDeletedFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Like every method here, this one returns nothing and changes only the one field, so callers
   * can inject fields one at a time in any order.
   */
  public static void injectDetailBadgeProvider(RecordingsRecentlyDeletedFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
