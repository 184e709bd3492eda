/*
 * Supplies a MinimumIntervalRevalidationPolicy from
 * CommonModule.provideRootResourceRevalidationPolicy, given the AppConfiguration. get() delegates
 * to provideInstance, which resolves the configuration and calls
 * proxyProvideRootResourceRevalidationPolicy. That method runs the module method and null-checks
 * its result. Each get() asks the module again, and nothing in this class keeps an earlier policy.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.dalnenex.common.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRootResourceRevalidationPolicyFactory implements Factory<MinimumIntervalRevalidationPolicy> {
  private final CommonModule module;

  private final Provider<AppConfiguration> configurationProvider;

  public CommonModule_ProvideRootResourceRevalidationPolicyFactory(
      CommonModule module,
      Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MinimumIntervalRevalidationPolicy get() {
    return provideInstance(module, configurationProvider);
  }

  public static MinimumIntervalRevalidationPolicy provideInstance(
      CommonModule module,
      Provider<AppConfiguration> configurationProvider) {
    // The configuration is resolved on each call, before the module method runs.
    return proxyProvideRootResourceRevalidationPolicy(module, configurationProvider.get());
  }

  public static CommonModule_ProvideRootResourceRevalidationPolicyFactory create(
      CommonModule module,
      Provider<AppConfiguration> configurationProvider) {
    return new CommonModule_ProvideRootResourceRevalidationPolicyFactory(module, configurationProvider);
  }

  public static MinimumIntervalRevalidationPolicy proxyProvideRootResourceRevalidationPolicy(CommonModule instance, AppConfiguration configuration) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRootResourceRevalidationPolicy(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
