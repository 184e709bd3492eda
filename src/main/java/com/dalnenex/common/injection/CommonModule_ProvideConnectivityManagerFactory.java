/*
 * Obtains a ConnectivityManager by passing the Application to
 * CommonModule.provideConnectivityManager. get() resolves the application provider through
 * provideInstance, and the static proxy enforces a non-null result.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CommonModule module;
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideConnectivityManagerFactory(CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static ConnectivityManager provideInstance(CommonModule module, Provider<Application> applicationProvider) {
    // The application is fetched from its provider on every call, so the factory holds no
    // Application of its own between calls.
    return proxyProvideConnectivityManager(module, applicationProvider.get());
  }

  public static CommonModule_ProvideConnectivityManagerFactory create(CommonModule module, Provider<Application> applicationProvider) {
    return new CommonModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(CommonModule instance, Application application) {
    // A null manager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
