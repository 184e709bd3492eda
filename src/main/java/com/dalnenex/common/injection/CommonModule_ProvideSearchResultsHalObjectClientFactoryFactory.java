/*
 * Supplies a HalObjectClientFactory for SearchResults, built by
 * CommonModule.provideSearchResultsHalObjectClientFactory from an authorizing HttpService, a
 * HypermediaClient and a HalParser. Unlike the scheduled-recordings client factory, it passes no
 * HalUrlProvider to the module. get() passes the stored providers to the static provideInstance,
 * which resolves them and forwards the values to the proxy method that calls the module. The
 * factory keeps no result between calls.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<SearchResults>> {
  private final CommonModule module;

  /**
   * Read on every get() call; its value becomes the first argument after the module.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory(CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override 
  public HalObjectClientFactory<SearchResults> get() {  
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<SearchResults> provideInstance(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Each Provider is resolved anew per call, in argument order: the HTTP service, then the
    // hypermedia client, then the parser.
    return proxyProvideSearchResultsHalObjectClientFactory(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory create(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new CommonModule_ProvideSearchResultsHalObjectClientFactoryFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<SearchResults> proxyProvideSearchResultsHalObjectClientFactory(CommonModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {  
    // A null from the module method makes checkNotNull throw a NullPointerException with the
    // message shown, so get() either returns a non-null factory or fails.
    return Preconditions.checkNotNull(instance.provideSearchResultsHalObjectClientFactory(authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
