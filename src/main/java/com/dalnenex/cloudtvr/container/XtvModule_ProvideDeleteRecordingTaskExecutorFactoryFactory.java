/*
 * Wires the RecordingTaskExecutorFactory used for deleting recordings from seven collaborators: an
 * HttpService, a TaskExecutorFactory, the DownloadManager, an Otto Bus, an
 * OfflineMediaLicenseClient, a DownloadUpdateScheduler and the XtvAnalyticsManager. The module
 * builds the result in provideDeleteRecordingTaskExecutorFactory. This class only stores
 * Providers, resolves them when get() is called and checks the result for null. Its dependency
 * list matches the DeleteRecordingTaskFactory variant's, with the TaskExecutorFactory added in
 * second position.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDeleteRecordingTaskExecutorFactoryFactory implements Factory<RecordingTaskExecutorFactory> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;

  private final Provider<DownloadUpdateScheduler> schedulerProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * Only references are stored, and constructing the factory calls none of the seven Providers.
   * None of the download, bus or analytics inputs is created until get() runs.
   */
  public XtvModule_ProvideDeleteRecordingTaskExecutorFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RecordingTaskExecutorFactory get() {  
    return provideInstance(module, httpServiceProvider, taskExecutorFactoryProvider, downloadManagerProvider, messageBusProvider, offlineMediaLicenseClientProvider, schedulerProvider, analyticsManagerProvider);
  }

  public static RecordingTaskExecutorFactory provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    // Providers are resolved in parameter order on every call, and each Provider decides whether
    // to build afresh or reuse. If any Provider throws, the later ones are not asked and the
    // module method does not run.
    return proxyProvideDeleteRecordingTaskExecutorFactory(module, httpServiceProvider.get(), taskExecutorFactoryProvider.get(), downloadManagerProvider.get(), messageBusProvider.get(), offlineMediaLicenseClientProvider.get(), schedulerProvider.get(), analyticsManagerProvider.get());
  }

  public static XtvModule_ProvideDeleteRecordingTaskExecutorFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Bus> messageBusProvider, Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider, Provider<DownloadUpdateScheduler> schedulerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    // The seven Provider parameters all have distinct types, so passing them in the wrong order
    // fails to compile rather than miswiring silently.
    return new XtvModule_ProvideDeleteRecordingTaskExecutorFactoryFactory(module, httpServiceProvider, taskExecutorFactoryProvider, downloadManagerProvider, messageBusProvider, offlineMediaLicenseClientProvider, schedulerProvider, analyticsManagerProvider);
  }

  public static RecordingTaskExecutorFactory proxyProvideDeleteRecordingTaskExecutorFactory(XtvModule instance, HttpService httpService, TaskExecutorFactory taskExecutorFactory, DownloadManager downloadManager, Bus messageBus, OfflineMediaLicenseClient offlineMediaLicenseClient, DownloadUpdateScheduler scheduler, XtvAnalyticsManager analyticsManager) {
    // A null from the module method becomes a NullPointerException with the quoted message. Every
    // path out of this class therefore yields a non-null executor factory or throws.
    return Preconditions.checkNotNull(instance.provideDeleteRecordingTaskExecutorFactory(httpService, taskExecutorFactory, downloadManager, messageBus, offlineMediaLicenseClient, scheduler, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
