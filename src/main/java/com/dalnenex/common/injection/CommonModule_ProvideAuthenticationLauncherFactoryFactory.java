/*
 * Builds an AuthenticationLauncherFactory by handing one AuthenticationStrategy to
 * CommonModule.provideAuthenticationLauncherFactory. The instance method get() defers to the
 * static provideInstance, which resolves the strategy provider and passes the result to the static
 * proxy, where a null result is rejected.
 */
package com.dalnenex.common.injection;

import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAuthenticationLauncherFactoryFactory implements Factory<AuthenticationLauncherFactory> {
  private final CommonModule module;
  /**
   * This provider is resolved again on every get(), so each call receives whatever instance the
   * strategy binding yields at that moment.
   */
  private final Provider<AuthenticationStrategy> authStrategyProvider;

  public CommonModule_ProvideAuthenticationLauncherFactoryFactory(CommonModule module, Provider<AuthenticationStrategy> authStrategyProvider) {
    this.module = module;
    this.authStrategyProvider = authStrategyProvider;
  }

  @Override
  public AuthenticationLauncherFactory get() {
    return provideInstance(module, authStrategyProvider);
  }

  public static AuthenticationLauncherFactory provideInstance(CommonModule module, Provider<AuthenticationStrategy> authStrategyProvider) {
    return proxyProvideAuthenticationLauncherFactory(module, authStrategyProvider.get());
  }

  public static CommonModule_ProvideAuthenticationLauncherFactoryFactory create(CommonModule module, Provider<AuthenticationStrategy> authStrategyProvider) {
    return new CommonModule_ProvideAuthenticationLauncherFactoryFactory(module, authStrategyProvider);
  }

  public static AuthenticationLauncherFactory proxyProvideAuthenticationLauncherFactory(CommonModule instance, AuthenticationStrategy authStrategy) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAuthenticationLauncherFactory(authStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
