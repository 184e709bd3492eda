/*
 * Builds PlayerPlatformAuthenticationDelegate for the dependency graph from an auth manager
 * provider and an executor provider, making a new delegate on every get.
 */
package com.dalnenex.cloudtvr.authentication;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlayerPlatformAuthenticationDelegate_Factory implements Factory<PlayerPlatformAuthenticationDelegate> {
  private final Provider<AuthManager> authManagerProvider;
  /**
   * The executor handed to the delegate is whatever this provider supplies; the factory itself
   * adds nothing to it.
   */
  private final Provider<Executor> sharedExecutorForDrmManagerProvider;

  public PlayerPlatformAuthenticationDelegate_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.sharedExecutorForDrmManagerProvider = sharedExecutorForDrmManagerProvider;
  }

  @Override
  public PlayerPlatformAuthenticationDelegate get() {
    return provideInstance(authManagerProvider, sharedExecutorForDrmManagerProvider);
  }

  public static PlayerPlatformAuthenticationDelegate provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider) {
    // Both providers are asked at build time, in constructor order: auth manager first, then
    // executor.
    return new PlayerPlatformAuthenticationDelegate(
        authManagerProvider.get(), sharedExecutorForDrmManagerProvider.get());
  }

  public static PlayerPlatformAuthenticationDelegate_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider) {
    // Only stores the providers; nothing is fetched until get or provideInstance runs.
    return new PlayerPlatformAuthenticationDelegate_Factory(
        authManagerProvider, sharedExecutorForDrmManagerProvider);
  }
}
