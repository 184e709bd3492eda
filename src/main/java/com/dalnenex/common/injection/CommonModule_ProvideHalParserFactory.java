/*
 * Supplies a HalParser built by CommonModule.provideHalParser from a HalTypeAdapterRegistry. get()
 * goes through the static provideInstance, which resolves the registry and passes it to
 * proxyProvideHalParser. That method calls the module and null-checks the result.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalTypeAdapterRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideHalParserFactory implements Factory<HalParser> {
  private final CommonModule module;

  private final Provider<HalTypeAdapterRegistry> adapterRegistryProvider;

  public CommonModule_ProvideHalParserFactory(
      CommonModule module,
      Provider<HalTypeAdapterRegistry> adapterRegistryProvider) {
    this.module = module;
    this.adapterRegistryProvider = adapterRegistryProvider;
  }

  @Override
  public HalParser get() {
    return provideInstance(module, adapterRegistryProvider);
  }

  public static HalParser provideInstance(
      CommonModule module,
      Provider<HalTypeAdapterRegistry> adapterRegistryProvider) {
    // The registry is fetched from its provider on every call, not when the factory is
    // constructed.
    return proxyProvideHalParser(module, adapterRegistryProvider.get());
  }

  public static CommonModule_ProvideHalParserFactory create(
      CommonModule module,
      Provider<HalTypeAdapterRegistry> adapterRegistryProvider) {
    return new CommonModule_ProvideHalParserFactory(module, adapterRegistryProvider);
  }

  public static HalParser proxyProvideHalParser(CommonModule instance, HalTypeAdapterRegistry adapterRegistry) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideHalParser(adapterRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
