/*
 * Produces a user agent String by passing application info, the AndroidDevice and the
 * AppConfiguration to CommonModule.provideUserAgent. get() calls the static provideInstance, which
 * resolves the three providers in argument order and forwards the values to the proxy method,
 * where the module builds the string. A null string makes checkNotNull throw a
 * NullPointerException, while an empty string passes the check.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;
import com.dalnenex.common.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserAgentFactory implements Factory<String> {
  private final CommonModule module;

  /**
   * Each of the three providers is queried on every get() call; the factory caches none of their
   * values.
   */
  private final Provider<AndroidApplicationInfoProvider> applicationInfoProvider;

  private final Provider<AndroidDevice> deviceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  public CommonModule_ProvideUserAgentFactory(CommonModule module,
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider,
      Provider<AndroidDevice> deviceProvider,
      Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
    this.deviceProvider = deviceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override 
  public String get() {  
    return provideInstance(module, applicationInfoProvider, deviceProvider, configurationProvider);
  }

  public static String provideInstance(CommonModule module, Provider<AndroidApplicationInfoProvider> applicationInfoProvider, Provider<AndroidDevice> deviceProvider, Provider<AppConfiguration> configurationProvider) {  
    // Resolution order is application info, then device, then configuration, matching the argument
    // order of provideUserAgent.
    return proxyProvideUserAgent(module, applicationInfoProvider.get(), deviceProvider.get(), configurationProvider.get());
  }

  public static CommonModule_ProvideUserAgentFactory create(CommonModule module, Provider<AndroidApplicationInfoProvider> applicationInfoProvider, Provider<AndroidDevice> deviceProvider, Provider<AppConfiguration> configurationProvider) {  
    return new CommonModule_ProvideUserAgentFactory(module, applicationInfoProvider, deviceProvider, configurationProvider);
  }

  public static String proxyProvideUserAgent(CommonModule instance, AndroidApplicationInfoProvider applicationInfoProvider, AndroidDevice device, AppConfiguration configuration) {  
    // Only null is rejected here; the content of the string is not checked.
    return Preconditions.checkNotNull(instance.provideUserAgent(applicationInfoProvider, device, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
