/*
 * Dagger factory that supplies the HalUrlProvider for the all-devices list, which XtvModule builds
 * from the root-document task. get() passes the call to provideInstance, which resolves the
 * Task<Root> provider once per call and gives the module the task itself, not its result. A null
 * HalUrlProvider from the module becomes a NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAllDevicesListUrlProviderFactory implements Factory<HalUrlProvider> {
  private final XtvModule module;
  private final Provider<Task<Root>> rootTaskProvider;

  public XtvModule_ProvideAllDevicesListUrlProviderFactory(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
  }

  @Override
  public HalUrlProvider get() {
    return provideInstance(module, rootTaskProvider);
  }

  public static HalUrlProvider provideInstance(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    // Resolving the provider yields only the task object. Nothing here runs it.
    return proxyProvideAllDevicesListUrlProvider(module, rootTaskProvider.get());
  }

  public static XtvModule_ProvideAllDevicesListUrlProviderFactory create(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    return new XtvModule_ProvideAllDevicesListUrlProviderFactory(module, rootTaskProvider);
  }

  public static HalUrlProvider proxyProvideAllDevicesListUrlProvider(XtvModule instance,
      Task<Root> rootTask) {
    return Preconditions.checkNotNull(instance.provideAllDevicesListUrlProvider(rootTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
