/*
 * Supplies a HalObjectClientFactory for LinearProgram by calling
 * XtvModule.provideGridProgramHalObjectClientFactory. get() resolves an authorizing HttpService, a
 * HypermediaClient and a HalParser, in that order. It hands them to the static proxy, which calls
 * the module and turns a null result into an exception.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideGridProgramHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<LinearProgram>> {
  private final XtvModule module;
  /**
   * Authorizing HttpService, the only HTTP service this factory passes on; clients built by the
   * result use it.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  
  public XtvModule_ProvideGridProgramHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<LinearProgram> get() {  
    // Each call builds anew through the module, so this class keeps no factory instance.
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<LinearProgram> provideInstance(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider)
  {  
    // Providers are resolved left to right: HTTP service, hypermedia client, parser. A throw from
    // any of them stops the call before the module is reached.
    return proxyProvideGridProgramHalObjectClientFactory(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideGridProgramHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Construction resolves nothing; it only captures the module and providers.
    return new XtvModule_ProvideGridProgramHalObjectClientFactoryFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<LinearProgram> proxyProvideGridProgramHalObjectClientFactory(XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {  
    // A null from the module is reported as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGridProgramHalObjectClientFactory(authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
