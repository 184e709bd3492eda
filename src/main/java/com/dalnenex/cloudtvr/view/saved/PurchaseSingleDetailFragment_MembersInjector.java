/*
 * Static setters that write dependencies into a PurchaseSingleDetailFragment, one method for each
 * of its seventeen injected fields. Fifteen of them are inherited from PurchaseDetailFragment, and
 * two, the analytics manager and the watched-VOD task, are declared on the fragment itself. Each
 * method only assigns, with no null check and no required order between calls. Any field whose
 * setter is not called stays null. The fields must be set before the fragment reads them, and the
 * fragment requests injection from onAttach.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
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

public final class PurchaseSingleDetailFragment_MembersInjector {
  /**
   * Writes through the instance parameter, so a null instance throws NullPointerException. The
   * same holds for every setter here.
   */
  public static void injectTaskExecutorFactory(
      PurchaseSingleDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Stores the task itself, not its result. Running it is left to an executor created from the
   * factory.
   */
  public static void injectEstResourceTask(
      PurchaseSingleDetailFragment instance, Task<EstResource> estResourceTask) {
    instance.estResourceTask = estResourceTask;
  }

  public static void injectArtImageLoaderFactory(
      PurchaseSingleDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectDateTimeUtils(
      PurchaseSingleDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectRestrictionsManager(
      PurchaseSingleDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  /**
   * Like the purchase resource task, this parental controls task is stored without being run.
   */
  public static void injectParentalControlsSettingsTask(PurchaseSingleDetailFragment instance,
      Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDownloadManager(
      PurchaseSingleDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUserManager(
      PurchaseSingleDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectInternetConnection(
      PurchaseSingleDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectReturnDownloadActionHandlerFactory(PurchaseSingleDetailFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectErrorFormatter(
      PurchaseSingleDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectDownloadConditionalResourceProvider(
      PurchaseSingleDetailFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  /**
   * One of the two setters for fields declared on PurchaseSingleDetailFragment itself rather than
   * on the shared base.
   */
  public static void injectAnalyticsManager(
      PurchaseSingleDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResumePointManager(
      PurchaseSingleDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(
      PurchaseSingleDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * The other setter for a field of the fragment itself; the watched-VOD task is stored without
   * being run.
   */
  public static void injectWatchedVodResourceTask(
      PurchaseSingleDetailFragment instance, Task<WatchedVodResource> watchedVodResourceTask) {
    instance.watchedVodResourceTask = watchedVodResourceTask;
  }

  public static void injectDetailBadgeProvider(
      PurchaseSingleDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
