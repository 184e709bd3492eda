/*
 * Static setters for the fifteen fields that PurchasesMultiDetailFragment inherits from
 * PurchaseDetailFragment, one direct assignment per method. This covers the same inherited set as
 * the single-purchase setters. There are no setters for an analytics manager or watched-VOD task,
 * because PurchasesMultiDetailFragment declares no fields of its own. Calls are independent of one
 * another and need no order. Any field whose setter is skipped stays null, and a null instance
 * throws NullPointerException on assignment.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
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

public final class PurchasesMultiDetailFragment_MembersInjector {
  /**
   * Assigns a field declared on PurchaseDetailFragment through the subclass instance. This works
   * because the base class, the fragment and this class all share one package and the field is
   * package-private.
   */
  public static void injectTaskExecutorFactory(
      PurchasesMultiDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Stores the purchase resource task without running it. An executor from the injected factory is
   * needed for that.
   */
  public static void injectEstResourceTask(
      PurchasesMultiDetailFragment instance, Task<EstResource> estResourceTask) {
    instance.estResourceTask = estResourceTask;
  }

  public static void injectUserManager(
      PurchasesMultiDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectArtImageLoaderFactory(
      PurchasesMultiDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectDateTimeUtils(
      PurchasesMultiDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * The parental controls task is likewise stored unexecuted.
   */
  public static void injectParentalControlsSettingsTask(PurchasesMultiDetailFragment instance,
      Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDownloadManager(
      PurchasesMultiDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectErrorFormatter(
      PurchasesMultiDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Like every setter here, this only writes the field and does not check its value.
   */
  public static void injectRestrictionsManager(
      PurchasesMultiDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectInternetConnection(
      PurchasesMultiDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectReturnDownloadActionHandlerFactory(PurchasesMultiDetailFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectDownloadConditionalResourceProvider(
      PurchasesMultiDetailFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectResumePointManager(
      PurchasesMultiDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(
      PurchasesMultiDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      PurchasesMultiDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
