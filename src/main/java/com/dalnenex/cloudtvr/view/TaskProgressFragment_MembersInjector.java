/*
 * Sets the ProgressableTaskContainer that TaskProgressFragment reads in onResume.
 */
package com.dalnenex.cloudtvr.view;

import com.dalnenex.common.task.ProgressableTaskContainer;

public final class TaskProgressFragment_MembersInjector {
  public static void injectTaskContainer(
      TaskProgressFragment instance, ProgressableTaskContainer taskContainer) {
    instance.taskContainer = taskContainer;
  }
}
