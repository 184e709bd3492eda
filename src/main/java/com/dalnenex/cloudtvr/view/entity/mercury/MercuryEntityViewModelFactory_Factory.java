/*
 * Builds MercuryEntityViewModelFactory instances for Dagger from ten providers, one for each
 * constructor parameter. get() delegates to the static provideInstance, which reads every provider
 * and passes the values in constructor order. The static create makes a factory over given
 * providers. Nothing is cached, so each get() returns a new MercuryEntityViewModelFactory, and
 * each of those makes its own view models.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.download.DownloadProcessor;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite.FavoriteProcessor;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadManager;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.loader.LoadProcessor;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction.TransactionProcessor;
import com.dalnenex.common.view.ErrorFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MercuryEntityViewModelFactory_Factory implements Factory<MercuryEntityViewModelFactory> {
  /**
   * The providers are stored untouched and first read in get(), so building this factory requests
   * none of the ten dependencies.
   */
  private final Provider<FavoriteProcessor> favoriteProcessorProvider;
  private final Provider<DownloadProcessor> downloadProcessorProvider;
  private final Provider<LoadProcessor> loadProcessorProvider;
  private final Provider<RecordingProcessor> recordingProcessorProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<TransactionProcessor> transactionProcessorProvider;
  /**
   * Provider for the analytics manager, which the built factory takes as its seventh argument.
   */
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  /**
   * Holds the provider for the ToastProvider argument, which goes eighth in get() and
   * provideInstance.
   */
  private final Provider<ToastProvider> toastProvider;
  private final Provider<LoadManager> loadManagerProvider;
  private final Provider<MovieAnalyticsClassifier> movieAnalyticsClassifierProvider;

  /**
   * Assigns each provider to the field of the same role without reading it.
   */
  public MercuryEntityViewModelFactory_Factory(
      Provider<FavoriteProcessor> favoriteProcessorProvider,
      Provider<DownloadProcessor> downloadProcessorProvider,
      Provider<LoadProcessor> loadProcessorProvider,
      Provider<RecordingProcessor> recordingProcessorProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<TransactionProcessor> transactionProcessorProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ToastProvider> toastProvider, Provider<LoadManager> loadManagerProvider,
      Provider<MovieAnalyticsClassifier> movieAnalyticsClassifierProvider) {
    this.favoriteProcessorProvider = favoriteProcessorProvider;
    this.downloadProcessorProvider = downloadProcessorProvider;
    this.loadProcessorProvider = loadProcessorProvider;
    this.recordingProcessorProvider = recordingProcessorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.transactionProcessorProvider = transactionProcessorProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.toastProvider = toastProvider;
    this.loadManagerProvider = loadManagerProvider;
    this.movieAnalyticsClassifierProvider = movieAnalyticsClassifierProvider;
  }

  /**
   * Fulfils Dagger's Factory contract: each request yields a newly built object.
   */
  @Override
  public MercuryEntityViewModelFactory get() {
    // Each call reads all ten providers again; whether the values are shared depends on how each
    // provider is scoped.
    return provideInstance(
        favoriteProcessorProvider, downloadProcessorProvider, loadProcessorProvider,
        recordingProcessorProvider, errorFormatterProvider, transactionProcessorProvider,
        xtvAnalyticsManagerProvider, toastProvider, loadManagerProvider,
        movieAnalyticsClassifierProvider);
  }

  /**
   * Static, so a value can be built from providers without holding a factory instance; it reads
   * each provider exactly once per call.
   */
  public static MercuryEntityViewModelFactory provideInstance(
      Provider<FavoriteProcessor> favoriteProcessorProvider,
      Provider<DownloadProcessor> downloadProcessorProvider,
      Provider<LoadProcessor> loadProcessorProvider,
      Provider<RecordingProcessor> recordingProcessorProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<TransactionProcessor> transactionProcessorProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ToastProvider> toastProvider, Provider<LoadManager> loadManagerProvider,
      Provider<MovieAnalyticsClassifier> movieAnalyticsClassifierProvider) {
    // The order must match the MercuryEntityViewModelFactory constructor: the favorite, download,
    // load and recording processors, error formatter, transaction processor, analytics manager,
    // toast provider, load manager and classifier. Each is a distinct type, so a reorder would
    // fail to compile rather than miswire.
    return new MercuryEntityViewModelFactory(
        favoriteProcessorProvider.get(), downloadProcessorProvider.get(),
        loadProcessorProvider.get(), recordingProcessorProvider.get(), errorFormatterProvider.get(),
        transactionProcessorProvider.get(), xtvAnalyticsManagerProvider.get(), toastProvider.get(),
        loadManagerProvider.get(), movieAnalyticsClassifierProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is read here.
   */
  public static MercuryEntityViewModelFactory_Factory create(
      Provider<FavoriteProcessor> favoriteProcessorProvider,
      Provider<DownloadProcessor> downloadProcessorProvider,
      Provider<LoadProcessor> loadProcessorProvider,
      Provider<RecordingProcessor> recordingProcessorProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<TransactionProcessor> transactionProcessorProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ToastProvider> toastProvider, Provider<LoadManager> loadManagerProvider,
      Provider<MovieAnalyticsClassifier> movieAnalyticsClassifierProvider) {
    // The returned factory keeps these providers for its whole life and reads them on every get().
    return new MercuryEntityViewModelFactory_Factory(
        favoriteProcessorProvider, downloadProcessorProvider, loadProcessorProvider,
        recordingProcessorProvider, errorFormatterProvider, transactionProcessorProvider,
        xtvAnalyticsManagerProvider, toastProvider, loadManagerProvider,
        movieAnalyticsClassifierProvider);
  }
}
