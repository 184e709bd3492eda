/*
 * Resolves the OfflineMediaLicenseClient binding of the emulator graph. get() takes a
 * NoOpOfflineMediaLicenseClient from its provider, routes it through
 * AuthModuleForEmulator.provideOfflineMediaLicenseClient and null-checks the result before
 * returning it. No instance is held here, so each get() asks the provider again and sharing
 * depends on that provider.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.downloads.NoOpOfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory implements Factory<OfflineMediaLicenseClient> {
  private final AuthModuleForEmulator module;
  private final Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider;

  public AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory(AuthModuleForEmulator module,
      Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider) {
    this.module = module;
    this.noOpOfflineMediaLicenseClientProvider = noOpOfflineMediaLicenseClientProvider;
  }

  @Override
  public OfflineMediaLicenseClient get() {
    return provideInstance(module, noOpOfflineMediaLicenseClientProvider);
  }

  public static OfflineMediaLicenseClient provideInstance(AuthModuleForEmulator module,
      Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider) {
    return proxyProvideOfflineMediaLicenseClient(
        module, noOpOfflineMediaLicenseClientProvider.get());
  }

  /**
   * Just pairs the module with the provider; the licence client is first requested when get() is
   * called.
   */
  public static AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory create(
      AuthModuleForEmulator module,
      Provider<NoOpOfflineMediaLicenseClient> noOpOfflineMediaLicenseClientProvider) {
    return new AuthModuleForEmulator_ProvideOfflineMediaLicenseClientFactory(
        module, noOpOfflineMediaLicenseClientProvider);
  }

  /**
   * Since the module method returns the client it receives, a NullPointerException with the
   * message below arises only when the provider supplied null.
   */
  public static OfflineMediaLicenseClient proxyProvideOfflineMediaLicenseClient(
      AuthModuleForEmulator instance, NoOpOfflineMediaLicenseClient noOpOfflineMediaLicenseClient) {
    return Preconditions.checkNotNull(
        instance.provideOfflineMediaLicenseClient(noOpOfflineMediaLicenseClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
