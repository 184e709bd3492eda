/*
 * Dagger factory that holds one CastContext provider. On each get(), it builds a new
 * CastSessionStateObservable around the context that provider returns.
 */
package com.dalnenex.common.chromecast;

import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastSessionStateObservable_Factory implements Factory<CastSessionStateObservable> {
  private final Provider<CastContext> castContextProvider;

  public CastSessionStateObservable_Factory(Provider<CastContext> castContextProvider) {
    this.castContextProvider = castContextProvider;
  }

  @Override
  public CastSessionStateObservable get() {
    return provideInstance(castContextProvider);
  }

  public static CastSessionStateObservable provideInstance(Provider<CastContext> castContextProvider) {
    // Two calls yield two separate observable objects, even when the provider returns the same
    // CastContext.
    return new CastSessionStateObservable(castContextProvider.get());
  }

  public static CastSessionStateObservable_Factory create(Provider<CastContext> castContextProvider) {
    return new CastSessionStateObservable_Factory(castContextProvider);
  }
}
