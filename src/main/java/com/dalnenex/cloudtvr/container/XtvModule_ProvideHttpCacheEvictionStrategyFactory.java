/*
 * Supplies an HttpCacheEvictionStrategy by calling XtvModule.provideHttpCacheEvictionStrategy with
 * two OkHttp Cache instances. get() resolves both caches and forwards them through the static
 * proxy, which refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.common.webservice.HttpCacheEvictionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class XtvModule_ProvideHttpCacheEvictionStrategyFactory implements Factory<HttpCacheEvictionStrategy> {
  private final XtvModule module;
  private final Provider<Cache> httpCacheProvider;
  /**
   * Has the same type as httpCacheProvider, so only parameter position tells the two caches apart.
   */
  private final Provider<Cache> permanentHttpCacheProvider;
  
  public XtvModule_ProvideHttpCacheEvictionStrategyFactory(XtvModule module, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider) {  
    this.module = module;
    this.httpCacheProvider = httpCacheProvider;
    this.permanentHttpCacheProvider = permanentHttpCacheProvider;
  }

  @Override
  public HttpCacheEvictionStrategy get() {  
    return provideInstance(module, httpCacheProvider, permanentHttpCacheProvider);
  }

  public static HttpCacheEvictionStrategy provideInstance(XtvModule module, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider)
  {  
    // The first argument is the regular cache and the second the permanent one. Because both are
    // Cache, swapping them would compile and silently reverse their roles in the module method.
    return proxyProvideHttpCacheEvictionStrategy(module, httpCacheProvider.get(), permanentHttpCacheProvider.get());
  }

  public static XtvModule_ProvideHttpCacheEvictionStrategyFactory create(XtvModule module, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider) {  
    // Only stores the providers; neither cache is resolved here.
    return new XtvModule_ProvideHttpCacheEvictionStrategyFactory(module, httpCacheProvider, permanentHttpCacheProvider);
  }

  public static HttpCacheEvictionStrategy proxyProvideHttpCacheEvictionStrategy(XtvModule instance, Cache httpCache, Cache permanentHttpCache) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideHttpCacheEvictionStrategy(httpCache, permanentHttpCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
