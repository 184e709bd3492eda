/*
 * Builds ClientPlatformHeaderManager instances for the dependency graph from three providers. Each
 * get builds a new manager and asks every provider for its value at that moment. create wraps the
 * providers in a factory, and provideInstance builds a manager from providers without needing a
 * factory object.
 */
package com.dalnenex.cloudtvr.authentication;

import android.content.Context;
import android.content.SharedPreferences;
import com.dalnenex.common.android.XtvAndroidDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPlatformHeaderManager_Factory implements Factory<ClientPlatformHeaderManager> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until a manager is built.
   */
  private final Provider<Context> applicationContextProvider;
  private final Provider<XtvAndroidDevice> xtvAndroidDeviceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ClientPlatformHeaderManager_Factory(Provider<Context> applicationContextProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.xtvAndroidDeviceProvider = xtvAndroidDeviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ClientPlatformHeaderManager get() {
    // No caching here: two calls give two managers, so any sharing of one instance must come from
    // the caller.
    return provideInstance(
        applicationContextProvider, xtvAndroidDeviceProvider, sharedPreferencesProvider);
  }

  public static ClientPlatformHeaderManager provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Values are passed in the constructor's order: context, device, then preferences.
    return new ClientPlatformHeaderManager(
        applicationContextProvider.get(), xtvAndroidDeviceProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static ClientPlatformHeaderManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClientPlatformHeaderManager_Factory(
        applicationContextProvider, xtvAndroidDeviceProvider, sharedPreferencesProvider);
  }
}
