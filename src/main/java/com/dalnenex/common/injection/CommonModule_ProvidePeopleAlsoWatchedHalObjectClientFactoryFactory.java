/*
 * Supplies a HalObjectClientFactory typed to PeopleAlsoWatched, built by CommonModule from an
 * authorizing HttpService, a HypermediaClient and a HalParser. Each get() passes the three
 * providers to the static provideInstance, which resolves them and calls
 * proxyProvidePeopleAlsoWatchedHalObjectClientFactory. That method runs the module method and
 * null-checks its result. Nothing is cached between calls.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePeopleAlsoWatchedHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<PeopleAlsoWatched>> {
  private final CommonModule module;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies.
   */
  public CommonModule_ProvidePeopleAlsoWatchedHalObjectClientFactoryFactory(
      CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<PeopleAlsoWatched> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<PeopleAlsoWatched> provideInstance(
      CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    // Java evaluates arguments left to right, so the HttpService, HypermediaClient and HalParser
    // providers are resolved in that order before the module method runs. If an earlier provider
    // throws, the later ones are never called.
    return proxyProvidePeopleAlsoWatchedHalObjectClientFactory(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static HalObjectClientFactory<PeopleAlsoWatched> proxyProvidePeopleAlsoWatchedHalObjectClientFactory(CommonModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // A null factory from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePeopleAlsoWatchedHalObjectClientFactory(authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
