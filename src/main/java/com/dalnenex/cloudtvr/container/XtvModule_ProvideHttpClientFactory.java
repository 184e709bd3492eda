/*
 * Supplies an OkHttpClient by calling XtvModule.provideHttpClient with an OkHttpClient and an
 * OkHttp Cache. Both are resolved on each get() through their providers and forwarded via the
 * static proxy, which rejects a null result.
 */
package com.dalnenex.cloudtvr.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class XtvModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final XtvModule module;
  /**
   * Yields the OkHttpClient given to the module method as input; the client this factory returns
   * is whatever that method produces from it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Cache> cacheProvider;
  
  public XtvModule_ProvideHttpClientFactory(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> cacheProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    return provideInstance(module, okHttpClientProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> cacheProvider)
  {  
    // The client is resolved before the cache; if either provider throws, the module is not
    // called.
    return proxyProvideHttpClient(module, okHttpClientProvider.get(), cacheProvider.get());
  }

  public static XtvModule_ProvideHttpClientFactory create(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> cacheProvider) {  
    return new XtvModule_ProvideHttpClientFactory(module, okHttpClientProvider, cacheProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(XtvModule instance, OkHttpClient okHttpClient, Cache cache) {  
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpClient(okHttpClient, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
