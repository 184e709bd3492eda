/*
 * Dagger Factory that builds DeleteRecordingGroupActionHandlerFactory from four Providers. get()
 * delegates to provideInstance, which calls get() on each Provider once and runs the constructor,
 * so every get() here returns a new handler factory even when the Providers hand back shared
 * dependencies.
 */
package com.dalnenex.cloudtvr.action;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecordingGroupActionHandlerFactory_Factory implements Factory<DeleteRecordingGroupActionHandlerFactory> {
  /**
   * The Providers are held unresolved; nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<RecordingTaskExecutorFactory> deleteRecordingTaskExecutorFactoryProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  public DeleteRecordingGroupActionHandlerFactory_Factory(
      Provider<RecordingTaskExecutorFactory> deleteRecordingTaskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.deleteRecordingTaskExecutorFactoryProvider = deleteRecordingTaskExecutorFactoryProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  @Override
  public DeleteRecordingGroupActionHandlerFactory get() {
    // Passes this instance's Providers on; provideInstance is static, so callers holding Providers
    // can build one without a factory object.
    return provideInstance(
        deleteRecordingTaskExecutorFactoryProvider, messageBusProvider, downloadManagerProvider,
        xtvAnalyticsManagerProvider);
  }

  public static DeleteRecordingGroupActionHandlerFactory provideInstance(
      Provider<RecordingTaskExecutorFactory> deleteRecordingTaskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // Arguments follow the constructor order: executor factory, bus, download manager, analytics
    // manager; their distinct types make a swap a compile error.
    return new DeleteRecordingGroupActionHandlerFactory(
        deleteRecordingTaskExecutorFactoryProvider.get(), messageBusProvider.get(),
        downloadManagerProvider.get(), xtvAnalyticsManagerProvider.get());
  }

  /**
   * create only wraps the Providers, so a failing Provider surfaces on the first get(), not here.
   */
  public static DeleteRecordingGroupActionHandlerFactory_Factory create(
      Provider<RecordingTaskExecutorFactory> deleteRecordingTaskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new DeleteRecordingGroupActionHandlerFactory_Factory(
        deleteRecordingTaskExecutorFactoryProvider, messageBusProvider, downloadManagerProvider,
        xtvAnalyticsManagerProvider);
  }
}
