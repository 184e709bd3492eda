/*
 * Dagger factory that builds an AndroidApplicationInfoProvider from an Application provider;
 * create() only stores the provider, and each get() resolves it and returns a new instance, with
 * no caching.
 */
package com.dalnenex.common.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidApplicationInfoProvider_Factory implements Factory<AndroidApplicationInfoProvider> {
  private final Provider<Application> applicationProvider;

  public AndroidApplicationInfoProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidApplicationInfoProvider get() {
    // get() delegates to the static path so both build instances the same way.
    return provideInstance(applicationProvider);
  }

  public static AndroidApplicationInfoProvider provideInstance(Provider<Application> applicationProvider) {
    return new AndroidApplicationInfoProvider(applicationProvider.get());
  }

  public static AndroidApplicationInfoProvider_Factory create(Provider<Application> applicationProvider) {
    return new AndroidApplicationInfoProvider_Factory(applicationProvider);
  }
}
