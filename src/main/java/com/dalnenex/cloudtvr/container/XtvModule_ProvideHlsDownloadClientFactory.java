/*
 * Supplies an HlsDownloadClient to the Dagger graph, built by XtvModule from an HttpService. get()
 * calls the static provideInstance, which takes the service from its provider and passes it to the
 * static proxy that calls the module and checks the result for null. The factory holds only the
 * module and the provider; it keeps no client between calls.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideHlsDownloadClientFactory implements Factory<HlsDownloadClient> {
  private final XtvModule module;
  private final Provider<HttpService> defaultHttpServiceProvider;

  public XtvModule_ProvideHlsDownloadClientFactory(
      XtvModule module, Provider<HttpService> defaultHttpServiceProvider) {
    this.module = module;
    this.defaultHttpServiceProvider = defaultHttpServiceProvider;
  }

  @Override
  public HlsDownloadClient get() {
    return provideInstance(module, defaultHttpServiceProvider);
  }

  public static HlsDownloadClient provideInstance(
      XtvModule module, Provider<HttpService> defaultHttpServiceProvider) {
    // The provider is resolved here rather than in the constructor, so the HttpService is not
    // requested until a client is actually asked for.
    return proxyProvideHlsDownloadClient(module, defaultHttpServiceProvider.get());
  }

  public static XtvModule_ProvideHlsDownloadClientFactory create(
      XtvModule module, Provider<HttpService> defaultHttpServiceProvider) {
    return new XtvModule_ProvideHlsDownloadClientFactory(module, defaultHttpServiceProvider);
  }

  public static HlsDownloadClient proxyProvideHlsDownloadClient(
      XtvModule instance, HttpService defaultHttpService) {
    return Preconditions.checkNotNull(instance.provideHlsDownloadClient(defaultHttpService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
