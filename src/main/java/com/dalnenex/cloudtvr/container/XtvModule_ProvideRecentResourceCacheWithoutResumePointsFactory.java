/*
 * Supplies a Task<RecentResource> built from the recent-items HAL client and a HalStore, with no
 * resume-point input, via XtvModule.provideRecentResourceCacheWithoutResumePoints. get() delegates
 * to provideInstance, which resolves the client immediately. It passes the HalStore provider
 * through untouched, leaving the module to decide when, or whether, to obtain the store. The null
 * check in the last method guarantees callers a non-null task.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecentResourceCacheWithoutResumePointsFactory implements Factory<Task<RecentResource>> {
  private final XtvModule module;

  private final Provider<HalObjectClient<RecentResource>> recentResourceClientProvider;

  /**
   * Kept as a Provider and forwarded as one; this class never calls get() on it.
   */
  private final Provider<HalStore> halStoreProvider;

  public XtvModule_ProvideRecentResourceCacheWithoutResumePointsFactory(
      XtvModule module,
      Provider<HalObjectClient<RecentResource>> recentResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.recentResourceClientProvider = recentResourceClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<RecentResource> get() {
    return provideInstance(module, recentResourceClientProvider, halStoreProvider);
  }

  public static Task<RecentResource> provideInstance(XtvModule module,
      Provider<HalObjectClient<RecentResource>> recentResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    // Only the client is resolved per call, so a failing client provider throws here before the
    // module runs.
    return proxyProvideRecentResourceCacheWithoutResumePoints(module, recentResourceClientProvider.get(), halStoreProvider);
  }

  public static XtvModule_ProvideRecentResourceCacheWithoutResumePointsFactory create(
      XtvModule module,
      Provider<HalObjectClient<RecentResource>> recentResourceClientProvider,
      Provider<HalStore> halStoreProvider) {
    // Same as calling the constructor; the factory keeps the providers, not their values.
    return new XtvModule_ProvideRecentResourceCacheWithoutResumePointsFactory(module, recentResourceClientProvider, halStoreProvider);
  }

  public static Task<RecentResource> proxyProvideRecentResourceCacheWithoutResumePoints(
      XtvModule instance, HalObjectClient<RecentResource> recentResourceClient,
      Provider<HalStore> halStoreProvider) {
    return Preconditions.checkNotNull(instance.provideRecentResourceCacheWithoutResumePoints(recentResourceClient, halStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
