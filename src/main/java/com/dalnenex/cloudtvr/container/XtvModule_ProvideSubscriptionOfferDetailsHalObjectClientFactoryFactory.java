/*
 * Supplies a HalObjectClientFactory for SubscriptionOfferDetails to Dagger by handing the work to
 * XtvModule. A call to get() goes to provideInstance, which pulls an HttpService, a
 * HypermediaClient and a HalParser from the stored providers in that order. It then goes to
 * proxyProvideSubscriptionOfferDetailsHalObjectClientFactory, which calls the module's @Provides
 * method and rejects a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideSubscriptionOfferDetailsHalObjectClientFactoryFactory implements Factory<HalObjectClientFactory<SubscriptionOfferDetails>> {
  /**
   * Module instance whose provideSubscriptionOfferDetailsHalObjectClientFactory method builds the
   * result. The method is called on this object, so a null module fails with NullPointerException
   * when get() runs, not at construction.
   */
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideSubscriptionOfferDetailsHalObjectClientFactoryFactory(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  /**
   * Holds no instance of its own: each call resolves the three providers and calls the module
   * method again, so whether callers share one factory depends on those providers and the module.
   */
  @Override
  public HalObjectClientFactory<SubscriptionOfferDetails> get() {  
    return provideInstance(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  /**
   * Static so a caller holding only providers can obtain the value without constructing this
   * class.
   */
  public static HalObjectClientFactory<SubscriptionOfferDetails> provideInstance(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return proxyProvideSubscriptionOfferDetailsHalObjectClientFactory(module, httpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideSubscriptionOfferDetailsHalObjectClientFactoryFactory create(XtvModule module, Provider<HttpService> httpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideSubscriptionOfferDetailsHalObjectClientFactoryFactory(module, httpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClientFactory<SubscriptionOfferDetails> proxyProvideSubscriptionOfferDetailsHalObjectClientFactory(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSubscriptionOfferDetailsHalObjectClientFactory(httpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
