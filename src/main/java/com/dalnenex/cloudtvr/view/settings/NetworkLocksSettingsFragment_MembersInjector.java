/*
 * Static setters that injection code uses to assign four dependency fields declared on
 * NetworkLocksSettingsFragment. Each setter is a bare assignment, and none of them depends on
 * another having run first.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.common.view.ErrorFormatter;

public final class NetworkLocksSettingsFragment_MembersInjector {
  /**
   * This sets the task field only. Running it and storing the loaded network map is left to the
   * fragment.
   */
  public static void injectNetworkMapResourceTask(
      NetworkLocksSettingsFragment instance, Task<NetworkMapResource> networkMapResourceTask) {
    instance.networkMapResourceTask = networkMapResourceTask;
  }

  public static void injectTaskExecutorFactory(
      NetworkLocksSettingsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectPcSettingsDao(
      NetworkLocksSettingsFragment instance, ParentalControlsSettingsDao pcSettingsDao) {
    instance.pcSettingsDao = pcSettingsDao;
  }

  public static void injectErrorFormatter(
      NetworkLocksSettingsFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
