/*
 * Builds PartnerLoginUrlProviderForEmulator for the dependency graph, fetching the configuration
 * from its provider each time get is called.
 */
package com.dalnenex.cloudtvr.authentication;

import com.dalnenex.cloudtvr.config.XtvConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerLoginUrlProviderForEmulator_Factory implements Factory<PartnerLoginUrlProviderForEmulator> {
  private final Provider<XtvConfiguration> configurationProvider;

  public PartnerLoginUrlProviderForEmulator_Factory(
      Provider<XtvConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PartnerLoginUrlProviderForEmulator get() {
    return provideInstance(configurationProvider);
  }

  public static PartnerLoginUrlProviderForEmulator provideInstance(
      Provider<XtvConfiguration> configurationProvider) {
    // Each build asks the provider again, so every url provider holds whatever configuration the
    // provider returns at that moment; no instance is reused here.
    return new PartnerLoginUrlProviderForEmulator(configurationProvider.get());
  }

  public static PartnerLoginUrlProviderForEmulator_Factory create(
      Provider<XtvConfiguration> configurationProvider) {
    return new PartnerLoginUrlProviderForEmulator_Factory(configurationProvider);
  }
}
