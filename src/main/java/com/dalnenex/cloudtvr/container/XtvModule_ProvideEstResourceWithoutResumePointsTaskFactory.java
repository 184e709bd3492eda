/*
 * Supplies a Task<EstResource> from XtvModule.provideEstResourceWithoutResumePointsTask, passing a
 * HalObjectClient<EstResource> and a Provider of HalStore. Unlike the other dependency, the
 * HalStore Provider is handed through unresolved, so the module decides if and when a HalStore is
 * looked up. get routes through provideInstance to proxyProvideEstResourceWithoutResumePointsTask,
 * which rejects a null result with NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideEstResourceWithoutResumePointsTaskFactory implements Factory<Task<EstResource>> {
  private final XtvModule module;
  private final Provider<HalObjectClient<EstResource>> estResourceHalObjectClientProvider;
  private final Provider<HalStore> halStoreProvider;

  public XtvModule_ProvideEstResourceWithoutResumePointsTaskFactory(XtvModule module, Provider<HalObjectClient<EstResource>> estResourceHalObjectClientProvider, Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.estResourceHalObjectClientProvider = estResourceHalObjectClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<EstResource> get() {
    return provideInstance(module, estResourceHalObjectClientProvider, halStoreProvider);
  }

  /**
   * Only the HAL object client is resolved here; halStoreProvider is passed as is. A failure in
   * obtaining a HalStore therefore cannot surface from this call unless the module itself calls
   * get on it.
   */
  public static Task<EstResource> provideInstance(XtvModule module, Provider<HalObjectClient<EstResource>> estResourceHalObjectClientProvider, Provider<HalStore> halStoreProvider) {
    return proxyProvideEstResourceWithoutResumePointsTask(module, estResourceHalObjectClientProvider.get(), halStoreProvider);
  }

  public static XtvModule_ProvideEstResourceWithoutResumePointsTaskFactory create(XtvModule module, Provider<HalObjectClient<EstResource>> estResourceHalObjectClientProvider, Provider<HalStore> halStoreProvider) {
    return new XtvModule_ProvideEstResourceWithoutResumePointsTaskFactory(module, estResourceHalObjectClientProvider, halStoreProvider);
  }

  /**
   * Takes the HalStore Provider rather than a HalStore, matching the module method's parameter.
   */
  public static Task<EstResource> proxyProvideEstResourceWithoutResumePointsTask(XtvModule instance, HalObjectClient<EstResource> estResourceHalObjectClient, Provider<HalStore> halStoreProvider) {
    return Preconditions.checkNotNull(instance.provideEstResourceWithoutResumePointsTask(estResourceHalObjectClient, halStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
