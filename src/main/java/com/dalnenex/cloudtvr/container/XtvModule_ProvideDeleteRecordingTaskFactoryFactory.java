/*
 * Builds the DeleteRecordingTaskFactory through XtvModule.provideDeleteRecordingTaskFactory from
 * an HttpService, the DownloadManager, an Otto Bus, an OfflineMediaLicenseClient, a
 * DownloadUpdateScheduler and the XtvAnalyticsManager. It has the same shape as the
 * RecordingTaskExecutorFactory variant, minus the TaskExecutorFactory. The constructor and create
 * store Providers, get() and provideInstance resolve them, and the proxy method calls the module
 * and rejects null. Each get() calls the module method again, and no instance is kept here.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDeleteRecordingTaskFactoryFactory implements Factory<DeleteRecordingTaskFactory> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;

  private final Provider<DownloadUpdateScheduler> schedulerProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * Holding Providers rather than values puts off creating all six dependencies until get() runs,
   * and lets each get() see their current values.
   */
  public XtvModule_ProvideDeleteRecordingTaskFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeleteRecordingTaskFactory get() {  
    return provideInstance(module, httpServiceProvider, downloadManagerProvider, messageBusProvider, offlineMediaLicenseClientProvider, schedulerProvider, analyticsManagerProvider);
  }

  public static DeleteRecordingTaskFactory provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    // The six Providers are asked left to right, HttpService first and analytics manager last. An
    // exception from any of them propagates out of get(), and the module method never runs.
    return proxyProvideDeleteRecordingTaskFactory(module, httpServiceProvider.get(), downloadManagerProvider.get(), messageBusProvider.get(), offlineMediaLicenseClientProvider.get(), schedulerProvider.get(), analyticsManagerProvider.get());
  }

  public static XtvModule_ProvideDeleteRecordingTaskFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    // Static twin of the constructor with the same parameter order. The six Provider types are all
    // distinct, so a reordered call fails to compile.
    return new XtvModule_ProvideDeleteRecordingTaskFactoryFactory(module, httpServiceProvider, downloadManagerProvider, messageBusProvider, offlineMediaLicenseClientProvider, schedulerProvider, analyticsManagerProvider);
  }

  public static DeleteRecordingTaskFactory proxyProvideDeleteRecordingTaskFactory(XtvModule instance, HttpService httpService, DownloadManager downloadManager, Bus messageBus, OfflineMediaLicenseClient offlineMediaLicenseClient, DownloadUpdateScheduler scheduler, XtvAnalyticsManager analyticsManager) {
    // checkNotNull returns the module's result unchanged when it is non-null. Otherwise it throws
    // NullPointerException with the quoted message instead of returning null.
    return Preconditions.checkNotNull(instance.provideDeleteRecordingTaskFactory(httpService, downloadManager, messageBus, offlineMediaLicenseClient, scheduler, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
