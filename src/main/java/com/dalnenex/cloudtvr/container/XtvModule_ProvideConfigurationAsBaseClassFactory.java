/*
 * Exposes an XtvConfiguration as AppConfiguration by resolving it from its provider and passing it
 * to the module's provideConfigurationAsBaseClass. Code that asks for AppConfiguration receives
 * whatever that module method returns.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideConfigurationAsBaseClassFactory implements Factory<AppConfiguration> {
  private final XtvModule module;
  private final Provider<XtvConfiguration> configurationProvider;

  public XtvModule_ProvideConfigurationAsBaseClassFactory(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideInstance(module, configurationProvider);
  }

  public static AppConfiguration provideInstance(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    // Resolves the configuration on every call, so whether callers share one configuration object
    // depends on how the XtvConfiguration provider is bound.
    return proxyProvideConfigurationAsBaseClass(module, configurationProvider.get());
  }

  public static XtvModule_ProvideConfigurationAsBaseClassFactory create(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    return new XtvModule_ProvideConfigurationAsBaseClassFactory(module, configurationProvider);
  }

  public static AppConfiguration proxyProvideConfigurationAsBaseClass(
      XtvModule instance, XtvConfiguration configuration) {
    // A null from the module method is not passed on: checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideConfigurationAsBaseClass(configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
