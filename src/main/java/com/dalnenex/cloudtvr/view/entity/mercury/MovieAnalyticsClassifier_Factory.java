/*
 * Builds MovieAnalyticsClassifier instances for dependency injection. Each call to get asks the
 * provider for an analytics manager and constructs a new classifier, so nothing is cached here.
 * create wraps a provider, and provideInstance does the same construction without a factory
 * instance.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieAnalyticsClassifier_Factory implements Factory<MovieAnalyticsClassifier> {
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  public MovieAnalyticsClassifier_Factory(
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  @Override
  public MovieAnalyticsClassifier get() {
    return provideInstance(xtvAnalyticsManagerProvider);
  }

  public static MovieAnalyticsClassifier provideInstance(
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // The provider is asked again on every call.
    return new MovieAnalyticsClassifier(xtvAnalyticsManagerProvider.get());
  }

  public static MovieAnalyticsClassifier_Factory create(
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new MovieAnalyticsClassifier_Factory(xtvAnalyticsManagerProvider);
  }
}
