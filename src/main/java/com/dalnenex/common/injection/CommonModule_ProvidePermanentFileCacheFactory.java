/*
 * Supplies a StorageCache from CommonModule.providePermanentFileCache, given the Application and
 * the AppConfiguration. get() delegates to provideInstance, which resolves both providers,
 * Application first. It then calls proxyProvidePermanentFileCache, which runs the module method
 * and null-checks the result.
 */
package com.dalnenex.common.injection;

import android.app.Application;

import com.comcast.cim.cache.StorageCache;
import com.dalnenex.common.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePermanentFileCacheFactory implements Factory<StorageCache> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> configurationProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public CommonModule_ProvidePermanentFileCacheFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StorageCache get() {
    return provideInstance(module, applicationProvider, configurationProvider);
  }

  /**
   * Can be used without a factory instance. It resolves the two providers afresh on every call, so
   * each call yields whatever the module returns for the current inputs.
   */
  public static StorageCache provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    return proxyProvidePermanentFileCache(module, applicationProvider.get(), configurationProvider.get());
  }

  public static CommonModule_ProvidePermanentFileCacheFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new CommonModule_ProvidePermanentFileCacheFactory(module, applicationProvider, configurationProvider);
  }

  public static StorageCache proxyProvidePermanentFileCache(CommonModule instance, Application application, AppConfiguration configuration) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePermanentFileCache(application, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
