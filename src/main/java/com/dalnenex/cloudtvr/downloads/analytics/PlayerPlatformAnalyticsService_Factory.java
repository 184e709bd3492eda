/*
 * Supplies PlayerPlatformAnalyticsService instances through the Dagger Factory interface, from
 * providers of the message sender and the value-map transformer. Neither provider is called until
 * get() or provideInstance runs.
 */
package com.dalnenex.cloudtvr.downloads.analytics;

import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPlatformAnalyticsService_Factory implements Factory<PlayerPlatformAnalyticsService> {
  private final Provider<AnalyticsMessageSender> analyticsMessageSenderProvider;
  private final Provider<ValueMapTransformer> valueMapTransformerProvider;

  public PlayerPlatformAnalyticsService_Factory(
      Provider<AnalyticsMessageSender> analyticsMessageSenderProvider,
      Provider<ValueMapTransformer> valueMapTransformerProvider) {
    this.analyticsMessageSenderProvider = analyticsMessageSenderProvider;
    this.valueMapTransformerProvider = valueMapTransformerProvider;
  }

  @Override
  public PlayerPlatformAnalyticsService get() {
    // Delegates to provideInstance, so both paths create services the same way.
    return provideInstance(analyticsMessageSenderProvider, valueMapTransformerProvider);
  }

  public static PlayerPlatformAnalyticsService provideInstance(
      Provider<AnalyticsMessageSender> analyticsMessageSenderProvider,
      Provider<ValueMapTransformer> valueMapTransformerProvider) {
    // Each call yields a new service built from whatever the two providers return now.
    return new PlayerPlatformAnalyticsService(
        analyticsMessageSenderProvider.get(), valueMapTransformerProvider.get());
  }

  public static PlayerPlatformAnalyticsService_Factory create(
      Provider<AnalyticsMessageSender> analyticsMessageSenderProvider,
      Provider<ValueMapTransformer> valueMapTransformerProvider) {
    // Stores the providers without calling them.
    return new PlayerPlatformAnalyticsService_Factory(
        analyticsMessageSenderProvider, valueMapTransformerProvider);
  }
}
