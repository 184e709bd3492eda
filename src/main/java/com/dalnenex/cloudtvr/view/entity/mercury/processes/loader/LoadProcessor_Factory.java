/*
 * Builds LoadProcessor instances for Dagger from five providers. create() and the constructor only
 * store the providers, and each get() call passes them to provideInstance, which resolves every
 * one and returns a new LoadProcessor.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.loader;

import android.content.res.Resources;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor;
import com.dalnenex.common.view.ErrorFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProcessor_Factory implements Factory<LoadProcessor> {
  /**
   * Each field holds the provider for the LoadProcessor constructor parameter of the same name.
   */
  private final Provider<DownloadProcessor> downloadProcessorProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<LoadManager> loadManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved while the factory is built.
   */
  public LoadProcessor_Factory(
      Provider<DownloadProcessor> downloadProcessorProvider, Provider<Resources> resourcesProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<LoadManager> loadManagerProvider) {
    this.downloadProcessorProvider = downloadProcessorProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.loadManagerProvider = loadManagerProvider;
  }

  @Override
  public LoadProcessor get() {
    return provideInstance(downloadProcessorProvider, resourcesProvider, errorFormatterProvider,
        xtvAnalyticsManagerProvider, loadManagerProvider);
  }

  /**
   * Takes providers rather than values, so a processor can be built without a factory instance.
   */
  public static LoadProcessor provideInstance(
      Provider<DownloadProcessor> downloadProcessorProvider, Provider<Resources> resourcesProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<LoadManager> loadManagerProvider) {
    // Each call asks every provider again, so what it shares with earlier calls depends on what
    // those providers return. Arguments follow the LoadProcessor constructor's order.
    return new LoadProcessor(
        downloadProcessorProvider.get(), resourcesProvider.get(), errorFormatterProvider.get(),
        xtvAnalyticsManagerProvider.get(), loadManagerProvider.get());
  }

  /**
   * Returns a factory holding the providers; nothing is resolved until get() runs.
   */
  public static LoadProcessor_Factory create(
      Provider<DownloadProcessor> downloadProcessorProvider, Provider<Resources> resourcesProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<LoadManager> loadManagerProvider) {
    return new LoadProcessor_Factory(
        downloadProcessorProvider, resourcesProvider, errorFormatterProvider,
        xtvAnalyticsManagerProvider, loadManagerProvider);
  }
}
