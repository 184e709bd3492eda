/*
 * Dagger factory that builds a CastReceiverClient from the Cast framework's CastContext and a
 * Jackson ObjectMapper. Each get() resolves both providers and constructs a new client. Static
 * create and provideInstance offer the same steps for component code.
 */
package com.dalnenex.common.chromecast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastReceiverClient_Factory implements Factory<CastReceiverClient> {
  private final Provider<CastContext> castContextProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public CastReceiverClient_Factory(Provider<CastContext> castContextProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.castContextProvider = castContextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CastReceiverClient get() {
    return provideInstance(castContextProvider, mapperProvider);
  }

  public static CastReceiverClient provideInstance(Provider<CastContext> castContextProvider,
      Provider<ObjectMapper> mapperProvider) {
    // The CastContext is resolved first, then the mapper, matching the client's constructor order.
    // No instance is reused between calls.
    return new CastReceiverClient(castContextProvider.get(), mapperProvider.get());
  }

  public static CastReceiverClient_Factory create(Provider<CastContext> castContextProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new CastReceiverClient_Factory(castContextProvider, mapperProvider);
  }
}
