package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HalObjectClientFactory for OfferList from
 * XtvModule.provideOfferListHalObjectClientFactory, built from an HttpService, a HypermediaClient
 * and a HalParser. get() hands the module and the three stored providers to provideInstance, which
 * resolves them and calls the proxy. The proxy invokes the module and rejects a null result. The
 * returned object is itself a factory: this class only obtains it, and creating clients from it is
 * left to its users.
 */
public final class XtvModule_ProvideOfferListHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<OfferList>> {
  private final XtvModule module;
  private final Provider<HttpService> httpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideOfferListHalObjectClientFactoryFactory(XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<OfferList> get() {
    return provideInstance(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<OfferList> provideInstance(XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    // Providers are read left to right (HTTP service, hypermedia client, then parser), so all
    // three values exist before the module method runs.
    return proxyProvideOfferListHalObjectClientFactory(module, httpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideOfferListHalObjectClientFactoryFactory create(XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideOfferListHalObjectClientFactoryFactory(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<OfferList> proxyProvideOfferListHalObjectClientFactory(
      XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient,
      HalParser halParser) {
    // checkNotNull passes a non-null result through and otherwise throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideOfferListHalObjectClientFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
