/*
 * Supplies an Integer that XtvModule's provideMaxHistoryItems derives from XtvConfiguration. get()
 * calls provideInstance, which reads the configuration from its provider and passes it to the
 * static proxy that calls the module. Because the binding is the boxed Integer type, the null
 * check there turns a null result into a NullPointerException rather than a null count.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.config.XtvConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideMaxHistoryItemsFactory implements Factory<Integer> {
  private final XtvModule module;
  private final Provider<XtvConfiguration> configurationProvider;

  public XtvModule_ProvideMaxHistoryItemsFactory(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, configurationProvider);
  }

  public static Integer provideInstance(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    // The configuration is fetched on each call, so the value reflects whatever configuration
    // object the provider returns at that time.
    return proxyProvideMaxHistoryItems(module, configurationProvider.get());
  }

  public static XtvModule_ProvideMaxHistoryItemsFactory create(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    return new XtvModule_ProvideMaxHistoryItemsFactory(module, configurationProvider);
  }

  public static Integer proxyProvideMaxHistoryItems(
      XtvModule instance, XtvConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideMaxHistoryItems(configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
