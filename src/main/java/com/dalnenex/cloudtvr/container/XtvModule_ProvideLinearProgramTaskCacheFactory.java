/*
 * Supplies an Android LruCache that maps HalUrlProvider keys to Task<LinearProgram> values, built
 * by XtvModule. get() runs provideInstance, which resolves the HalObjectClientFactory for linear
 * programs now but passes the HalStore provider through unresolved. The module method thus
 * receives a Provider<HalStore> and decides itself when, or whether, to fetch the store. The
 * static proxy checks that the module returned a cache and not null.
 */
package com.dalnenex.cloudtvr.container;

import android.util.LruCache;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideLinearProgramTaskCacheFactory implements Factory<LruCache<HalUrlProvider, Task<LinearProgram>>> {
  private final XtvModule module;
  /**
   * Resolved on every get() call; the factory it yields is handed to the module as a plain object.
   */
  private final Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider;
  /**
   * Kept as a Provider all the way to the module method, never resolved by this class.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public XtvModule_ProvideLinearProgramTaskCacheFactory(XtvModule module,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.gridProgramHalObjectClientFactoryProvider = gridProgramHalObjectClientFactoryProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public LruCache<HalUrlProvider, Task<LinearProgram>> get() {
    return provideInstance(
        module, gridProgramHalObjectClientFactoryProvider, scheduledRecordingsHalStoreProvider);
  }

  public static LruCache<HalUrlProvider, Task<LinearProgram>> provideInstance(XtvModule module,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Only the client factory provider is resolved here; this class never calls get() on the
    // HalStore provider, so any fetch of the store is left to the module method.
    return proxyProvideLinearProgramTaskCache(
        module, gridProgramHalObjectClientFactoryProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  public static XtvModule_ProvideLinearProgramTaskCacheFactory create(XtvModule module,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideLinearProgramTaskCacheFactory(
        module, gridProgramHalObjectClientFactoryProvider, scheduledRecordingsHalStoreProvider);
  }

  public static LruCache<HalUrlProvider, Task<LinearProgram>> proxyProvideLinearProgramTaskCache(
      XtvModule instance, HalObjectClientFactory<LinearProgram> gridProgramHalObjectClientFactory,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideLinearProgramTaskCache(gridProgramHalObjectClientFactory, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
