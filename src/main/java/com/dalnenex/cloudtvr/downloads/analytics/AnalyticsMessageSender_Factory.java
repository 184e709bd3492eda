/*
 * Supplies AnalyticsMessageSender instances through the Dagger Factory interface, from a
 * TaskExecutorFactory provider and a PlayerPlatformAnalytics provider. The constructor and
 * create() only keep the providers.
 */
package com.dalnenex.cloudtvr.downloads.analytics;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsMessageSender_Factory implements Factory<AnalyticsMessageSender> {
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider;

  public AnalyticsMessageSender_Factory(Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider) {
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.playerPlatformAnalyticsProvider = playerPlatformAnalyticsProvider;
  }

  @Override
  public AnalyticsMessageSender get() {
    // Every call builds a new sender and asks both providers for values at that moment.
    return provideInstance(taskExecutorFactoryProvider, playerPlatformAnalyticsProvider);
  }

  public static AnalyticsMessageSender provideInstance(
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider) {
    // The executor factory is requested before the analytics object.
    return new AnalyticsMessageSender(
        taskExecutorFactoryProvider.get(), playerPlatformAnalyticsProvider.get());
  }

  public static AnalyticsMessageSender_Factory create(
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider) {
    // Equivalent to the constructor; no provider is called.
    return new AnalyticsMessageSender_Factory(
        taskExecutorFactoryProvider, playerPlatformAnalyticsProvider);
  }
}
