/*
 * Dagger factory that builds an XtvAppUpgradeHelper from four providers. create only stores the
 * providers, and each get call resolves all four through provideInstance and constructs a new
 * helper. Whether the helpers share dependencies therefore depends on how those providers are
 * scoped.
 */
package com.dalnenex.cloudtvr;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvAppUpgradeHelper_Factory implements Factory<XtvAppUpgradeHelper> {
  private final Provider<AndroidApplicationInfoProvider> applicationInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<XtvUserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  public XtvAppUpgradeHelper_Factory(
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<Application> applicationProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public XtvAppUpgradeHelper get() {
    // Providers are resolved on every call rather than at construction, so the factory can exist
    // before its dependencies do.
    return provideInstance(
        applicationInfoProvider,
        sharedPreferencesProvider,
        userManagerProvider,
        applicationProvider);
  }

  public static XtvAppUpgradeHelper provideInstance(
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<Application> applicationProvider) {
    // The static form builds a helper from providers without a factory instance; each call
    // produces a fresh helper.
    return new XtvAppUpgradeHelper(
        applicationInfoProvider.get(),
        sharedPreferencesProvider.get(),
        userManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it resolves nothing itself and only wraps the
   * given providers.
   */
  public static XtvAppUpgradeHelper_Factory create(
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<Application> applicationProvider) {
    return new XtvAppUpgradeHelper_Factory(
        applicationInfoProvider,
        sharedPreferencesProvider,
        userManagerProvider,
        applicationProvider);
  }
}
