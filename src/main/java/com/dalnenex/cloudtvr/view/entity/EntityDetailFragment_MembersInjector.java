/*
 * Writes each dependency of an EntityDetailFragment straight into its package-visible field, one
 * static method per field, without checking for null. The fragment reads these fields from
 * onCreateView onward, so they must be set before its view is built.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

public final class EntityDetailFragment_MembersInjector {
  public static void injectTaskExecutorFactory(
      EntityDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectEntityRepository(
      EntityDetailFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  public static void injectErrorFormatter(
      EntityDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * The task is stored, not run; the fragment turns it into an observable on each load.
   */
  public static void injectParentalControlsSettingsTask(
      EntityDetailFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectDeleteRecordingExecutorFactory(
      EntityDetailFragment instance, RecordingTaskExecutorFactory deleteRecordingExecutorFactory) {
    instance.deleteRecordingExecutorFactory = deleteRecordingExecutorFactory;
  }

  public static void injectAnalyticsManager(
      EntityDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The bus is only stored here, and the fragment registers itself on it when resumed.
   */
  public static void injectMessageBus(EntityDetailFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectFeatureManager(
      EntityDetailFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
