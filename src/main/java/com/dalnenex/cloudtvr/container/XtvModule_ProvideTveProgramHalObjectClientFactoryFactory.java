/*
 * Produces a HalObjectClientFactory for TveProgram for Dagger injection, leaving construction to
 * XtvModule.provideTveProgramHalObjectClientFactory. get() forwards to the static provideInstance,
 * which resolves an HttpService, a HypermediaClient and a HalParser from the stored providers. The
 * static proxy method then passes them to the module and null-checks the return.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideTveProgramHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<TveProgram>> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * Stores providers without resolving or checking them; nothing is fetched until get() runs, so a
   * dependency that fails to build only shows up then.
   */
  public XtvModule_ProvideTveProgramHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<TveProgram> get() {  
    return provideInstance(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<TveProgram> provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Java evaluates these arguments left to right, so the HttpService provider is asked first,
    // and a failure there stops the parser from being requested.
    return proxyProvideTveProgramHalObjectClientFactory(module, httpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideTveProgramHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideTveProgramHalObjectClientFactoryFactory(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<TveProgram> proxyProvideTveProgramHalObjectClientFactory(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // The module method is treated as non-nullable, so a null result raises NullPointerException
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideTveProgramHalObjectClientFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
