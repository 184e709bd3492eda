/*
 * Supplies a HalObjectClientFactory for WatchOptions, created by
 * XtvModule.provideWatchOptionHalObjectClientFactory from an HttpService, a HypermediaClient and a
 * HalParser. Dagger calls get(), which goes through the static provideInstance to resolve the
 * three providers. It then goes through the static proxy method, which calls the module and
 * refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideWatchOptionHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<WatchOptions>> {
  /**
   * Module whose method does the construction; this class adds nothing beyond resolving inputs and
   * checking the result.
   */
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * Only stores references; no provider is queried until get(), so construction cannot fail on a
   * dependency.
   */
  public XtvModule_ProvideWatchOptionHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<WatchOptions> get() {  
    return provideInstance(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<WatchOptions> provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Arguments are resolved left to right, first HttpService, then HypermediaClient, then
    // HalParser; an exception from one stops the later ones from being requested.
    return proxyProvideWatchOptionHalObjectClientFactory(module, httpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideWatchOptionHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideWatchOptionHalObjectClientFactoryFactory(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<WatchOptions> proxyProvideWatchOptionHalObjectClientFactory(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // A null result from the module raises NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.provideWatchOptionHalObjectClientFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
