/*
 * Copies dependencies into the fields of a ScheduledRecordingsFragment. The constructor keeps
 * twenty-one javax.inject providers in final fields and calls get on none of them, so building the
 * injector resolves nothing. Each static inject method takes a fragment and one ready value and
 * assigns it to the fragment field of the matching name. No method checks for null, copies its
 * argument or refuses a second call, and a repeat call overwrites the field. The methods share no
 * state, so their order does not matter, but a field keeps its default value until its own method
 * runs.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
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
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import javax.inject.Provider;

/**
 * Final, with final fields only, so the stored providers cannot be swapped after construction and
 * an instance can be reused for many fragments.
 */
public final class ScheduledRecordingsFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * A provider of a Task that yields Recordings; the list of recordings comes from running that
   * Task, not from this field directly.
   */
  private final Provider<Task<Recordings>> scheduledRecordingsCacheProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;

  /**
   * The lowercase u in dateTimeutils matches the fragment field and the injectDateTimeutils
   * method; renaming only one of them breaks the assignment.
   */
  private final Provider<DateTimeUtils> dateTimeutilsProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<XtvUserManager> userManagerProvider;

  /**
   * Holds a provider of a Task that yields RecorderSummary, kept separate from the Recordings task
   * so the two can come from different sources.
   */
  private final Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider;

  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  /**
   * As with the other Task fields, the ParentalControlsSettings are reached only through the Task
   * this provider returns.
   */
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> messageBusProvider;

  /**
   * The name drops the Provider suffix but the type is still a Provider of
   * DownloadConditionalResourceProvider; resourceProvider and detailBadgeProvider do the same.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;

  private final Provider<ResumePointManager> resumePointManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Parameters are stored by position. The three Task providers differ only in their type
   * argument, which is what keeps them from being swapped. A null provider is stored silently and
   * fails only when get is called on it.
   */
  public ScheduledRecordingsFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Task<Recordings>> scheduledRecordingsCacheProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider, Provider<DateTimeUtils> dateTimeutilsProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<XtvUserManager> userManagerProvider, Provider<Task<RecorderSummary>> recorderSummaryResourceCacheProvider, Provider<RestrictionsManager> restrictionsManagerProvider, Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<Bus> messageBusProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.scheduledRecordingsCacheProvider = scheduledRecordingsCacheProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
    this.dateTimeutilsProvider = dateTimeutilsProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.userManagerProvider = userManagerProvider;
    this.recorderSummaryResourceCacheProvider = recorderSummaryResourceCacheProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Writes the fragment field directly, so that field must be visible from this package; making it
   * private or renaming it breaks this method.
   */
  public static void injectScheduledRecordingsCache(ScheduledRecordingsFragment instance, Task<Recordings> scheduledRecordingsCache) {
    instance.scheduledRecordingsCache = scheduledRecordingsCache;
  }

  public static void injectTaskExecutorFactory(ScheduledRecordingsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Stores the factory only; no delete handler is built here, so handlers exist only once code
   * reading the field creates them.
   */
  public static void injectDeleteRecordingActionHandlerFactory(ScheduledRecordingsFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  /**
   * Takes a DateTimeUtils but keeps the odd field spelling dateTimeutils; both sides must change
   * together.
   */
  public static void injectDateTimeutils(ScheduledRecordingsFragment instance, DateTimeUtils dateTimeutils) {
    instance.dateTimeutils = dateTimeutils;
  }

  public static void injectErrorFormatter(ScheduledRecordingsFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectUserManager(ScheduledRecordingsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Replaces whatever Task the fragment held before; passing null clears the field without error.
   */
  public static void injectRecorderSummaryResourceCache(ScheduledRecordingsFragment instance, Task<RecorderSummary> recorderSummaryResourceCache) {
    instance.recorderSummaryResourceCache = recorderSummaryResourceCache;
  }

  public static void injectRestrictionsManager(ScheduledRecordingsFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectParentalControlsSettingsTask(ScheduledRecordingsFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDownloadManager(ScheduledRecordingsFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectArtImageLoaderFactory(ScheduledRecordingsFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectAnalyticsManager(ScheduledRecordingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Only assigns the Bus; this method does not register the fragment on it.
   */
  public static void injectMessageBus(ScheduledRecordingsFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDownloadConditionalResourceProvider(ScheduledRecordingsFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectResumePointManager(ScheduledRecordingsFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * The AuthManager is set separately from the AuthenticatingFragmentDelegateFactory held by this
   * injector; this method touches only the authManager field.
   */
  public static void injectAuthManager(ScheduledRecordingsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFeatureManager(ScheduledRecordingsFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  /**
   * Receives the ResourceProvider object itself, while the injector field of the same name holds a
   * Provider of it.
   */
  public static void injectResourceProvider(ScheduledRecordingsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Last of the setters; like the others it changes one field, returns nothing and can run before
   * or after any of them.
   */
  public static void injectDetailBadgeProvider(ScheduledRecordingsFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
