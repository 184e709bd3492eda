/*
 * Supplies an OkHttp Cache to the Dagger graph by passing an XtvConfiguration to XtvModule's
 * provideHttpCache. get() delegates to provideInstance, which reads the configuration from its
 * provider and goes through the static proxy that forbids a null result. Each call returns
 * whatever the module builds then, since no Cache is stored here.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.config.XtvConfiguration;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final XtvModule module;
  private final Provider<XtvConfiguration> configurationProvider;

  public XtvModule_ProvideHttpCacheFactory(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, configurationProvider);
  }

  public static Cache provideInstance(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    return proxyProvideHttpCache(module, configurationProvider.get());
  }

  public static XtvModule_ProvideHttpCacheFactory create(
      XtvModule module, Provider<XtvConfiguration> configurationProvider) {
    return new XtvModule_ProvideHttpCacheFactory(module, configurationProvider);
  }

  public static Cache proxyProvideHttpCache(XtvModule instance, XtvConfiguration configuration) {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideHttpCache(configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
