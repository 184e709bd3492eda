/*
 * Static setters, one for each injectable field of FilteredLinearFragment, each writing its
 * argument straight into that package-private field with no check. A null is stored as given, and
 * a repeat call replaces the earlier value. The fragment needs the executor and task factories,
 * the error formatter, the analytics manager and the date utils set before onResumeInternal starts
 * its load.
 */
package com.dalnenex.cloudtvr.view.guide;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

public final class FilteredLinearFragment_MembersInjector {
  /**
   * Creates the executor in loadPrograms, so it must be set before the first resume.
   */
  public static void injectProviderFactory(
      FilteredLinearFragment instance, TaskExecutorFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Builds the task for the now interval in loadPrograms.
   */
  public static void injectGridChunkForIntervalTaskFactory(FilteredLinearFragment instance,
      GridChunkForIntervalTaskFactory gridChunkForIntervalTaskFactory) {
    instance.gridChunkForIntervalTaskFactory = gridChunkForIntervalTaskFactory;
  }

  /**
   * Formats the airtime range shown in each bound row.
   */
  public static void injectDateTimeUtils(
      FilteredLinearFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Turns a load failure into the text shown in the empty view.
   */
  public static void injectErrorFormatter(
      FilteredLinearFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectUserManager(
      FilteredLinearFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectArtImageLoaderFactory(
      FilteredLinearFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectDownloadManager(
      FilteredLinearFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectRestrictionsManager(
      FilteredLinearFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  /**
   * Tags the screen on each resume and reports load errors, so it must be set before the first
   * resume.
   */
  public static void injectAnalyticsManager(
      FilteredLinearFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFavoriteItemsManager(
      FilteredLinearFragment instance, FavoriteItemsManager favoriteItemsManager) {
    instance.favoriteItemsManager = favoriteItemsManager;
  }

  public static void injectBestWatchOptionManager(
      FilteredLinearFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectResumePointManager(
      FilteredLinearFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectFeatureManager(
      FilteredLinearFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectResourceProvider(
      FilteredLinearFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      FilteredLinearFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
