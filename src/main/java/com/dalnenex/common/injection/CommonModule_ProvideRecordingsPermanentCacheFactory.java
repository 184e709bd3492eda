/*
 * Supplies a StorageCache from CommonModule.provideRecordingsPermanentCache, given the Application
 * and the AppConfiguration. The path matches the permanent file cache binding: get() delegates to
 * provideInstance, which resolves both providers, then to proxyProvideRecordingsPermanentCache for
 * the module call and the null check. The two factories differ only in which module method they
 * invoke.
 */
package com.dalnenex.common.injection;

import android.app.Application;

import com.comcast.cim.cache.StorageCache;
import com.dalnenex.common.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRecordingsPermanentCacheFactory implements Factory<StorageCache> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved after the Application, because provideInstance lists it second and Java evaluates
   * arguments left to right.
   */
  private final Provider<AppConfiguration> configurationProvider;

  /**
   * Stores its arguments; no provider runs until get() or provideInstance.
   */
  public CommonModule_ProvideRecordingsPermanentCacheFactory(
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

  public static StorageCache provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    return proxyProvideRecordingsPermanentCache(module, applicationProvider.get(), configurationProvider.get());
  }

  public static CommonModule_ProvideRecordingsPermanentCacheFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new CommonModule_ProvideRecordingsPermanentCacheFactory(module, applicationProvider, configurationProvider);
  }

  public static StorageCache proxyProvideRecordingsPermanentCache(CommonModule instance, Application application, AppConfiguration configuration) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecordingsPermanentCache(application, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
