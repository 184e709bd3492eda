/*
 * Dagger factory for DeleteRecordingActionHandlerFactory, built from three providers. get
 * delegates to provideInstance, which reads each provider once per call and passes the values to
 * the constructor. As a result each get builds a new DeleteRecordingActionHandlerFactory.
 */
package com.dalnenex.common.view.metadata.action;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecordingActionHandlerFactory_Factory implements
    Factory<DeleteRecordingActionHandlerFactory> {
  private final Provider<RecordingTaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  public DeleteRecordingActionHandlerFactory_Factory(
      Provider<RecordingTaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> busProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeleteRecordingActionHandlerFactory get() {
    return provideInstance(
        taskExecutorFactoryProvider, busProvider, analyticsManagerProvider);
  }

  /**
   * Static, so the same construction works without a factory instance; providers are read in
   * constructor-argument order.
   */
  public static DeleteRecordingActionHandlerFactory provideInstance(
      Provider<RecordingTaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> busProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new DeleteRecordingActionHandlerFactory(
        taskExecutorFactoryProvider.get(), busProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DeleteRecordingActionHandlerFactory_Factory create(
      Provider<RecordingTaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> busProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new DeleteRecordingActionHandlerFactory_Factory(
        taskExecutorFactoryProvider, busProvider, analyticsManagerProvider);
  }
}
