/*
 * Supplies a Task yielding RecorderSummary, built by
 * CommonModule.provideRecorderSummaryResourceCache from a HalUrlProvider, an authorizing
 * HttpService, a HypermediaClient, a HalParser and a provider of HalStore. get() hands all
 * providers to provideInstance, which resolves the first four and calls
 * proxyProvideRecorderSummaryResourceCache. That method runs the module method and null-checks its
 * result. Only the HalStore is passed on unresolved, so the module decides when, or whether, to
 * request it.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRecorderSummaryResourceCacheFactory implements Factory<Task<RecorderSummary>> {
  private final CommonModule module;

  private final Provider<HalUrlProvider> urlProvider;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * Kept as a Provider all the way to the module method, whose parameter takes a
   * Provider<HalStore>, so this class never creates a HalStore.
   */
  private final Provider<HalStore> halStoreProvider;

  /**
   * Stores all six references without calling any provider.
   */
  public CommonModule_ProvideRecorderSummaryResourceCacheFactory(
      CommonModule module,
      Provider<HalUrlProvider> urlProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<RecorderSummary> get() {
    return provideInstance(module, urlProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider, halStoreProvider);
  }

  public static Task<RecorderSummary> provideInstance(
      CommonModule module,
      Provider<HalUrlProvider> urlProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider,
      Provider<HalStore> halStoreProvider) {
    // Arguments are evaluated left to right, so the URL provider, HttpService, HypermediaClient
    // and HalParser are resolved in that order. halStoreProvider is passed on as is.
    return proxyProvideRecorderSummaryResourceCache(module, urlProvider.get(), authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get(), halStoreProvider);
  }

  public static CommonModule_ProvideRecorderSummaryResourceCacheFactory create(
      CommonModule module,
      Provider<HalUrlProvider> urlProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider,
      Provider<HalStore> halStoreProvider) {
    return new CommonModule_ProvideRecorderSummaryResourceCacheFactory(module, urlProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider, halStoreProvider);
  }

  /**
   * The last parameter is the Provider itself, not a HalStore, matching the module method it
   * calls.
   */
  public static Task<RecorderSummary> proxyProvideRecorderSummaryResourceCache(CommonModule instance, HalUrlProvider urlProvider, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser, Provider<HalStore> halStoreProvider) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecorderSummaryResourceCache(urlProvider, authorizingHttpService, hypermediaClient, halParser, halStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
