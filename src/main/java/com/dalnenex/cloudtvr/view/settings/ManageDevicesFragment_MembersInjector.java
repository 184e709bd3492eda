/*
 * Static setters that injection code calls to fill the five package-visible dependency fields of
 * ManageDevicesFragment. Each setter is a single assignment with no checks, so a null argument
 * stays null until fetchDevices or showError dereferences it.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;

public final class ManageDevicesFragment_MembersInjector {
  /**
   * None of the setters reads another field, so they can run in any order. All of them must have
   * run before the fragment's first resume.
   */
  public static void injectTaskExecutorFactory(
      ManageDevicesFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectDeviceTask(ManageDevicesFragment instance, Task<DeviceList> deviceTask) {
    instance.deviceTask = deviceTask;
  }

  public static void injectErrorFormatter(
      ManageDevicesFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectAnalyticsManager(
      ManageDevicesFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInternetConnection(
      ManageDevicesFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }
}
