/*
 * Assigns DownloadsFragment's injected fields, one static method per field, each writing its
 * argument straight into the package-private field of the given instance. No method validates,
 * copies or calls anything, so a null argument leaves a null field that the fragment only meets
 * when it uses it, for example downloadManager in onResumeInternal. The methods are independent
 * and may run in any order, but the fields the fragment reads must all be set before its first
 * resume loads the list.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

public final class DownloadsFragment_MembersInjector {
  /**
   * Becomes the first source the download list task reads, fresh when connected and from its stale
   * copy otherwise.
   */
  public static void injectRecordingsCache(
      DownloadsFragment instance, Task<RecordingGroups> recordingsCache) {
    instance.recordingsCache = recordingsCache;
  }

  public static void injectParentalControlsSettingsTask(
      DownloadsFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  /**
   * Asked for a new executor on every load of the list.
   */
  public static void injectTaskExecutorFactory(
      DownloadsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * The same instance must serve registration in onResumeInternal and removal in onPause;
   * replacing it while the screen is resumed would leave the old registration in place.
   */
  public static void injectDownloadManager(
      DownloadsFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Formats each row's start time; rows whose program has no start time never call it.
   */
  public static void injectDateTimeUtils(DownloadsFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectUserManager(DownloadsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Decides, separately for each source, whether the list task attempts a fresh read before using
   * the stale copy.
   */
  public static void injectInternetConnection(
      DownloadsFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectReturnDownloadActionHandlerFactory(DownloadsFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectErrorFormatter(
      DownloadsFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Its result is used as a List of TveProgram, added after recordings and watched on-demand
   * programs.
   */
  public static void injectDownloadedTveProgramListTask(
      DownloadsFragment instance, DownloadedTveProgramListTask downloadedTveProgramListTask) {
    instance.downloadedTveProgramListTask = downloadedTveProgramListTask;
  }

  public static void injectRestrictionsManager(
      DownloadsFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectArtImageLoaderFactory(
      DownloadsFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectEstResourceCache(
      DownloadsFragment instance, Task<EstResource> estResourceCache) {
    instance.estResourceCache = estResourceCache;
  }

  /**
   * Tagged on every resume of the downloads screen.
   */
  public static void injectAnalyticsManager(
      DownloadsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Supplies the status line for each row that has a download.
   */
  public static void injectDownloadConditionalResourceProvider(DownloadsFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectResumePointManager(
      DownloadsFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(
      DownloadsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Its on-demand programs are the second source merged into the downloads list.
   */
  public static void injectWatchedVodResourceTask(
      DownloadsFragment instance, Task<WatchedVodResource> watchedVodResourceTask) {
    instance.watchedVodResourceTask = watchedVodResourceTask;
  }

  public static void injectDetailBadgeProvider(
      DownloadsFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
