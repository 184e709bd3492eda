/*
 * Builds CreativeWorkTaskCache for Dagger from four providers. Three of them are resolved on each
 * get(), while the HAL store provider is passed through unresolved to match the constructor, which
 * takes a provider. create() only stores the providers.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativeWorkTaskCache_Factory implements Factory<CreativeWorkTaskCache> {
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  /**
   * Unlike the other three fields, this provider is never resolved in this class.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public CreativeWorkTaskCache_Factory(Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public CreativeWorkTaskCache get() {
    // Delegates to provideInstance, so a factory call and a direct static call build the cache in
    // the same way.
    return provideInstance(
        authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static CreativeWorkTaskCache provideInstance(
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Each call makes a new cache; passing the store provider itself means the cache requests a
    // store later, not now.
    return new CreativeWorkTaskCache(
        authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(),
        halParserProvider.get(), scheduledRecordingsHalStoreProvider);
  }

  /**
   * Resolves nothing, so none of the providers needs to be ready before the first get().
   */
  public static CreativeWorkTaskCache_Factory create(
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new CreativeWorkTaskCache_Factory(
        authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        scheduledRecordingsHalStoreProvider);
  }
}
