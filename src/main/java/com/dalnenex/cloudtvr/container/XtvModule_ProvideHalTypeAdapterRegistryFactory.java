/*
 * Supplies a HalTypeAdapterRegistry to the Dagger graph by having XtvModule build it from an
 * XtvAnalyticsManager. The instance get() and the static provideInstance share one path: resolve
 * the analytics manager from its provider, then call the module through the static proxy, which
 * rejects null. The static create and proxy methods let other graph code reuse the same path
 * without holding an instance of this class.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalTypeAdapterRegistry;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideHalTypeAdapterRegistryFactory implements Factory<HalTypeAdapterRegistry> {
  private final XtvModule module;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  public XtvModule_ProvideHalTypeAdapterRegistryFactory(
      XtvModule module, Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.module = module;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  @Override
  public HalTypeAdapterRegistry get() {
    return provideInstance(module, xtvAnalyticsManagerProvider);
  }

  public static HalTypeAdapterRegistry provideInstance(
      XtvModule module, Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // The analytics manager is fetched at this moment, once per call, so its provider's own
    // scoping decides whether the same manager is reused.
    return proxyProvideHalTypeAdapterRegistry(module, xtvAnalyticsManagerProvider.get());
  }

  public static XtvModule_ProvideHalTypeAdapterRegistryFactory create(
      XtvModule module, Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new XtvModule_ProvideHalTypeAdapterRegistryFactory(module, xtvAnalyticsManagerProvider);
  }

  public static HalTypeAdapterRegistry proxyProvideHalTypeAdapterRegistry(
      XtvModule instance, XtvAnalyticsManager xtvAnalyticsManager) {
    return Preconditions.checkNotNull(instance.provideHalTypeAdapterRegistry(xtvAnalyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
