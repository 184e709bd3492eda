/*
 * Supplies the Task<Root> used as the root resource cache, built by XtvModule from a
 * HalObjectClient<Root>, a MinimumIntervalRevalidationPolicy and a HalStore provider. get()
 * forwards to provideInstance, which resolves the client and the policy, keeps the HalStore
 * provider unresolved, and calls the module through the static proxy that rejects null. Other
 * factories in this package take a Task<Root> provider as input, so resolving them can lead here
 * depending on how the graph is wired.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRootResourceCacheFactory implements Factory<Task<Root>> {
  private final XtvModule module;
  private final Provider<HalObjectClient<Root>> rootResourceClientProvider;
  /**
   * Yields the revalidation policy that the module pairs with the root resource client; this class
   * only passes it along and does not inspect it.
   */
  private final Provider<MinimumIntervalRevalidationPolicy> rootResourceRevalidationPolicyProvider;
  /**
   * Handed to the module still as a Provider; this class never calls get() on it.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public XtvModule_ProvideRootResourceCacheFactory(
      XtvModule module, Provider<HalObjectClient<Root>> rootResourceClientProvider,
      Provider<MinimumIntervalRevalidationPolicy> rootResourceRevalidationPolicyProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.rootResourceClientProvider = rootResourceClientProvider;
    this.rootResourceRevalidationPolicyProvider = rootResourceRevalidationPolicyProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public Task<Root> get() {
    return provideInstance(
        module, rootResourceClientProvider, rootResourceRevalidationPolicyProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static Task<Root> provideInstance(
      XtvModule module, Provider<HalObjectClient<Root>> rootResourceClientProvider,
      Provider<MinimumIntervalRevalidationPolicy> rootResourceRevalidationPolicyProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The client is resolved before the policy because arguments run left to right; if either
    // provider throws, no Task is built.
    return proxyProvideRootResourceCache(
        module, rootResourceClientProvider.get(), rootResourceRevalidationPolicyProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  public static XtvModule_ProvideRootResourceCacheFactory create(
      XtvModule module, Provider<HalObjectClient<Root>> rootResourceClientProvider,
      Provider<MinimumIntervalRevalidationPolicy> rootResourceRevalidationPolicyProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideRootResourceCacheFactory(
        module, rootResourceClientProvider, rootResourceRevalidationPolicyProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static Task<Root> proxyProvideRootResourceCache(
      XtvModule instance, HalObjectClient<Root> rootResourceClient,
      MinimumIntervalRevalidationPolicy rootResourceRevalidationPolicy,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideRootResourceCache(rootResourceClient, rootResourceRevalidationPolicy, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
