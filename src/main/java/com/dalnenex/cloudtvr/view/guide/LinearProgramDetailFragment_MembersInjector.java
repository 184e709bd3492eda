/*
 * Static setters, one for each injectable field of LinearProgramDetailFragment, each storing its
 * argument directly in that package-private field with no check. A null is kept and a second call
 * replaces the first. The fragment's resume, show and showError read the program client factory,
 * HAL store provider, executor factory, parental controls task, error formatter, date utils, user
 * manager and analytics manager, so those need values before the first resume.
 */
package com.dalnenex.cloudtvr.view.guide;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class LinearProgramDetailFragment_MembersInjector {
  public static void injectChannelProvider(
      LinearProgramDetailFragment instance, Task<LinearChannelResource> channelProvider) {
    instance.channelProvider = channelProvider;
  }

  /**
   * Used with the HAL store provider to build the task that fetches the program from its link on
   * each resume.
   */
  public static void injectLinearProgramHalObjectClientFactory(LinearProgramDetailFragment instance,
      HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory) {
    instance.linearProgramHalObjectClientFactory = linearProgramHalObjectClientFactory;
  }

  /**
   * Passed with the link into the program task; the fragment does not read it directly.
   */
  public static void injectHalStoreProvider(
      LinearProgramDetailFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  /**
   * Given to load with the program task and the settings task on each resume.
   */
  public static void injectTaskExecutorFactory(
      LinearProgramDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectDeleteRecordingActionHandlerFactory(LinearProgramDetailFragment instance,
      DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectTransactionActionHandlerFactory(LinearProgramDetailFragment instance,
      TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  /**
   * Formats the exception that showError writes into the description.
   */
  public static void injectErrorFormatter(
      LinearProgramDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectRestrictionsManager(
      LinearProgramDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectMessageBus(LinearProgramDetailFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  /**
   * Turns the start time and duration into the airtime in the subtitle.
   */
  public static void injectDateTimeUtils(
      LinearProgramDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectArtImageLoaderFactory(
      LinearProgramDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Supplies the settings that, with the user manager, decide whether a program is locked.
   */
  public static void injectParentalControlsSettingsTask(LinearProgramDetailFragment instance,
      Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectEntityRepository(
      LinearProgramDetailFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  public static void injectDownloadManager(
      LinearProgramDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectRecordingFormatter(
      LinearProgramDetailFragment instance, RecordingFormatter recordingFormatter) {
    instance.recordingFormatter = recordingFormatter;
  }

  /**
   * Used in the lock check together with the program and the settings.
   */
  public static void injectUserManager(
      LinearProgramDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Receives showError's report of the exception together with its formatted form.
   */
  public static void injectAnalyticsManager(
      LinearProgramDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResourceProvider(
      LinearProgramDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      LinearProgramDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
