/*
 * Dagger factory for the device-list task from XtvModule. Each get() goes through provideInstance,
 * which resolves the HAL object client right away and then calls the module's getDeviceListTask. A
 * null from the module is rejected with a NullPointerException. create() builds a factory from the
 * module and the two providers for the component to keep.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_GetDeviceListTaskFactory implements Factory<Task<DeviceList>> {
  private final XtvModule module;
  private final Provider<HalObjectClient<DeviceList>> deviceListClientProvider;
  private final Provider<HalStore> halStoreProvider;

  public XtvModule_GetDeviceListTaskFactory(XtvModule module,
      Provider<HalObjectClient<DeviceList>> deviceListClientProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.deviceListClientProvider = deviceListClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<DeviceList> get() {
    return provideInstance(module, deviceListClientProvider, halStoreProvider);
  }

  public static Task<DeviceList> provideInstance(XtvModule module,
      Provider<HalObjectClient<DeviceList>> deviceListClientProvider,
      Provider<HalStore> halStoreProvider) {
    // Only the client is resolved here. The HalStore provider is passed on unresolved, so the
    // module method decides when, or whether, a HalStore instance is fetched.
    return proxyGetDeviceListTask(module, deviceListClientProvider.get(), halStoreProvider);
  }

  public static XtvModule_GetDeviceListTaskFactory create(XtvModule module,
      Provider<HalObjectClient<DeviceList>> deviceListClientProvider,
      Provider<HalStore> halStoreProvider) {
    return new XtvModule_GetDeviceListTaskFactory(module, deviceListClientProvider, halStoreProvider);
  }

  public static Task<DeviceList> proxyGetDeviceListTask(XtvModule instance,
      HalObjectClient<DeviceList> deviceListClient, Provider<HalStore> halStoreProvider) {
    return Preconditions.checkNotNull(instance.getDeviceListTask(deviceListClient, halStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
