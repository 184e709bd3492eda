/*
 * Static setters, one per field, that fill the package-private fields of an
 * EligibilityCheckFragment; sharing its package is what lets them reach those fields. Each call
 * overwrites the field with the value given. They must have run before onStart, which reads
 * authManager, userManager and internetConnection. They must also have run before the sign-in
 * button is pressed, which uses taskExecutorFactory and partnerLoginUrlTask.
 */
package com.dalnenex.cloudtvr.view.authentication;

import android.view.inputmethod.InputMethodManager;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

public final class EligibilityCheckFragment_MembersInjector {
  /**
   * onStart calls isAuthenticated on this to decide whether the user may go on.
   */
  public static void injectAuthManager(EligibilityCheckFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * onStart also needs getUser to return non-null before it reports eligibility.
   */
  public static void injectUserManager(
      EligibilityCheckFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSetNameClient(
      EligibilityCheckFragment instance, SetNameClient setNameClient) {
    instance.setNameClient = setNameClient;
  }

  /**
   * openPartnerLogin uses this factory to create the executor that runs partnerLoginUrlTask.
   */
  public static void injectTaskExecutorFactory(
      EligibilityCheckFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectDeviceTask(
      EligibilityCheckFragment instance, Task<DeviceList> deviceTask) {
    instance.deviceTask = deviceTask;
  }

  public static void injectInputMethodManager(
      EligibilityCheckFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectAcceptTOSClient(
      EligibilityCheckFragment instance, AcceptTOSClient acceptTOSClient) {
    instance.acceptTOSClient = acceptTOSClient;
  }

  /**
   * onStart reads this to choose between the sign-in and no-connection messages and to enable the
   * button.
   */
  public static void injectInternetConnection(
      EligibilityCheckFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  /**
   * This is the task that openPartnerLogin hands to the executor; its String result is parsed as
   * the URI to open.
   */
  public static void injectPartnerLoginUrlTask(
      EligibilityCheckFragment instance, Task<String> partnerLoginUrlTask) {
    instance.partnerLoginUrlTask = partnerLoginUrlTask;
  }

  public static void injectXtvConfiguration(
      EligibilityCheckFragment instance, XtvConfiguration xtvConfiguration) {
    instance.xtvConfiguration = xtvConfiguration;
  }

  public static void injectMessageBus(EligibilityCheckFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAndroidDevice(
      EligibilityCheckFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectErrorHandlingUtil(
      EligibilityCheckFragment instance, ErrorHandlingUtil errorHandlingUtil) {
    instance.errorHandlingUtil = errorHandlingUtil;
  }

  public static void injectPlayerPlatformExceptionFactory(EligibilityCheckFragment instance,
      PlayerPlatformExceptionFactory playerPlatformExceptionFactory) {
    instance.playerPlatformExceptionFactory = playerPlatformExceptionFactory;
  }

  public static void injectAnalyticsManager(
      EligibilityCheckFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResourceProvider(
      EligibilityCheckFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
