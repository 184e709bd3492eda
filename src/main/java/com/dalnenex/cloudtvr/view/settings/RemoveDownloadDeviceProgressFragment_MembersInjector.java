/*
 * Holds providers for the dependencies of RemoveDownloadDeviceProgressFragment and assigns them to
 * that fragment's package-visible fields through static inject methods. The constructor stores
 * eleven providers without calling any of them. Each static method writes one field on the given
 * fragment, using only its arguments. The HalStore dependency stands apart: the fragment receives
 * the Provider itself rather than a HalStore instance, so it can fetch a store later, at the
 * moment it needs one.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.content.res.Resources;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

public final class RemoveDownloadDeviceProgressFragment_MembersInjector {
  /**
   * The task container provider is stored here, but no static method in this class assigns a task
   * container to the fragment.
   */
  private final Provider<ProgressableTaskContainer> taskContainerProvider;

  private final Provider<HalObjectClient<DeviceContent>> deviceContentClientProvider;

  private final Provider<HalStore> halStoreProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorFormatter> delegateErrorFormatterProvider;

  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;

  private final Provider<InternetConnection> internetConnectionProvider;

  private final Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * Argument order matches the field order; because several parameters share similar types,
   * swapping two arguments of the same type would go unnoticed by the compiler.
   */
  public RemoveDownloadDeviceProgressFragment_MembersInjector(
      Provider<ProgressableTaskContainer> taskContainerProvider,
      Provider<HalObjectClient<DeviceContent>> deviceContentClientProvider,
      Provider<HalStore> halStoreProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ErrorFormatter> delegateErrorFormatterProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.taskContainerProvider = taskContainerProvider;
    this.deviceContentClientProvider = deviceContentClientProvider;
    this.halStoreProvider = halStoreProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.delegateErrorFormatterProvider = delegateErrorFormatterProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.removeDownloadDeviceClientProvider = removeDownloadDeviceClientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static void injectDeviceContentClient(
      RemoveDownloadDeviceProgressFragment instance,
      HalObjectClient<DeviceContent> deviceContentClient) {
    instance.deviceContentClient = deviceContentClient;
  }

  /**
   * Passes the provider through unchanged; every call to get on it happens inside the fragment,
   * which may happen more than once.
   */
  public static void injectHalStoreProvider(
      RemoveDownloadDeviceProgressFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  public static void injectTaskExecutorFactory(
      RemoveDownloadDeviceProgressFragment instance,
      TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectDownloadManager(
      RemoveDownloadDeviceProgressFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectResources(
      RemoveDownloadDeviceProgressFragment instance, Resources resources) {
    // The fragment receives a Resources object directly instead of reading it from its own
    // context.
    instance.resources = resources;
  }

  public static void injectDelegateErrorFormatter(
      RemoveDownloadDeviceProgressFragment instance,
      ErrorFormatter delegateErrorFormatter) {
    instance.delegateErrorFormatter = delegateErrorFormatter;
  }

  public static void injectOfflineMediaLicenseClient(
      RemoveDownloadDeviceProgressFragment instance,
      OfflineMediaLicenseClient offlineMediaLicenseClient) {
    instance.offlineMediaLicenseClient = offlineMediaLicenseClient;
  }

  public static void injectInternetConnection(
      RemoveDownloadDeviceProgressFragment instance,
      InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectRemoveDownloadDeviceClient(
      RemoveDownloadDeviceProgressFragment instance,
      RemoveDownloadDeviceClient removeDownloadDeviceClient) {
    // Like the other inject methods, this overwrites any earlier value and does not check for
    // null.
    instance.removeDownloadDeviceClient = removeDownloadDeviceClient;
  }

  public static void injectAnalyticsManager(
      RemoveDownloadDeviceProgressFragment instance,
      XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
