/*
 * Dagger factory for AmtTokenStoreProvider. create() only stores the three providers. Each get()
 * pulls the application, configuration and mapper from them and calls the constructor. Nothing is
 * cached, so every get() yields a new AmtTokenStoreProvider, and any sharing comes from how the
 * component holds this factory.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmtTokenStoreProvider_Factory implements Factory<AmtTokenStoreProvider> {
  private final Provider<Application> applicationProvider;
  private final Provider<XtvConfiguration> configurationProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  public AmtTokenStoreProvider_Factory(
      Provider<Application> applicationProvider, Provider<XtvConfiguration> configurationProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AmtTokenStoreProvider get() {
    return provideInstance(applicationProvider, configurationProvider, objectMapperProvider);
  }

  /**
   * Static, so a caller holding the three providers can build an instance without a factory
   * object; the providers are resolved in argument order.
   */
  public static AmtTokenStoreProvider provideInstance(
      Provider<Application> applicationProvider, Provider<XtvConfiguration> configurationProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AmtTokenStoreProvider(
        applicationProvider.get(), configurationProvider.get(), objectMapperProvider.get());
  }

  /**
   * Resolves nothing; the providers are first asked for values when get() runs.
   */
  public static AmtTokenStoreProvider_Factory create(
      Provider<Application> applicationProvider, Provider<XtvConfiguration> configurationProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AmtTokenStoreProvider_Factory(
        applicationProvider, configurationProvider, objectMapperProvider);
  }
}
