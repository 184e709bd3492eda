/*
 * Assigns each dependency of a DownloadSubmissionFragment straight into its matching field, one
 * static method per field. The fields are written directly rather than through setters, so they
 * must stay non-private and keep the names used here. Nothing is checked: whatever is passed, null
 * included, is stored as is. The fragment only has its dependencies once these methods have been
 * called on it.
 */
package com.dalnenex.cloudtvr.view.download;

import android.content.Context;
import android.content.res.Resources;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.common.view.ErrorFormatter;

/**
 * Holds no state, and every method takes the fragment to fill as its first argument, so the same
 * methods serve any number of fragments.
 */
public final class DownloadSubmissionFragment_MembersInjector {
  public static void injectDownloadManager(
      DownloadSubmissionFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * The factory and the current container are set independently, and nothing here ties the
   * container to the factory.
   */
  public static void injectDownloadSubmitterFactory(
      DownloadSubmissionFragment instance, DownloadSubmitterFactory downloadSubmitterFactory) {
    instance.downloadSubmitterFactory = downloadSubmitterFactory;
  }

  public static void injectCurrentSubmitterContainer(
      DownloadSubmissionFragment instance, DownloadSubmitterContainer currentSubmitterContainer) {
    instance.currentSubmitterContainer = currentSubmitterContainer;
  }

  public static void injectTaskExecutorFactory(
      DownloadSubmissionFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * The Resources and Context stored here are whatever the caller passes, not values taken from
   * the fragment itself.
   */
  public static void injectResources(DownloadSubmissionFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectContext(DownloadSubmissionFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectParentalControlsSettingsDao(DownloadSubmissionFragment instance,
      ParentalControlsSettingsDao parentalControlsSettingsDao) {
    instance.parentalControlsSettingsDao = parentalControlsSettingsDao;
  }

  public static void injectPlayerPlatformAnalyticsService(DownloadSubmissionFragment instance,
      PlayerPlatformAnalyticsService playerPlatformAnalyticsService) {
    instance.playerPlatformAnalyticsService = playerPlatformAnalyticsService;
  }

  public static void injectPlayableAssetProvider(
      DownloadSubmissionFragment instance, PlayableAssetProvider playableAssetProvider) {
    instance.playableAssetProvider = playableAssetProvider;
  }

  public static void injectAnalyticsManager(
      DownloadSubmissionFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectErrorFormatter(
      DownloadSubmissionFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
