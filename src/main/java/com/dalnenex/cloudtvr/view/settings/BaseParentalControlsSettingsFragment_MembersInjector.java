/*
 * Static setters fill the four package-visible dependency fields of a
 * BaseParentalControlsSettingsFragment, one per call. The fragment's fetch, error and save paths
 * dereference all four, so each must be set before the fragment resumes.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.common.view.ErrorFormatter;

public final class BaseParentalControlsSettingsFragment_MembersInjector {
  public static void injectPcSettingsDao(
      BaseParentalControlsSettingsFragment instance, ParentalControlsSettingsDao pcSettingsDao) {
    instance.pcSettingsDao = pcSettingsDao;
  }

  /**
   * taskExecutorFactory is used by both the fetch and the save, so without it the settings can be
   * neither loaded nor stored.
   */
  public static void injectTaskExecutorFactory(
      BaseParentalControlsSettingsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectErrorFormatter(
      BaseParentalControlsSettingsFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectAnalyticsManager(
      BaseParentalControlsSettingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
