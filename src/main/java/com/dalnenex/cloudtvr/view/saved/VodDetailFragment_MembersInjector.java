/*
 * Static setters that fill VodDetailFragment's package-private fields, one method per injectable
 * field, each taking the instance and a value. Every method is a single assignment with no check,
 * so a null argument is stored as is and a second call overwrites the first. Nothing here orders
 * the calls. The fields read by the resume-time load and its callbacks must be set before the
 * fragment resumes.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Final and holding only static methods, so it keeps no state of its own.
 */
public final class VodDetailFragment_MembersInjector {
  /**
   * Sets the formatter whose output feeds both the error dialog and the analytics report in
   * onError.
   */
  public static void injectErrorFormatter(
      VodDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectParentalControlsSettingsTask(
      VodDetailFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectVodResourceTask(
      VodDetailFragment instance, Task<WatchedVodResource> vodResourceTask) {
    // Sets the task asked first for the program by self link.
    instance.vodResourceTask = vodResourceTask;
  }

  public static void injectRecentResourceTask(
      VodDetailFragment instance, Task<RecentResource> recentResourceTask) {
    // Sets the task consulted only when the watched list has no match.
    instance.recentResourceTask = recentResourceTask;
  }

  public static void injectResumePointManager(
      VodDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResumePointResourceTask(
      VodDetailFragment instance, Task<ResumePointResource> resumePointResourceTask) {
    instance.resumePointResourceTask = resumePointResourceTask;
  }

  public static void injectTaskExecutorFactory(
      VodDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    // Sets the factory that the base load uses to create each executor.
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectArtImageLoaderFactory(
      VodDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    // Sets the factory from which each bind creates a new art image loader for the activity.
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Sets the date and time helper handed to ProgramDetailBinder on bind.
   */
  public static void injectDateTimeUtils(VodDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectEntityRepository(
      VodDetailFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  public static void injectRestrictionsManager(
      VodDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectUserManager(VodDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWatchOptionResourceTaskFactory(
      VodDetailFragment instance, WatchOptionResourceTaskFactory watchOptionResourceTaskFactory) {
    instance.watchOptionResourceTaskFactory = watchOptionResourceTaskFactory;
  }

  public static void injectWatchOptionsHalObjectClientFactory(VodDetailFragment instance,
      HalObjectClientFactory<WatchOptions> watchOptionsHalObjectClientFactory) {
    instance.watchOptionsHalObjectClientFactory = watchOptionsHalObjectClientFactory;
  }

  public static void injectHalStoreProvider(
      VodDetailFragment instance, Provider<HalStore> halStoreProvider) {
    // Stores the Provider itself; no HalStore is obtained here.
    instance.halStoreProvider = halStoreProvider;
  }

  public static void injectRootTask(VodDetailFragment instance, Task<Root> rootTask) {
    instance.rootTask = rootTask;
  }

  public static void injectBestWatchOptionManager(
      VodDetailFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    // Sets the manager whose isPlayable result decides the restricted flag on bind.
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectDownloadManager(
      VodDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectInternetConnection(
      VodDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectReturnDownloadActionHandlerFactory(VodDetailFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectDownloadConditionalResourceProvider(VodDetailFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectCreativeWorkTaskCache(
      VodDetailFragment instance, CreativeWorkTaskCache creativeWorkTaskCache) {
    instance.creativeWorkTaskCache = creativeWorkTaskCache;
  }

  public static void injectFreeToMeManager(
      VodDetailFragment instance, FreeToMeManager freeToMeManager) {
    instance.freeToMeManager = freeToMeManager;
  }

  public static void injectResourceProvider(
      VodDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      VodDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }

  public static void injectAnalyticsManager(
      VodDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    // Sets the fragment's own analyticsManager field, which onError uses to report failures.
    instance.analyticsManager = analyticsManager;
  }
}
