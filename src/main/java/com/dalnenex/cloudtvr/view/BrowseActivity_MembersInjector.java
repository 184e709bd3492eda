/*
 * Fills the dependency fields of a BrowseActivity from outside. Each static method takes the
 * activity and one value and writes that value straight into the matching field, so those fields
 * must be visible to this package rather than private. The class keeps no state of its own, and
 * the methods don't depend on each other, so they can run in any order. None checks for null, so a
 * null argument just leaves that field null. Activity code that reads one of these fields needs
 * the matching setter to have run first.
 */
package com.dalnenex.cloudtvr.view;

import android.view.inputmethod.InputMethodManager;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.OrientationStrategy;
import com.squareup.otto.Bus;

public final class BrowseActivity_MembersInjector {
  /**
   * A second call replaces the earlier value; nothing else is updated or told about the change.
   */
  public static void injectUserManager(BrowseActivity instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectOrientationStrategy(
      BrowseActivity instance, OrientationStrategy orientationStrategy) {
    instance.orientationStrategy = orientationStrategy;
  }

  public static void injectPersistentDataManager(
      BrowseActivity instance, XtvPersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Only stores the Bus; registering the activity on it for events is not part of this call.
   */
  public static void injectMessageBus(BrowseActivity instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectInternetConnection(
      BrowseActivity instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  /**
   * Stores the factory itself; no executor is created by this call.
   */
  public static void injectTaskExecutorFactory(
      BrowseActivity instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * InputMethodManager is Android's soft-keyboard service, stored as given.
   */
  public static void injectInputMethodManager(
      BrowseActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  /**
   * FlowControllerFactory also receives a PlayableAssetProvider through its constructor and hands
   * it to each XtvFlowController it creates; this setter gives the activity a reference of its
   * own.
   */
  public static void injectPlayableAssetProvider(
      BrowseActivity instance, PlayableAssetProvider playableAssetProvider) {
    instance.playableAssetProvider = playableAssetProvider;
  }

  /**
   * The activity gets the factory, not a controller: FlowControllerFactory.create needs the
   * activity and a content frame id, so a controller can only be built once the activity exists.
   */
  public static void injectFlowControllerFactory(
      BrowseActivity instance, FlowControllerFactory flowControllerFactory) {
    instance.flowControllerFactory = flowControllerFactory;
  }

  public static void injectAccessibilityController(
      BrowseActivity instance, AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }

  public static void injectPermissionsManager(
      BrowseActivity instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectDeepLinkingIntentHandler(
      BrowseActivity instance, XtvDeepLinkingIntentHandler deepLinkingIntentHandler) {
    instance.deepLinkingIntentHandler = deepLinkingIntentHandler;
  }

  public static void injectPermissionsRequestDelegateFactory(BrowseActivity instance,
      PermissionsRequestDelegateFactory permissionsRequestDelegateFactory) {
    instance.permissionsRequestDelegateFactory = permissionsRequestDelegateFactory;
  }

  public static void injectParentalControlsSettingsDao(
      BrowseActivity instance, ParentalControlsSettingsDao parentalControlsSettingsDao) {
    instance.parentalControlsSettingsDao = parentalControlsSettingsDao;
  }

  public static void injectDownloadUpdateScheduler(
      BrowseActivity instance, DownloadUpdateScheduler downloadUpdateScheduler) {
    instance.downloadUpdateScheduler = downloadUpdateScheduler;
  }

  public static void injectXtvAppFlowManager(
      BrowseActivity instance, XtvAppFlowManager xtvAppFlowManager) {
    instance.xtvAppFlowManager = xtvAppFlowManager;
  }

  public static void injectDeveloperMenuManager(
      BrowseActivity instance, DeveloperMenuManager developerMenuManager) {
    instance.developerMenuManager = developerMenuManager;
  }

  public static void injectAndroidDevice(BrowseActivity instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  /**
   * The field is named defaultAuthManager but its type is the general AuthManager.
   */
  public static void injectDefaultAuthManager(
      BrowseActivity instance, AuthManager defaultAuthManager) {
    instance.defaultAuthManager = defaultAuthManager;
  }

  public static void injectAcceptTOSClient(
      BrowseActivity instance, AcceptTOSClient acceptTOSClient) {
    instance.acceptTOSClient = acceptTOSClient;
  }

  /**
   * Stores the Task<Root> itself, not a fetched Root; this call makes no request.
   */
  public static void injectRootTask(BrowseActivity instance, Task<Root> rootTask) {
    instance.rootTask = rootTask;
  }

  public static void injectAppRxSchedulers(
      BrowseActivity instance, AppRxSchedulers appRxSchedulers) {
    instance.appRxSchedulers = appRxSchedulers;
  }

  public static void injectHttpService(BrowseActivity instance, HttpService httpService) {
    instance.httpService = httpService;
  }

  /**
   * The cast button factory and CastFeature are set by separate calls, so either field can be
   * filled while the other is still unset.
   */
  public static void injectXtvCastButtonFactory(
      BrowseActivity instance, XtvCastButtonFactory xtvCastButtonFactory) {
    instance.xtvCastButtonFactory = xtvCastButtonFactory;
  }

  public static void injectCastFeature(BrowseActivity instance, CastFeature castFeature) {
    instance.castFeature = castFeature;
  }

  public static void injectNavigationMenuRepository(
      BrowseActivity instance, NavigationMenuRepository navigationMenuRepository) {
    instance.navigationMenuRepository = navigationMenuRepository;
  }

  /**
   * XtvAnalyticsManager is the same type that FiltersAdvisoryDialog_MembersInjector sets on the
   * dialog and that FlowControllerFactory takes in its constructor.
   */
  public static void injectAnalyticsManager(
      BrowseActivity instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
