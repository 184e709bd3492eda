/*
 * Produces the HalObjectClientFactory typed to CreativeWork by combining an HttpService, a
 * HypermediaClient and a HalParser through XtvModule.provideCreativeWorkHalObjectClientFactory.
 * The instance form stores the module and three Providers. get() forwards them to the static
 * provideInstance, which resolves each Provider and passes the values to the static proxy method.
 * Code that already holds resolved values can call the proxy directly and skip the Providers.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCreativeWorkHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<CreativeWork>> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * The constructor only stores references and calls no Provider, so building the factory builds
   * none of its dependencies.
   */
  public XtvModule_ProvideCreativeWorkHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<CreativeWork> get() {  
    return provideInstance(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<CreativeWork> provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Each call resolves all three Providers afresh, in the order httpService, hypermediaClient,
    // halParser. Whether they return shared or new objects is up to each Provider.
    return proxyProvideCreativeWorkHalObjectClientFactory(module, httpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideCreativeWorkHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideCreativeWorkHalObjectClientFactoryFactory(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<CreativeWork> proxyProvideCreativeWorkHalObjectClientFactory(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
    return Preconditions.checkNotNull(instance.provideCreativeWorkHalObjectClientFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
