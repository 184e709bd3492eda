/*
 * Sets the five injected fields of CancelScheduledRecordingFragment. Each static method assigns
 * one field directly, which is why those fields are package-visible rather than private. The
 * constructor stores one Provider per dependency, in the same order as the static setters.
 */
package com.dalnenex.common.view.recording;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.webservice.FormTaskClient;

import javax.inject.Provider;

public final class CancelScheduledRecordingFragment_MembersInjector {
  private final Provider<ProgressableTaskContainer> cancelTaskContainerProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<FormTaskClient> formTaskClientProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored unresolved; nothing calls get() here, so building this object creates
   * none of the dependencies.
   */
  public CancelScheduledRecordingFragment_MembersInjector(
      Provider<ProgressableTaskContainer> cancelTaskContainerProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<Bus> messageBusProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.cancelTaskContainerProvider = cancelTaskContainerProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.formTaskClientProvider = formTaskClientProvider;
    this.messageBusProvider = messageBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * This writes straight into the field, so the fragment and this class must stay in the same
   * package.
   */
  public static void injectCancelTaskContainer(CancelScheduledRecordingFragment instance, ProgressableTaskContainer cancelTaskContainer) {
    instance.cancelTaskContainer = cancelTaskContainer;
  }

  /**
   * Each setter accepts whatever value it is given, including null, and does not check it.
   */
  public static void injectTaskExecutorFactory(CancelScheduledRecordingFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectFormTaskClient(CancelScheduledRecordingFragment instance, FormTaskClient formTaskClient) {
    instance.formTaskClient = formTaskClient;
  }

  public static void injectMessageBus(CancelScheduledRecordingFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(CancelScheduledRecordingFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
