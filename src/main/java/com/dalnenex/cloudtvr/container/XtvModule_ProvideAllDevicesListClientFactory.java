/*
 * Dagger factory that supplies the HAL object client used to fetch a DeviceList, which XtvModule
 * builds from four collaborators. get() passes the call to provideInstance, which resolves all
 * four providers in argument order on every call and hands the instances to the module method. The
 * static create() and proxy methods let a component build the factory or call the module directly.
 * A null from the module fails with a NullPointerException rather than reaching an injection site.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAllDevicesListClientFactory implements Factory<HalObjectClient<DeviceList>> {
  private final XtvModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalUrlProvider> urlProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideAllDevicesListClientFactory(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalUrlProvider> urlProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.urlProvider = urlProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<DeviceList> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, urlProvider, halParserProvider);
  }

  public static HalObjectClient<DeviceList> provideInstance(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalUrlProvider> urlProvider, Provider<HalParser> halParserProvider) {
    // Each call resolves the HTTP service, hypermedia client, URL provider and parser again.
    // Whether the client shares instances therefore depends on how those providers are scoped, not
    // on this factory.
    return proxyProvideAllDevicesListClient(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), urlProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideAllDevicesListClientFactory create(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalUrlProvider> urlProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideAllDevicesListClientFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, urlProvider, halParserProvider);
  }

  public static HalObjectClient<DeviceList> proxyProvideAllDevicesListClient(XtvModule instance,
      HttpService authorizingHttpService, HypermediaClient hypermediaClient,
      HalUrlProvider urlProvider, HalParser halParser) {
    // The null check covers only the module's return value. The four arguments are passed through
    // unchecked.
    return Preconditions.checkNotNull(instance.provideAllDevicesListClient(authorizingHttpService, hypermediaClient, urlProvider, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
