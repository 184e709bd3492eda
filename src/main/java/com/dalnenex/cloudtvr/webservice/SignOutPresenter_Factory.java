/*
 * Builds SignOutPresenter instances for Dagger out of fifteen providers. create and the
 * constructor only store the providers. get passes them to provideInstance, which resolves them
 * and calls the presenter's constructor with the results in a fixed order. Each get makes a new
 * presenter, but whether its dependencies are shared between presenters is up to the providers
 * passed in. The HalStore provider for scheduled recordings is the one dependency passed on
 * unresolved, so the presenter receives the Provider itself.
 */
package com.dalnenex.cloudtvr.webservice;

import android.content.res.Resources;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.locks.LoadParentalControlsPlaybackLock;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory's only instance method is get. The static methods let a caller build a presenter or a
 * factory without holding an instance.
 */
public final class SignOutPresenter_Factory implements Factory<SignOutPresenter> {
  /**
   * Each field holds a provider exactly as given. None is called until get runs, so building the
   * factory does no lookups of its own.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider;
  /**
   * The presenter receives a HalObjectClient typed to DeviceContent from this provider, not a
   * DeviceContent value.
   */
  private final Provider<HalObjectClient<DeviceContent>> currentDeviceContentClientProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider;
  private final Provider<HistoryManager> historyManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  /**
   * The UIThreadExecutor from this provider posts each command to its Handler's looper thread.
   */
  private final Provider<UIThreadExecutor> uIThreadExecutorProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  /**
   * Unlike the other fourteen fields, this provider is never resolved in this class.
   * provideInstance hands it to the presenter as a Provider, which leaves when and how often to
   * resolve the store up to the presenter.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * Stores every provider without calling it. The parameter order is the same in create and
   * provideInstance. Each parameter has its own type, so a misplaced one fails to compile.
   */
  public SignOutPresenter_Factory(Provider<Resources> resourcesProvider,
      Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider,
      Provider<HalObjectClient<DeviceContent>> currentDeviceContentClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<UIThreadExecutor> uIThreadExecutorProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.removeDownloadDeviceClientProvider = removeDownloadDeviceClientProvider;
    this.currentDeviceContentClientProvider = currentDeviceContentClientProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.xtvPersistentDataManagerProvider = xtvPersistentDataManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.uIThreadExecutorProvider = uIThreadExecutorProvider;
    this.userManagerProvider = userManagerProvider;
    this.loadParentalControlsPlaybackLockProvider = loadParentalControlsPlaybackLockProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public SignOutPresenter get() {
    // Resolves the providers again on every call, so two calls give two presenters even when every
    // provider hands back the same objects. If any provider throws, no presenter is built.
    return provideInstance(
        resourcesProvider, removeDownloadDeviceClientProvider, currentDeviceContentClientProvider,
        taskExecutorFactoryProvider, authManagerProvider, xtvPersistentDataManagerProvider,
        historyManagerProvider, downloadManagerProvider, offlineMediaLicenseClientProvider,
        internetConnectionProvider, uIThreadExecutorProvider, userManagerProvider,
        loadParentalControlsPlaybackLockProvider, xtvAnalyticsManagerProvider,
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Static so a presenter can be built from providers without a factory instance. It calls get on
   * fourteen providers, left to right as Java evaluates arguments, and then calls the presenter's
   * constructor.
   */
  public static SignOutPresenter provideInstance(Provider<Resources> resourcesProvider,
      Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider,
      Provider<HalObjectClient<DeviceContent>> currentDeviceContentClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<UIThreadExecutor> uIThreadExecutorProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Arguments are positional and follow the presenter constructor's parameter order. The last
    // one stays a Provider of HalStore, so that constructor's last parameter takes a provider
    // rather than a store.
    return new SignOutPresenter(resourcesProvider.get(), removeDownloadDeviceClientProvider.get(),
        currentDeviceContentClientProvider.get(), taskExecutorFactoryProvider.get(),
        authManagerProvider.get(), xtvPersistentDataManagerProvider.get(),
        historyManagerProvider.get(), downloadManagerProvider.get(),
        offlineMediaLicenseClientProvider.get(), internetConnectionProvider.get(),
        uIThreadExecutorProvider.get(), userManagerProvider.get(),
        loadParentalControlsPlaybackLockProvider.get(), xtvAnalyticsManagerProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Wraps the given providers in a new factory. Nothing is resolved until get, and each call
   * returns a separate factory with no state shared between them.
   */
  public static SignOutPresenter_Factory create(Provider<Resources> resourcesProvider,
      Provider<RemoveDownloadDeviceClient> removeDownloadDeviceClientProvider,
      Provider<HalObjectClient<DeviceContent>> currentDeviceContentClientProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<XtvPersistentDataManager> xtvPersistentDataManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<UIThreadExecutor> uIThreadExecutorProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Passes the providers through in the same order as the constructor's parameters.
    return new SignOutPresenter_Factory(
        resourcesProvider, removeDownloadDeviceClientProvider, currentDeviceContentClientProvider,
        taskExecutorFactoryProvider, authManagerProvider, xtvPersistentDataManagerProvider,
        historyManagerProvider, downloadManagerProvider, offlineMediaLicenseClientProvider,
        internetConnectionProvider, uIThreadExecutorProvider, userManagerProvider,
        loadParentalControlsPlaybackLockProvider, xtvAnalyticsManagerProvider,
        scheduledRecordingsHalStoreProvider);
  }
}
