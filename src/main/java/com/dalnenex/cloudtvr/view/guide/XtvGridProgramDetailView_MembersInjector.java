/*
 * Static setters that write each injected field of XtvGridProgramDetailView, one per method,
 * straight into the package-private field. They share the view's package because those fields have
 * default access. None checks for null, so a null argument only surfaces when the view uses that
 * field. None depends on another, so the calls can come in any order.
 */
package com.dalnenex.cloudtvr.view.guide;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Holds no state; each method acts only on the instance passed in.
 */
public final class XtvGridProgramDetailView_MembersInjector {
  public static void injectLinearProgramHalObjectClientFactory(XtvGridProgramDetailView instance,
      HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory) {
    // The view asks this factory for a new client on every load, through createProgramTask.
    instance.linearProgramHalObjectClientFactory = linearProgramHalObjectClientFactory;
  }

  public static void injectHalStoreProvider(
      XtvGridProgramDetailView instance, Provider<HalStore> halStoreProvider) {
    // The provider rather than a store is kept, because each task execution calls get on it.
    instance.halStoreProvider = halStoreProvider;
  }

  public static void injectTaskExecutorFactory(
      XtvGridProgramDetailView instance, TaskExecutorFactory taskExecutorFactory) {
    // loadDetail creates a new executor from this factory on every load.
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectArtImageLoaderFactory(
      XtvGridProgramDetailView instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectDeleteRecordingActionHandlerFactory(XtvGridProgramDetailView instance,
      DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectTransactionActionHandlerFactory(XtvGridProgramDetailView instance,
      TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  public static void injectErrorFormatter(
      XtvGridProgramDetailView instance, ErrorFormatter errorFormatter) {
    // The view uses it when a load fails, to turn the exception into the description text and the
    // error passed to analytics.
    instance.errorFormatter = errorFormatter;
  }

  public static void injectDateTimeUtils(
      XtvGridProgramDetailView instance, DateTimeUtils dateTimeUtils) {
    // The view reads it in its constructor for the airtime range, so it must be in place before
    // then.
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectRestrictionsManager(
      XtvGridProgramDetailView instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectParentalControlsSettingsTask(XtvGridProgramDetailView instance,
      Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    // The same task object becomes the second half of every load's pair.
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectRecordingFormatter(
      XtvGridProgramDetailView instance, RecordingFormatter recordingFormatter) {
    instance.recordingFormatter = recordingFormatter;
  }

  public static void injectDownloadManager(
      XtvGridProgramDetailView instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUserManager(
      XtvGridProgramDetailView instance, XtvUserManager userManager) {
    // isLocked passes it to PromptForPinDialogDelegate.canBeSnoozed.
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(
      XtvGridProgramDetailView instance, XtvAnalyticsManager analyticsManager) {
    // Receives each load failure together with its formatted error.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResourceProvider(
      XtvGridProgramDetailView instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      XtvGridProgramDetailView instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
