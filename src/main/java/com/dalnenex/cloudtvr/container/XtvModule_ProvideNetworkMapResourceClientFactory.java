/*
 * Supplies a HalObjectClient<NetworkMapResource> to the Dagger graph, built by XtvModule from four
 * collaborators: an HttpService, the Task<Root> root resource cache, a HypermediaClient and a
 * HalParser. The constructor only stores the module and the four providers; nothing is resolved
 * until get(). get() hands them to the static provideInstance, which resolves every provider and
 * passes the plain objects to the static proxy, where the module builds the client and a null
 * result is rejected.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideNetworkMapResourceClientFactory implements Factory<HalObjectClient<NetworkMapResource>> {
  private final XtvModule module;
  /**
   * Typed as a plain Provider<HttpService>; which HttpService instance fills it is decided by
   * whoever calls create() or the constructor.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideNetworkMapResourceClientFactory(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<NetworkMapResource> get() {
    return provideInstance(
        module, authorizingHttpServiceProvider, rootResourceCacheProvider, hypermediaClientProvider,
        halParserProvider);
  }

  public static HalObjectClient<NetworkMapResource> provideInstance(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    // All four providers are resolved in argument order, left to right, so if one of them throws,
    // the providers after it are not touched and no client is built.
    return proxyProvideNetworkMapResourceClient(
        module, authorizingHttpServiceProvider.get(), rootResourceCacheProvider.get(),
        hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideNetworkMapResourceClientFactory create(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideNetworkMapResourceClientFactory(
        module, authorizingHttpServiceProvider, rootResourceCacheProvider, hypermediaClientProvider,
        halParserProvider);
  }

  /**
   * Callers that already hold the four objects can use this directly and skip provider lookup.
   */
  public static HalObjectClient<NetworkMapResource> proxyProvideNetworkMapResourceClient(
      XtvModule instance, HttpService authorizingHttpService, Task<Root> rootResourceCache,
      HypermediaClient hypermediaClient, HalParser halParser) {
    return Preconditions.checkNotNull(
        instance.provideNetworkMapResourceClient(authorizingHttpService, rootResourceCache, hypermediaClient, halParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
