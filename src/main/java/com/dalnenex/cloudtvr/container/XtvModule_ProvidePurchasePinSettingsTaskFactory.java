/*
 * Supplies a Task<PurchasePinSettings> to the injector by calling
 * XtvModule.providePurchasePinSettingsTask. The path runs get() to provideInstance to
 * proxyProvidePurchasePinSettingsTask. On each call it pulls the HAL object client from its
 * provider but hands the HalStore provider on unresolved, so the store is fetched only if and when
 * the module's code asks for it. The class keeps no result, so each get() asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePurchasePinSettingsTaskFactory implements Factory<Task<PurchasePinSettings>> {
  private final XtvModule module;

  /**
   * Resolved once per get(), so each built task receives whatever client this provider yields at
   * that moment.
   */
  private final Provider<HalObjectClient<PurchasePinSettings>> purchasePinStatusClientProvider;

  private final Provider<HalStore> halStoreProvider;

  public XtvModule_ProvidePurchasePinSettingsTaskFactory(
      XtvModule module,
      Provider<HalObjectClient<PurchasePinSettings>> purchasePinStatusClientProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.purchasePinStatusClientProvider = purchasePinStatusClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<PurchasePinSettings> get() {
    return provideInstance(module, purchasePinStatusClientProvider, halStoreProvider);
  }

  public static Task<PurchasePinSettings> provideInstance(
      XtvModule module,
      Provider<HalObjectClient<PurchasePinSettings>> purchasePinStatusClientProvider,
      Provider<HalStore> halStoreProvider) {
    return proxyProvidePurchasePinSettingsTask(
        module, purchasePinStatusClientProvider.get(), halStoreProvider);
  }

  public static XtvModule_ProvidePurchasePinSettingsTaskFactory create(
      XtvModule module,
      Provider<HalObjectClient<PurchasePinSettings>> purchasePinStatusClientProvider,
      Provider<HalStore> halStoreProvider) {
    return new XtvModule_ProvidePurchasePinSettingsTaskFactory(
        module, purchasePinStatusClientProvider, halStoreProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * consumers never receive a null task from this path.
   */
  public static Task<PurchasePinSettings> proxyProvidePurchasePinSettingsTask(
      XtvModule instance,
      HalObjectClient<PurchasePinSettings> purchasePinStatusClient,
      Provider<HalStore> halStoreProvider) {
    return Preconditions.checkNotNull(
        instance.providePurchasePinSettingsTask(purchasePinStatusClient, halStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
