/*
 * Supplies the VodProgramRepository through XtvModule.provideVodProgramRepository. The authorizing
 * HttpService, the HypermediaClient and the HalParser are resolved on each get(). The HalStore is
 * passed on as an unresolved Provider, so the module receives a way to obtain a HalStore rather
 * than a store. Calls go from get() to provideInstance to proxyProvideVodProgramRepository, which
 * null-checks the module's return.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideVodProgramRepositoryFactory implements Factory<VodProgramRepository> {
  private final XtvModule module;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  /**
   * Kept as a Provider and passed on as is; the module method receives it unresolved, and this
   * class never requests a HalStore from it.
   */
  private final Provider<HalStore> halStoreProvider;

  public XtvModule_ProvideVodProgramRepositoryFactory(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider, Provider<HalStore> halStoreProvider) {  
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public VodProgramRepository get() {  
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider, halStoreProvider);
  }

  public static VodProgramRepository provideInstance(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider, Provider<HalStore> halStoreProvider) {  
    // The last argument is the provider itself, not halStoreProvider.get(). Changing that would
    // also mean changing the module method, whose parameter type is Provider<HalStore>.
    return proxyProvideVodProgramRepository(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get(), halStoreProvider);
  }

  public static XtvModule_ProvideVodProgramRepositoryFactory create(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider, Provider<HalStore> halStoreProvider) {  
    return new XtvModule_ProvideVodProgramRepositoryFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider, halStoreProvider);
  }

  public static VodProgramRepository proxyProvideVodProgramRepository(XtvModule instance, HttpService httpService, HypermediaClient hypermediaClient, HalParser parser, Provider<HalStore> halStore) {
    // A null repository from the module raises NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideVodProgramRepository(httpService, hypermediaClient, parser, halStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
