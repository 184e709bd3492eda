/*
 * Resolves the AuthManager binding of the emulator graph. get() takes a StubAuthManagerForEmulator
 * from its provider, passes it through AuthModuleForEmulator.provideAuthManager and returns the
 * result after a null check. No instance is kept here, so each get() asks the provider again and
 * sharing depends on that provider.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleForEmulator_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final AuthModuleForEmulator module;
  private final Provider<StubAuthManagerForEmulator> stubAuthManagerForEmulatorProvider;

  public AuthModuleForEmulator_ProvideAuthManagerFactory(AuthModuleForEmulator module,
      Provider<StubAuthManagerForEmulator> stubAuthManagerForEmulatorProvider) {
    this.module = module;
    this.stubAuthManagerForEmulatorProvider = stubAuthManagerForEmulatorProvider;
  }

  @Override
  public AuthManager get() {
    return provideInstance(module, stubAuthManagerForEmulatorProvider);
  }

  public static AuthManager provideInstance(AuthModuleForEmulator module,
      Provider<StubAuthManagerForEmulator> stubAuthManagerForEmulatorProvider) {
    return proxyProvideAuthManager(module, stubAuthManagerForEmulatorProvider.get());
  }

  /**
   * Only stores the module and provider; no auth manager is built until get().
   */
  public static AuthModuleForEmulator_ProvideAuthManagerFactory create(AuthModuleForEmulator module,
      Provider<StubAuthManagerForEmulator> stubAuthManagerForEmulatorProvider) {
    return new AuthModuleForEmulator_ProvideAuthManagerFactory(
        module, stubAuthManagerForEmulatorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null; since
   * that method returns its argument, this happens only when the provider itself gave null.
   */
  public static AuthManager proxyProvideAuthManager(
      AuthModuleForEmulator instance, StubAuthManagerForEmulator stubAuthManagerForEmulator) {
    return Preconditions.checkNotNull(instance.provideAuthManager(stubAuthManagerForEmulator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
