/*
 * Assigns ForYouFragment's injected fields, one static method per field, each writing its argument
 * directly into the package-private field of the given instance with no check or copy. The methods
 * are independent of one another and may run in any order. Timing still matters for one of them:
 * the fragment reads artImageLoaderFactory in onAttach immediately after its component's inject
 * call, so that field must already be set when that call returns; the rest are first read on
 * resume.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.XtvObservableManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

public final class ForYouFragment_MembersInjector {
  public static void injectTaskExecutorFactory(
      ForYouFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Used once in onAttach to create the art loader every row shares; a null value fails there.
   */
  public static void injectArtImageLoaderFactory(
      ForYouFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectBrowseCollectionRepository(
      ForYouFragment instance, BrowseCollectionRepository browseCollectionRepository) {
    instance.browseCollectionRepository = browseCollectionRepository;
  }

  public static void injectDownloadManager(
      ForYouFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Handed to every item view model built for the rows.
   */
  public static void injectDateTimeUtils(ForYouFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Queried once per program while row items are built, ahead of observeOn, on whatever thread the
   * row's source emits on.
   */
  public static void injectRestrictionsManager(
      ForYouFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectHistoryManager(ForYouFragment instance, HistoryManager historyManager) {
    instance.historyManager = historyManager;
  }

  public static void injectErrorFormatter(ForYouFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectRootTask(ForYouFragment instance, Task<Root> rootTask) {
    instance.rootTask = rootTask;
  }

  public static void injectUserManager(ForYouFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWatchOptionResourceTaskFactory(
      ForYouFragment instance, WatchOptionResourceTaskFactory watchOptionResourceTaskFactory) {
    instance.watchOptionResourceTaskFactory = watchOptionResourceTaskFactory;
  }

  public static void injectBestWatchOptionManager(
      ForYouFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  /**
   * Supplies the three streams subscribed on every resume: continue watching, recent recordings
   * and watched on demand.
   */
  public static void injectXtvObservableManager(
      ForYouFragment instance, XtvObservableManager xtvObservableManager) {
    instance.xtvObservableManager = xtvObservableManager;
  }

  public static void injectAndroidDevice(ForYouFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectDefaultAuthManager(
      ForYouFragment instance, AuthManager defaultAuthManager) {
    instance.defaultAuthManager = defaultAuthManager;
  }

  public static void injectParentalControlsSettingsTask(
      ForYouFragment instance, ParentalControlsSettingsTask parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  /**
   * Tagged on every resume of the For You screen.
   */
  public static void injectAnalyticsManager(
      ForYouFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Asked for each program's latest resume position while row items are built, on the same thread
   * as the restriction lookup.
   */
  public static void injectResumePointManager(
      ForYouFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(
      ForYouFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      ForYouFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
