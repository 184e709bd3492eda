/*
 * Creates a Task<HalGridShape> through CommonModule.provideGridShapeCache from an authorizing
 * HttpService, a HypermediaClient, a HalUrlProvider and a HalParser. get() routes through
 * provideInstance, which resolves the four providers. The static proxy then calls the module and
 * forbids null. Nothing is stored, so every get() runs the module method again.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGridShapeCacheFactory implements Factory<Task<HalGridShape>> {
  private final CommonModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  /**
   * This provider holds the URL source; at the proxy its value is named
   * linearGridShapeUrlProvider.
   */
  private final Provider<HalUrlProvider> urlProvider;
  private final Provider<HalParser> halParserProvider;

  /**
   * The constructor only records the providers; lookups are deferred until get().
   */
  public CommonModule_ProvideGridShapeCacheFactory(
      CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalUrlProvider> urlProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.urlProvider = urlProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public Task<HalGridShape> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, urlProvider, halParserProvider);
  }

  public static Task<HalGridShape> provideInstance(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalUrlProvider> urlProvider, Provider<HalParser> halParserProvider) {
    // Providers resolve left to right: HTTP service, hypermedia client, URL provider, then parser.
    // If one throws, the later ones are not called.
    return proxyProvideGridShapeCache(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), urlProvider.get(), halParserProvider.get());
  }

  public static CommonModule_ProvideGridShapeCacheFactory create(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalUrlProvider> urlProvider, Provider<HalParser> halParserProvider) {
    return new CommonModule_ProvideGridShapeCacheFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, urlProvider, halParserProvider);
  }

  public static Task<HalGridShape> proxyProvideGridShapeCache(CommonModule instance, HttpService authorizingHttpService, HypermediaClient microdataClient, HalUrlProvider linearGridShapeUrlProvider, HalParser parser) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideGridShapeCache(authorizingHttpService, microdataClient, linearGridShapeUrlProvider, parser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
