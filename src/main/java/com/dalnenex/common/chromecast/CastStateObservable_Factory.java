/*
 * Dagger factory that, on each get(), wraps the CastContext from its single provider in a new
 * CastStateObservable.
 */
package com.dalnenex.common.chromecast;

import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastStateObservable_Factory implements Factory<CastStateObservable> {
  private final Provider<CastContext> castContextProvider;

  public CastStateObservable_Factory(Provider<CastContext> castContextProvider) {
    this.castContextProvider = castContextProvider;
  }

  @Override
  public CastStateObservable get() {
    return provideInstance(castContextProvider);
  }

  public static CastStateObservable provideInstance(Provider<CastContext> castContextProvider) {
    // The context is fetched only when an instance is built, not when create makes the factory.
    return new CastStateObservable(castContextProvider.get());
  }

  public static CastStateObservable_Factory create(Provider<CastContext> castContextProvider) {
    return new CastStateObservable_Factory(castContextProvider);
  }
}
