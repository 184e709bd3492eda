/*
 * Provides a HalObjectClientFactory for VodProgram, built by
 * XtvModule.provideVodProgramSelfLinkFetchFactory from an authorizing HttpService, a
 * HypermediaClient and a HalParser. get() calls the static provideInstance, which resolves those
 * three providers. The static proxy method then invokes the module method and turns a null result
 * into an exception. The static create and provideInstance methods let callers build or use the
 * binding without going through an instance's get().
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideVodProgramSelfLinkFetchFactoryFactory implements Factory<HalObjectClientFactory<VodProgram>> {
  private final XtvModule module;

  /**
   * The authorizing service provider fills the module's plain httpService parameter; which
   * HttpService implementation arrives is decided by the binding behind this provider.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideVodProgramSelfLinkFetchFactoryFactory(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  /**
   * No result is held here; each call repeats provider resolution and the module call.
   */
  @Override
  public HalObjectClientFactory<VodProgram> get() {  
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<VodProgram> provideInstance(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return proxyProvideVodProgramSelfLinkFetchFactory(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideVodProgramSelfLinkFetchFactoryFactory create(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideVodProgramSelfLinkFetchFactoryFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<VodProgram> proxyProvideVodProgramSelfLinkFetchFactory(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // A null return from the module becomes a NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideVodProgramSelfLinkFetchFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
