/*
 * Dagger factory that supplies the AuthenticationStrategy, which XtvModule builds from the
 * XtvUserManager and the AuthManager. get() passes the call to provideInstance, which resolves the
 * user manager and then the auth manager on each call before invoking the module method. create()
 * builds the factory for a component. A null strategy from the module is rejected with a
 * NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.auth.AuthenticationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAuthenticationStrategyFactory implements Factory<AuthenticationStrategy> {
  private final XtvModule module;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public XtvModule_ProvideAuthenticationStrategyFactory(XtvModule module,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthenticationStrategy get() {
    return provideInstance(module, userManagerProvider, authManagerProvider);
  }

  public static AuthenticationStrategy provideInstance(XtvModule module,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    // Java evaluates arguments left to right, so any side effects of building the user manager
    // happen before the auth manager is resolved.
    return proxyProvideAuthenticationStrategy(module, userManagerProvider.get(), authManagerProvider.get());
  }

  public static XtvModule_ProvideAuthenticationStrategyFactory create(XtvModule module,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new XtvModule_ProvideAuthenticationStrategyFactory(module, userManagerProvider, authManagerProvider);
  }

  public static AuthenticationStrategy proxyProvideAuthenticationStrategy(XtvModule instance,
      XtvUserManager userManager, AuthManager authManager) {
    return Preconditions.checkNotNull(instance.provideAuthenticationStrategy(userManager, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
