/*
 * Puts each collaborator of the main player fragment into its matching field, one static method
 * per dependency, each taking the fragment and the value and assigning it straight across. The
 * methods read nothing back and share no state, so they may run in any order, but the fragment
 * sees a dependency only once its method has run. Because the assignments reach the fields from
 * outside the fragment, those fields have to stay non-private and this class has to stay in the
 * fragment's package.
 */
package com.dalnenex.cloudtvr.view.player;

import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.MainPlayerPresenterFactory;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Has no instance state; every method writes exactly one field of the given fragment and replaces
 * whatever was there before. No argument is checked, so passing null stores null, and the failure
 * only shows when the fragment later uses that field.
 */
public final class MainPlayerFragment_MembersInjector {
  /**
   * Like every setter here it performs only the assignment, so any setup the download manager
   * needs must be finished by whoever supplies it.
   */
  public static void injectDownloadManager(
      MainPlayerFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDeleteRecordingActionHandlerFactory(MainPlayerFragment instance,
      DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectReturnDownloadActionHandlerFactory(MainPlayerFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectErrorFormatter(
      MainPlayerFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * DateTimeUtils arrives as an injected instance rather than static helpers, so the fragment's
   * time formatting follows whatever object is supplied here.
   */
  public static void injectDateTimeUtils(MainPlayerFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectInternetConnection(
      MainPlayerFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  /**
   * The bus is stored as given; this method does not register the fragment on it, so subscribing
   * and unsubscribing are left to the fragment.
   */
  public static void injectMessageBus(MainPlayerFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectArtImageLoaderFactory(
      MainPlayerFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * The fragment gets a presenter factory rather than a presenter, so it can build its presenter
   * at the point it chooses, after injection.
   */
  public static void injectPresenterFactory(
      MainPlayerFragment instance, MainPlayerPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectAuthManager(MainPlayerFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectRestrictionsManager(
      MainPlayerFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectUserManager(MainPlayerFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlayableAssetProvider(
      MainPlayerFragment instance, PlayableAssetProvider playableAssetProvider) {
    instance.playableAssetProvider = playableAssetProvider;
  }

  /**
   * The input method and Wi-Fi managers are Android system services; they arrive already obtained,
   * so the fragment needs no Context lookup for them.
   */
  public static void injectInputMethodManager(
      MainPlayerFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectErrorHandlingUtil(
      MainPlayerFragment instance, ErrorHandlingUtil errorHandlingUtil) {
    instance.errorHandlingUtil = errorHandlingUtil;
  }

  public static void injectAccessibilityController(
      MainPlayerFragment instance, AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }

  /**
   * A single Task object is stored, not a factory, so all uses of this field by the fragment share
   * that one task.
   */
  public static void injectLinearChannelResourceTask(
      MainPlayerFragment instance, Task<LinearChannelResource> linearChannelResourceTask) {
    instance.linearChannelResourceTask = linearChannelResourceTask;
  }

  /**
   * In contrast to the channel task, a factory is stored here, which lets the fragment create more
   * than one watch option task.
   */
  public static void injectWatchOptionResourceTaskFactory(
      MainPlayerFragment instance, WatchOptionResourceTaskFactory watchOptionResourceTaskFactory) {
    instance.watchOptionResourceTaskFactory = watchOptionResourceTaskFactory;
  }

  public static void injectTaskExecutorFactory(
      MainPlayerFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectAndroidDevice(MainPlayerFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectWifiManager(MainPlayerFragment instance, WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  /**
   * The factory is typed to LinearProgram, so the HAL object clients it makes are bound to that
   * resource type.
   */
  public static void injectLinearProgramHalObjectClientFactory(MainPlayerFragment instance,
      HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory) {
    instance.linearProgramHalObjectClientFactory = linearProgramHalObjectClientFactory;
  }

  /**
   * A Provider is stored instead of a HalStore, so the fragment obtains a store through get() at
   * the moment it needs one rather than holding one fixed at injection time; whether successive
   * get() calls return the same store depends on how the provider is bound.
   */
  public static void injectHalStoreProvider(
      MainPlayerFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  /**
   * The grid chunk value is another Task, stored like the channel task as a single shared object.
   */
  public static void injectGridChunkCache(
      MainPlayerFragment instance, Task<GridChunk> gridChunkCache) {
    instance.gridChunkCache = gridChunkCache;
  }

  public static void injectDownloadConditionalResourceProvider(MainPlayerFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectBestWatchOptionManager(
      MainPlayerFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectAnalyticsManager(
      MainPlayerFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResumePointManager(
      MainPlayerFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(
      MainPlayerFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDetailBadgeProvider(
      MainPlayerFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }

  public static void injectNotificationHelper(
      MainPlayerFragment instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectTransactionActionHandlerFactory(MainPlayerFragment instance,
      TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  /**
   * To give the fragment a new dependency, add its non-private field there and a method of this
   * same shape here.
   */
  public static void injectXtvCastButtonFactory(
      MainPlayerFragment instance, XtvCastButtonFactory xtvCastButtonFactory) {
    instance.xtvCastButtonFactory = xtvCastButtonFactory;
  }
}
