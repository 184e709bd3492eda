/*
 * Dagger factory for DownloadProcessor. It keeps one javax.inject Provider for each of the ten
 * constructor dependencies and turns them into values only when an instance is built, so each
 * get() or provideInstance() call constructs a fresh DownloadProcessor from whatever the providers
 * return at that time. Nothing is cached between calls, and create() is a static counterpart of
 * the constructor.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.download;

import android.content.res.Resources;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadProcessor_Factory implements Factory<DownloadProcessor> {
  /**
   * The fields hold the providers themselves, not their values, and follow the constructor's
   * parameter order, which provideInstance() repeats when it reads them.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  /**
   * Only stores references; no provider is called here, so building the factory resolves no
   * dependency.
   */
  public DownloadProcessor_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.downloadSubmitterFactoryProvider = downloadSubmitterFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.messageBusProvider = messageBusProvider;
    this.downloadUpdateSchedulerProvider = downloadUpdateSchedulerProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  /**
   * Delegates to provideInstance() with the stored providers, so an instance built through the
   * factory and one built by a static call go through the same code.
   */
  @Override
  public DownloadProcessor get() {
    return provideInstance(
        downloadManagerProvider, taskExecutorFactoryProvider, downloadSubmitterFactoryProvider,
        resourcesProvider, internetConnectionProvider, userManagerProvider,
        offlineMediaLicenseClientProvider, messageBusProvider, downloadUpdateSchedulerProvider,
        xtvAnalyticsManagerProvider);
  }

  /**
   * Each call reads all ten providers exactly once and passes their values positionally to the
   * constructor, with no checks or wrapping in between.
   */
  public static DownloadProcessor provideInstance(Provider<DownloadManager> downloadManagerProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, the download manager first and the analytics manager last. Each position must line up
    // with DownloadProcessor's parameter list; the ten types differ, so a swap fails to compile
    // rather than mixing up dependencies.
    return new DownloadProcessor(downloadManagerProvider.get(), taskExecutorFactoryProvider.get(),
        downloadSubmitterFactoryProvider.get(), resourcesProvider.get(),
        internetConnectionProvider.get(), userManagerProvider.get(),
        offlineMediaLicenseClientProvider.get(), messageBusProvider.get(),
        downloadUpdateSchedulerProvider.get(), xtvAnalyticsManagerProvider.get());
  }

  /**
   * Wraps the constructor; the providers are stored unread, so any error a provider raises
   * surfaces at get(), not here.
   */
  public static DownloadProcessor_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<DownloadSubmitterFactory> downloadSubmitterFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> downloadUpdateSchedulerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new DownloadProcessor_Factory(
        downloadManagerProvider, taskExecutorFactoryProvider, downloadSubmitterFactoryProvider,
        resourcesProvider, internetConnectionProvider, userManagerProvider,
        offlineMediaLicenseClientProvider, messageBusProvider, downloadUpdateSchedulerProvider,
        xtvAnalyticsManagerProvider);
  }
}
