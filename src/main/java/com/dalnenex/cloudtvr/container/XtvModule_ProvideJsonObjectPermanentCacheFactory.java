/*
 * Supplies a StorageCache built by XtvModule.provideJsonObjectPermanentCache from an Application
 * and an XtvConfiguration. get() forwards the module and both stored providers to the static
 * provideInstance, which resolves the providers in argument order. It then hands the values to
 * proxyProvideJsonObjectPermanentCache, which calls the module and rejects a null result. The
 * factory keeps no built cache, so each get() asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.comcast.cim.cache.StorageCache;
import com.dalnenex.cloudtvr.config.XtvConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideJsonObjectPermanentCacheFactory implements Factory<StorageCache> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<XtvConfiguration> configurationProvider;

  public XtvModule_ProvideJsonObjectPermanentCacheFactory(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<XtvConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StorageCache get() {
    return provideInstance(module, applicationProvider, configurationProvider);
  }

  public static StorageCache provideInstance(XtvModule module,
      Provider<Application> applicationProvider, Provider<XtvConfiguration> configurationProvider) {
    return proxyProvideJsonObjectPermanentCache(module, applicationProvider.get(), configurationProvider.get());
  }

  public static XtvModule_ProvideJsonObjectPermanentCacheFactory create(XtvModule module,
      Provider<Application> applicationProvider, Provider<XtvConfiguration> configurationProvider) {
    return new XtvModule_ProvideJsonObjectPermanentCacheFactory(module, applicationProvider, configurationProvider);
  }

  public static StorageCache proxyProvideJsonObjectPermanentCache(XtvModule instance,
      Application application, XtvConfiguration xtvConfiguration) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideJsonObjectPermanentCache(application, xtvConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
