/*
 * Builds the HalObjectClient for Recordings by handing a URL provider, an authorizing HttpService,
 * a HypermediaClient and a HalParser to CommonModule.provideScheduledRecordingsClient. get()
 * passes the stored providers to the static provideInstance, which draws one value from each and
 * forwards them to the proxy method. The proxy calls the module and rejects a null result. The
 * factory holds no built client, so each get() asks the module again.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideScheduledRecordingsClientFactory implements Factory<HalObjectClient<Recordings>> {
  private final CommonModule module;

  /**
   * Supplies the HalUrlProvider, the first argument after the module; it is read once per get()
   * call, not at construction.
   */
  private final Provider<HalUrlProvider> urlProvider;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public CommonModule_ProvideScheduledRecordingsClientFactory(CommonModule module,
      Provider<HalUrlProvider> urlProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override 
  public HalObjectClient<Recordings> get() {  
    return provideInstance(module, urlProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<Recordings> provideInstance(CommonModule module, Provider<HalUrlProvider> urlProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // The four Provider.get() calls run left to right, so the URL provider is resolved before the
    // HTTP service, the hypermedia client and the parser.
    return proxyProvideScheduledRecordingsClient(module, urlProvider.get(), authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static CommonModule_ProvideScheduledRecordingsClientFactory create(CommonModule module, Provider<HalUrlProvider> urlProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new CommonModule_ProvideScheduledRecordingsClientFactory(module, urlProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<Recordings> proxyProvideScheduledRecordingsClient(CommonModule instance, HalUrlProvider urlProvider, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {  
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideScheduledRecordingsClient(urlProvider, authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
