/*
 * Builds a Task<DeviceList> on request by giving the module's getAllDevicesListTask a client
 * resolved from its provider, together with the HalStore provider left unresolved. get() goes
 * through provideInstance to proxyGetAllDevicesListTask, which refuses a null result. create
 * offers the same construction as a static entry point.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_GetAllDevicesListTaskFactory implements Factory<Task<DeviceList>> {
  private final XtvModule module;
  /**
   * Resolved once per get() call, so whether callers share one client depends on how this provider
   * is bound.
   */
  private final Provider<HalObjectClient<DeviceList>> allDevicesListClientProvider;
  /**
   * Passed down as a Provider and never resolved here, so the HalStore is obtained only if and
   * when the module's task asks for it.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public XtvModule_GetAllDevicesListTaskFactory(
      XtvModule module, Provider<HalObjectClient<DeviceList>> allDevicesListClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.allDevicesListClientProvider = allDevicesListClientProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public Task<DeviceList> get() {
    // No result is cached, so the module method runs again on every get().
    return provideInstance(
        module, allDevicesListClientProvider, scheduledRecordingsHalStoreProvider);
  }

  public static Task<DeviceList> provideInstance(
      XtvModule module, Provider<HalObjectClient<DeviceList>> allDevicesListClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return proxyGetAllDevicesListTask(
        module, allDevicesListClientProvider.get(), scheduledRecordingsHalStoreProvider);
  }

  public static XtvModule_GetAllDevicesListTaskFactory create(
      XtvModule module, Provider<HalObjectClient<DeviceList>> allDevicesListClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_GetAllDevicesListTaskFactory(
        module, allDevicesListClientProvider, scheduledRecordingsHalStoreProvider);
  }

  public static Task<DeviceList> proxyGetAllDevicesListTask(
      XtvModule instance, HalObjectClient<DeviceList> allDevicesListClient,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // A null from the module method raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.getAllDevicesListTask(allDevicesListClient, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
