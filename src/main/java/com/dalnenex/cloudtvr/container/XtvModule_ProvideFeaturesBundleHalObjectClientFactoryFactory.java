/*
 * Supplies a HalObjectClientFactory for HalFeaturesBundle, a factory of clients rather than a
 * single client, by calling XtvModule.provideFeaturesBundleHalObjectClientFactory. get() resolves
 * the default HttpService, the HypermediaClient and the HalParser in that order. It then passes
 * them through the static proxy, which calls the module and refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.authentication.HalFeaturesBundle;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFeaturesBundleHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<HalFeaturesBundle>> {
  private final XtvModule module;
  /**
   * Unlike the favorites and grid-program clients in this package, this uses the default
   * HttpService rather than the authorizing one.
   */
  private final Provider<HttpService> defaultHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  
  public XtvModule_ProvideFeaturesBundleHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> defaultHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.defaultHttpServiceProvider = defaultHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClientFactory<HalFeaturesBundle> get() {  
    // Each call goes back to the module, so repeated calls can return different factory instances.
    return provideInstance(module, defaultHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<HalFeaturesBundle> provideInstance(XtvModule module, Provider<HttpService> defaultHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider)
  {  
    // Providers are resolved left to right: HTTP service, hypermedia client, parser. An exception
    // from any of them stops the call before the module runs.
    return proxyProvideFeaturesBundleHalObjectClientFactory(module, defaultHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideFeaturesBundleHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> defaultHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Only wraps the providers; nothing is resolved at this point.
    return new XtvModule_ProvideFeaturesBundleHalObjectClientFactoryFactory(module, defaultHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<HalFeaturesBundle> proxyProvideFeaturesBundleHalObjectClientFactory(XtvModule instance, HttpService defaultHttpService, HypermediaClient hypermediaClient, HalParser halParser) {  
    // Preconditions.checkNotNull converts a null from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideFeaturesBundleHalObjectClientFactory(defaultHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
