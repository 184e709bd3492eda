/*
 * Supplies AuthenticatingFragmentDelegateFactory instances to Dagger from two providers that are
 * resolved only when get runs. create stores the providers, get forwards them to the static
 * provideInstance, and provideInstance calls the strategy provider before the launcher-factory
 * provider and constructs a new factory each time, with no caching.
 */
package com.dalnenex.common.view;

import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatingFragmentDelegateFactory_Factory implements Factory<AuthenticatingFragmentDelegateFactory> {
  private final Provider<AuthenticationStrategy> authenticationStrategyProvider;
  private final Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider;
  
  public AuthenticatingFragmentDelegateFactory_Factory(Provider<AuthenticationStrategy> authenticationStrategyProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    this.authenticationStrategyProvider = authenticationStrategyProvider;
    this.authenticationLauncherFactoryProvider = authenticationLauncherFactoryProvider;
  }

  @Override
  public AuthenticatingFragmentDelegateFactory get() {  
    return provideInstance(authenticationStrategyProvider, authenticationLauncherFactoryProvider);
  }

  public static AuthenticatingFragmentDelegateFactory provideInstance(Provider<AuthenticationStrategy> authenticationStrategyProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    return new AuthenticatingFragmentDelegateFactory(authenticationStrategyProvider.get(), authenticationLauncherFactoryProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is created until get is called.
   */
  public static AuthenticatingFragmentDelegateFactory_Factory create(Provider<AuthenticationStrategy> authenticationStrategyProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    return new AuthenticatingFragmentDelegateFactory_Factory(authenticationStrategyProvider, authenticationLauncherFactoryProvider);
  }

}
