/*
 * Builds the HalObjectClient<RecordingGroups> binding from five dependencies via
 * XtvModule.provideRecordingGroupsClient. Unlike the clients that take the root task, this one
 * receives a HalUrlProvider and a StorageCache. These come alongside the authorizing HTTP service,
 * hypermedia client and HAL parser. Each get() resolves all five providers through provideInstance
 * and passes the values to proxyProvideRecordingGroupsClient, which throws NullPointerException if
 * the module returns null. The factory holds only providers, never a built client.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecordingGroupsClientFactory implements Factory<HalObjectClient<RecordingGroups>> {
  private final XtvModule module;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  /**
   * Supplies a HalUrlProvider object, not a URL string; the module receives the provider itself.
   */
  private final Provider<HalUrlProvider> urlProvider;

  /**
   * A StorageCache handed to the module with the other dependencies; this class does not read or
   * write it.
   */
  private final Provider<StorageCache> storageCacheProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideRecordingGroupsClientFactory(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HalUrlProvider> urlProvider, Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.urlProvider = urlProvider;
    this.storageCacheProvider = storageCacheProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<RecordingGroups> get() {
    return provideInstance(module, authorizingHttpServiceProvider, urlProvider, storageCacheProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<RecordingGroups> provideInstance(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HalUrlProvider> urlProvider, Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    // All five get() calls run before the module method, in parameter order; an exception from any
    // provider stops the rest and the client is not built.
    return proxyProvideRecordingGroupsClient(module, authorizingHttpServiceProvider.get(), urlProvider.get(), storageCacheProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideRecordingGroupsClientFactory create(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HalUrlProvider> urlProvider, Provider<StorageCache> storageCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideRecordingGroupsClientFactory(module, authorizingHttpServiceProvider, urlProvider, storageCacheProvider, hypermediaClientProvider, halParserProvider);
  }

  /**
   * Static entry point that takes resolved values; the argument order mirrors
   * provideRecordingGroupsClient, with the URL provider second and the storage cache third.
   */
  public static HalObjectClient<RecordingGroups> proxyProvideRecordingGroupsClient(
      XtvModule instance, HttpService authorizingHttpService, HalUrlProvider urlProvider,
      StorageCache storageCache, HypermediaClient hypermediaClient, HalParser halParser) {
    return Preconditions.checkNotNull(instance.provideRecordingGroupsClient(authorizingHttpService, urlProvider, storageCache, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
