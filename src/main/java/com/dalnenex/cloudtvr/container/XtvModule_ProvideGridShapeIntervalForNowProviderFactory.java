/*
 * Supplies the GridShapeIntervalForNowProvider by resolving the XtvConfiguration and passing it to
 * XtvModule.provideGridShapeIntervalForNowProvider, throwing a NullPointerException if the module
 * returns null.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.model.linear.GridShapeIntervalForNowProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideGridShapeIntervalForNowProviderFactory implements Factory<GridShapeIntervalForNowProvider> {
  private final XtvModule module;
  /**
   * The configuration is resolved on each get(), so every new interval provider is built from
   * whatever XtvConfiguration the provider returns at that moment.
   */
  private final Provider<XtvConfiguration> configProvider;

  public XtvModule_ProvideGridShapeIntervalForNowProviderFactory(
      XtvModule module, Provider<XtvConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public GridShapeIntervalForNowProvider get() {
    return provideInstance(module, configProvider);
  }

  public static GridShapeIntervalForNowProvider provideInstance(
      XtvModule module, Provider<XtvConfiguration> configProvider) {
    return proxyProvideGridShapeIntervalForNowProvider(module, configProvider.get());
  }

  public static XtvModule_ProvideGridShapeIntervalForNowProviderFactory create(
      XtvModule module, Provider<XtvConfiguration> configProvider) {
    return new XtvModule_ProvideGridShapeIntervalForNowProviderFactory(module, configProvider);
  }

  /**
   * Direct entry for callers already holding a configuration; the null check means get() either
   * returns a provider or throws, never returns null.
   */
  public static GridShapeIntervalForNowProvider proxyProvideGridShapeIntervalForNowProvider(
      XtvModule instance, XtvConfiguration config) {
    return Preconditions.checkNotNull(instance.provideGridShapeIntervalForNowProvider(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
