/*
 * Builds DownloadSubmitterFactory instances for Dagger from nine providers, one per constructor
 * argument. The constructor and the static create only store the providers. get() hands them to
 * the static provideInstance, which resolves each one and builds a new submitter factory from the
 * values. Nothing is resolved before get(), so a missing or failing dependency only shows when the
 * first instance is requested.
 */
package com.dalnenex.cloudtvr.model.downloads;

import android.content.res.Resources;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.model.video.locks.SimpleLocationTask;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSubmitterFactory_Factory implements Factory<DownloadSubmitterFactory> {
  /**
   * Kept unresolved for the factory's whole life; each get() asks all nine providers again.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<HlsDownloadClient> hlsDownloadClientProvider;
  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<TotesSubmissionClient> totesSubmissionClientProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<SimpleLocationTask> simpleLocationTaskProvider;
  private final Provider<CanStreamClient> canStreamClientProvider;

  /**
   * Stores the providers without calling them. Null providers are not checked here and would only
   * fail inside provideInstance.
   */
  public DownloadSubmitterFactory_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<HlsDownloadClient> hlsDownloadClientProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<TotesSubmissionClient> totesSubmissionClientProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<CanStreamClient> canStreamClientProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.hlsDownloadClientProvider = hlsDownloadClientProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.totesSubmissionClientProvider = totesSubmissionClientProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.simpleLocationTaskProvider = simpleLocationTaskProvider;
    this.canStreamClientProvider = canStreamClientProvider;
  }

  /**
   * Returns a new DownloadSubmitterFactory on every call, not a shared one.
   */
  @Override
  public DownloadSubmitterFactory get() {
    return provideInstance(
        downloadManagerProvider, hlsDownloadClientProvider, offlineMediaLicenseClientProvider,
        taskExecutorFactoryProvider, resourcesProvider, totesSubmissionClientProvider,
        xtvAnalyticsManagerProvider, simpleLocationTaskProvider, canStreamClientProvider);
  }

  /**
   * Arguments are resolved left to right in the constructor's parameter order; if one provider
   * throws, the later ones are never asked and nothing is built. For example, if the Resources
   * provider throws, the four providers after it are skipped.
   */
  public static DownloadSubmitterFactory provideInstance(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<HlsDownloadClient> hlsDownloadClientProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<TotesSubmissionClient> totesSubmissionClientProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<CanStreamClient> canStreamClientProvider) {
    return new DownloadSubmitterFactory(
        downloadManagerProvider.get(), hlsDownloadClientProvider.get(),
        offlineMediaLicenseClientProvider.get(), taskExecutorFactoryProvider.get(),
        resourcesProvider.get(), totesSubmissionClientProvider.get(),
        xtvAnalyticsManagerProvider.get(), simpleLocationTaskProvider.get(),
        canStreamClientProvider.get());
  }

  /**
   * Same as calling the constructor; the result can be used wherever a Dagger Factory or a javax
   * Provider of DownloadSubmitterFactory is expected.
   */
  public static DownloadSubmitterFactory_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<HlsDownloadClient> hlsDownloadClientProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<TotesSubmissionClient> totesSubmissionClientProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<CanStreamClient> canStreamClientProvider) {
    return new DownloadSubmitterFactory_Factory(
        downloadManagerProvider, hlsDownloadClientProvider, offlineMediaLicenseClientProvider,
        taskExecutorFactoryProvider, resourcesProvider, totesSubmissionClientProvider,
        xtvAnalyticsManagerProvider, simpleLocationTaskProvider, canStreamClientProvider);
  }
}
