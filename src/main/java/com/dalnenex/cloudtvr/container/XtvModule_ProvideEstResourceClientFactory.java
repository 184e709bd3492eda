/*
 * Supplies a HalObjectClient for EstResource by passing two HttpService instances, the Root task,
 * a hypermedia client and a HAL parser to XtvModule.provideEstResourceClient. get() forwards the
 * stored providers to provideInstance, which resolves each one; the proxy method then calls the
 * module and throws a NullPointerException on a null result. Nothing is cached, so each get()
 * resolves every provider and calls the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideEstResourceClientFactory implements Factory<HalObjectClient<EstResource>> {
  private final XtvModule module;
  /**
   * One of two providers of the same type, HttpService; the constructor, provideInstance and the
   * proxy all keep this permanently caching one first and the plain authorizing one second.
   */
  private final Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider;
  /**
   * Because both fields have type HttpService, swapping their order in any of the calls below
   * would still compile but hand the module the wrong service.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideEstResourceClientFactory(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingPermanentlyCachingHttpServiceProvider = authorizingPermanentlyCachingHttpServiceProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<EstResource> get() {
    return provideInstance(
        module, authorizingPermanentlyCachingHttpServiceProvider, authorizingHttpServiceProvider,
        rootResourceCacheProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<EstResource> provideInstance(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    // Resolves in argument order: permanently caching service, plain service, Root task,
    // hypermedia client, then parser; a provider that throws stops the rest from being asked.
    return proxyProvideEstResourceClient(
        module, authorizingPermanentlyCachingHttpServiceProvider.get(),
        authorizingHttpServiceProvider.get(), rootResourceCacheProvider.get(),
        hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideEstResourceClientFactory create(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideEstResourceClientFactory(
        module, authorizingPermanentlyCachingHttpServiceProvider, authorizingHttpServiceProvider,
        rootResourceCacheProvider, hypermediaClientProvider, halParserProvider);
  }

  /**
   * Direct entry for callers that hold resolved values; the two HttpService arguments must be
   * given in the same order provideEstResourceClient takes them, since the types cannot tell them
   * apart.
   */
  public static HalObjectClient<EstResource> proxyProvideEstResourceClient(
      XtvModule instance, HttpService authorizingPermanentlyCachingHttpService,
      HttpService authorizingHttpService, Task<Root> rootResourceCache,
      HypermediaClient hypermediaClient, HalParser halParser) {
    return Preconditions.checkNotNull(
        instance.provideEstResourceClient(authorizingPermanentlyCachingHttpService, authorizingHttpService, rootResourceCache, hypermediaClient, halParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
