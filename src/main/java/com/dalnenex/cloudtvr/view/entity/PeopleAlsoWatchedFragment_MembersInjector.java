/*
 * Sets the eight injected fields of a PeopleAlsoWatchedFragment with one static method per field.
 * Each method only assigns its argument to the field of the same name. Nothing here runs,
 * subscribes or registers anything, so the order of the calls doesn't matter, and none of the
 * methods checks for null.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

public final class PeopleAlsoWatchedFragment_MembersInjector {
  public static void injectArtImageLoaderFactory(
      PeopleAlsoWatchedFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectTaskExecutorFactory(
      PeopleAlsoWatchedFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectEntityRepository(
      PeopleAlsoWatchedFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  /**
   * Stores the task object itself; this call loads no settings.
   */
  public static void injectParentalControlsSettingsTask(PeopleAlsoWatchedFragment instance,
      Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  /**
   * A RecordingTaskExecutorFactory, kept separately from the TaskExecutorFactory set by
   * injectTaskExecutorFactory.
   */
  public static void injectRecordingTaskExecutorFactory(PeopleAlsoWatchedFragment instance,
      RecordingTaskExecutorFactory recordingTaskExecutorFactory) {
    instance.recordingTaskExecutorFactory = recordingTaskExecutorFactory;
  }

  public static void injectErrorFormatter(
      PeopleAlsoWatchedFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Only assigns the bus; the fragment is not registered on it by this call.
   */
  public static void injectMessageBus(PeopleAlsoWatchedFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(
      PeopleAlsoWatchedFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
