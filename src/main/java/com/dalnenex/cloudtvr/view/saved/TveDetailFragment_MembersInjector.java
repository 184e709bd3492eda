/*
 * Sets dependencies on a TveDetailFragment by writing them straight into its fields. The
 * constructor only stores one javax.inject Provider per dependency. The static inject methods work
 * separately from those providers: each takes a fragment and a ready-made value and assigns one
 * field. The static methods need no injector instance and no call order, since each touches only
 * its own field. A later call for the same field replaces the earlier value.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import javax.inject.Provider;

/**
 * Holds the fragment's dependency providers in final fields, one per constructor parameter;
 * nothing here changes them after construction.
 */
public final class TveDetailFragment_MembersInjector {
  /**
   * Each Provider hands out an instance only when its get() is called, so storing it here builds
   * none of the fragment's dependencies.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  private final Provider<Task<RecentResource>> recentResourceTaskProvider;
  private final Provider<ParentalControlsSettingsTask> parentalControlsSettingsTaskProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<EntityRepository> entityRepositoryProvider;
  private final Provider<DownloadedTveProgramListTask> downloadedTveProgramListTaskProvider;
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Copies every provider unchanged into the field of the same name, with no null check. Each
   * parameter has a distinct Provider type argument, so passing two of them in swapped positions
   * fails to compile rather than wiring the wrong dependency.
   */
  public TveDetailFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Task<RecentResource>> recentResourceTaskProvider, Provider<ParentalControlsSettingsTask> parentalControlsSettingsTaskProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<RestrictionsManager> restrictionsManagerProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<InternetConnection> internetConnectionProvider, Provider<XtvUserManager> userManagerProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<EntityRepository> entityRepositoryProvider, Provider<DownloadedTveProgramListTask> downloadedTveProgramListTaskProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.recentResourceTaskProvider = recentResourceTaskProvider;
    this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.downloadedTveProgramListTaskProvider = downloadedTveProgramListTaskProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Assigns the value directly, with no null check, so passing null leaves the fragment's field
   * null. This only compiles because the target field is not private and this class shares the
   * fragment's package; making the field private or moving either class breaks every method below
   * in the same way.
   */
  public static void injectRecentResourceTask(TveDetailFragment instance, Task<RecentResource> recentResourceTask) {
    instance.recentResourceTask = recentResourceTask;
  }

  /**
   * Same direct write as above; the fragment holds this task object as given, and nothing here
   * runs or configures it.
   */
  public static void injectParentalControlsSettingsTask(TveDetailFragment instance, ParentalControlsSettingsTask parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  /**
   * The factory is stored as passed; whatever executors the fragment later builds come from this
   * single instance.
   */
  public static void injectTaskExecutorFactory(TveDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Overwrites any restrictions manager the fragment already held; no provider is consulted.
   */
  public static void injectRestrictionsManager(TveDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  /**
   * Stores the image loader factory as passed.
   */
  public static void injectArtImageLoaderFactory(TveDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Stores the download manager as passed; the same instance may also be held elsewhere, since
   * this method neither creates nor copies it.
   */
  public static void injectDownloadManager(TveDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Stores the connectivity helper as passed.
   */
  public static void injectInternetConnection(TveDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  /**
   * The parameter is named userManager and writes the fragment's userManager field, though its
   * type is XtvUserManager.
   */
  public static void injectUserManager(TveDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the error formatter as passed.
   */
  public static void injectErrorFormatter(TveDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Stores the factory itself rather than any handler built from it.
   */
  public static void injectReturnDownloadActionHandlerFactory(TveDetailFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  /**
   * Stores the date and time helper as passed.
   */
  public static void injectDateTimeUtils(TveDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Stores the entity repository as passed.
   */
  public static void injectEntityRepository(TveDetailFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  /**
   * Stores the program list task as given; nothing here runs it.
   */
  public static void injectDownloadedTveProgramListTask(TveDetailFragment instance, DownloadedTveProgramListTask downloadedTveProgramListTask) {
    instance.downloadedTveProgramListTask = downloadedTveProgramListTask;
  }

  /**
   * The parameter shares its name with the injector's Provider field, but this static method never
   * reads that field and writes only the fragment's field.
   */
  public static void injectDownloadConditionalResourceProvider(TveDetailFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  /**
   * Stores the resume point manager as passed.
   */
  public static void injectResumePointManager(TveDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * As above, the parameter shadows the injector's provider field of the same name; only the
   * fragment's field is written.
   */
  public static void injectResourceProvider(TveDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Stores the badge provider as passed, with the same package-access requirement as the other
   * inject methods.
   */
  public static void injectDetailBadgeProvider(TveDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
