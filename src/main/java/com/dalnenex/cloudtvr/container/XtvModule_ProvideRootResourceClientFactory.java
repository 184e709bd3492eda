/*
 * Produces the HalObjectClient for the Root resource. It gathers an HTTP service, a storage cache,
 * a hypermedia client, the app configuration, a HAL parser and the analytics manager, then passes
 * them to XtvModule.provideRootResourceClient. get delegates to provideInstance, which resolves
 * the six providers in order and calls proxyProvideRootResourceClient, which invokes the module
 * and rejects null. create and the constructor only store the providers so they can be resolved
 * later.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is typed on HalObjectClient<Root>, so it serves requests for that exact generic type
 * and not for a raw HalObjectClient.
 */
public final class XtvModule_ProvideRootResourceClientFactory
    implements Factory<HalObjectClient<Root>> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<StorageCache> storageCacheProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<XtvConfiguration> configurationProvider;

  private final Provider<HalParser> halParserProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  public XtvModule_ProvideRootResourceClientFactory(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<HalParser> halParserProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.storageCacheProvider = storageCacheProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.configurationProvider = configurationProvider;
    this.halParserProvider = halParserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call builds a new client through the module; nothing in this class remembers an earlier
   * result.
   */
  @Override
  public HalObjectClient<Root> get() {
    return provideInstance(
        module,
        httpServiceProvider,
        storageCacheProvider,
        hypermediaClientProvider,
        configurationProvider,
        halParserProvider,
        analyticsManagerProvider);
  }

  public static HalObjectClient<Root> provideInstance(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<HalParser> halParserProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // The six dependencies are requested in parameter order before the module is called, so the
    // storage cache and hypermedia client already exist when the client is assembled.
    return proxyProvideRootResourceClient(
        module,
        httpServiceProvider.get(),
        storageCacheProvider.get(),
        hypermediaClientProvider.get(),
        configurationProvider.get(),
        halParserProvider.get(),
        analyticsManagerProvider.get());
  }

  public static XtvModule_ProvideRootResourceClientFactory create(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<HalParser> halParserProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new XtvModule_ProvideRootResourceClientFactory(
        module,
        httpServiceProvider,
        storageCacheProvider,
        hypermediaClientProvider,
        configurationProvider,
        halParserProvider,
        analyticsManagerProvider);
  }

  /**
   * Takes resolved instances in the same order as the module method, so a caller that already
   * holds the objects can build the client without Provider wrappers.
   */
  public static HalObjectClient<Root> proxyProvideRootResourceClient(
      XtvModule instance,
      HttpService httpService,
      StorageCache storageCache,
      HypermediaClient hypermediaClient,
      XtvConfiguration configuration,
      HalParser halParser,
      XtvAnalyticsManager analyticsManager) {
    // A null return is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRootResourceClient(
            httpService,
            storageCache,
            hypermediaClient,
            configuration,
            halParser,
            analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
