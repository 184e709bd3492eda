/*
 * Builds the Downloader<XtvDownloadMetadata> by calling XtvModule.provideDownloader with the
 * Application, an HttpService, a metadata converter and the download notification manager. get
 * forwards the four stored Providers to provideInstance, which resolves them in that order and
 * calls proxyProvideDownloader. That method invokes the module and throws NullPointerException on
 * a null result. No downloader is held here, so every get call returns whatever the module
 * produces for a fresh call.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.downloads.XtvDownloadNotificationManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDownloaderFactory implements Factory<Downloader<XtvDownloadMetadata>> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  /**
   * Typed only as HttpService, so the caller of the constructor or create decides which
   * HttpService binding arrives here. The module receives it as defaultHttpService.
   */
  private final Provider<HttpService> defaultHttpServiceProvider;
  /**
   * Same type as the converter XtvModule_ProvideDownloadDataConverterFactory supplies, so that
   * factory can fill this slot. Any Provider of that type also compiles here.
   */
  private final Provider<DownloadDataConverter<XtvDownloadMetadata>> converterProvider;
  private final Provider<XtvDownloadNotificationManager> notificationManagerProvider;

  public XtvModule_ProvideDownloaderFactory(XtvModule module, Provider<Application> applicationProvider, Provider<HttpService> defaultHttpServiceProvider, Provider<DownloadDataConverter<XtvDownloadMetadata>> converterProvider, Provider<XtvDownloadNotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.defaultHttpServiceProvider = defaultHttpServiceProvider;
    this.converterProvider = converterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Downloader<XtvDownloadMetadata> get() {
    return provideInstance(module, applicationProvider, defaultHttpServiceProvider, converterProvider, notificationManagerProvider);
  }

  /**
   * Resolution stops at the first Provider that throws, so the module is never called with a
   * partial set.
   */
  public static Downloader<XtvDownloadMetadata> provideInstance(XtvModule module, Provider<Application> applicationProvider, Provider<HttpService> defaultHttpServiceProvider, Provider<DownloadDataConverter<XtvDownloadMetadata>> converterProvider, Provider<XtvDownloadNotificationManager> notificationManagerProvider) {
    return proxyProvideDownloader(module, applicationProvider.get(), defaultHttpServiceProvider.get(), converterProvider.get(), notificationManagerProvider.get());
  }

  public static XtvModule_ProvideDownloaderFactory create(XtvModule module, Provider<Application> applicationProvider, Provider<HttpService> defaultHttpServiceProvider, Provider<DownloadDataConverter<XtvDownloadMetadata>> converterProvider, Provider<XtvDownloadNotificationManager> notificationManagerProvider) {
    return new XtvModule_ProvideDownloaderFactory(module, applicationProvider, defaultHttpServiceProvider, converterProvider, notificationManagerProvider);
  }

  public static Downloader<XtvDownloadMetadata> proxyProvideDownloader(XtvModule instance, Application application, HttpService defaultHttpService, DownloadDataConverter<XtvDownloadMetadata> converter, XtvDownloadNotificationManager notificationManager) {
    return Preconditions.checkNotNull(instance.provideDownloader(application, defaultHttpService, converter, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
