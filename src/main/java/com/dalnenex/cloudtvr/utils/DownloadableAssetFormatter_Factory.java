/*
 * Dagger factory for DownloadableAssetFormatter: get asks the context provider and the download
 * resource provider for values each time and builds a new formatter from them, in constructor
 * argument order.
 */
package com.dalnenex.cloudtvr.utils;

import android.content.Context;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadableAssetFormatter_Factory implements Factory<DownloadableAssetFormatter> {
  private final Provider<Context> applicationContextProvider;
  /**
   * Despite its name this field holds a Provider, whose get yields the
   * DownloadConditionalResourceProvider.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadResourceProvider;

  public DownloadableAssetFormatter_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.downloadResourceProvider = downloadResourceProvider;
  }

  @Override
  public DownloadableAssetFormatter get() {
    return provideInstance(applicationContextProvider, downloadResourceProvider);
  }

  public static DownloadableAssetFormatter provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider) {
    return new DownloadableAssetFormatter(
        applicationContextProvider.get(), downloadResourceProvider.get());
  }

  /**
   * Wraps the two providers in a factory without reading them; values are drawn only when get
   * runs.
   */
  public static DownloadableAssetFormatter_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider) {
    return new DownloadableAssetFormatter_Factory(
        applicationContextProvider, downloadResourceProvider);
  }
}
