/*
 * Supplies a Task of NetworkMapResource from XtvModule.provideNetworkMapResourceCache, given a
 * HalObjectClient for that resource and a source of HalStore. The HalStore provider is passed
 * through unresolved: provideInstance reads only the client provider, and the proxy hands the
 * module the Provider itself. get() forwards the stored references, and the proxy rejects a null
 * result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideNetworkMapResourceCacheFactory implements Factory<Task<NetworkMapResource>> {
  private final XtvModule module;
  private final Provider<HalObjectClient<NetworkMapResource>> networkMapResourceClientProvider;
  private final Provider<HalStore> halStoreProvider;

  public XtvModule_ProvideNetworkMapResourceCacheFactory(XtvModule module,
      Provider<HalObjectClient<NetworkMapResource>> networkMapResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.networkMapResourceClientProvider = networkMapResourceClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<NetworkMapResource> get() {
    return provideInstance(module, networkMapResourceClientProvider, halStoreProvider);
  }

  public static Task<NetworkMapResource> provideInstance(XtvModule module,
      Provider<HalObjectClient<NetworkMapResource>> networkMapResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    // halStoreProvider is not called here, so no HalStore is obtained when the task is created.
    // One is obtained only when the module's code calls get() on it, which may be never or more
    // than once.
    return proxyProvideNetworkMapResourceCache(module, networkMapResourceClientProvider.get(), halStoreProvider);
  }

  public static XtvModule_ProvideNetworkMapResourceCacheFactory create(XtvModule module,
      Provider<HalObjectClient<NetworkMapResource>> networkMapResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    return new XtvModule_ProvideNetworkMapResourceCacheFactory(module, networkMapResourceClientProvider, halStoreProvider);
  }

  public static Task<NetworkMapResource> proxyProvideNetworkMapResourceCache(XtvModule instance,
      HalObjectClient<NetworkMapResource> networkMapResourceClient,
      Provider<HalStore> halStoreProvider) {
    // The module receives a resolved client but an unresolved Provider of HalStore, matching the
    // proxy's mixed parameter types.
    return Preconditions.checkNotNull(instance.provideNetworkMapResourceCache(networkMapResourceClient, halStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
