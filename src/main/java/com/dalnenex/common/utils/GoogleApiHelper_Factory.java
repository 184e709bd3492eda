/*
 * Dagger Factory that produces GoogleApiHelper objects from two injected providers. It stores the
 * providers, not their values, so each get() asks both providers again and constructs a fresh
 * helper. The static create() and provideInstance() offer the same path to callers that hold the
 * providers but no factory.
 */
package com.dalnenex.common.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiHelper_Factory implements Factory<GoogleApiHelper> {
  private final Provider<GoogleApiAvailability> apiAvailabilityProvider;

  private final Provider<Context> contextProvider;

  public GoogleApiHelper_Factory(Provider<GoogleApiAvailability> apiAvailabilityProvider, Provider<Context> contextProvider) {  
    this.apiAvailabilityProvider = apiAvailabilityProvider;
    this.contextProvider = contextProvider;
  }

  @Override public GoogleApiHelper get() {    return provideInstance(apiAvailabilityProvider, contextProvider);
  }

  public static GoogleApiHelper provideInstance(Provider<GoogleApiAvailability> apiAvailabilityProvider, Provider<Context> contextProvider)  {
    // Both providers are resolved on each call, the availability first and the context second, in
    // the constructor's argument order.
    return new GoogleApiHelper(apiAvailabilityProvider.get(), contextProvider.get());
  }

  public static GoogleApiHelper_Factory create(Provider<GoogleApiAvailability> apiAvailabilityProvider, Provider<Context> contextProvider) {  
    return new GoogleApiHelper_Factory(apiAvailabilityProvider, contextProvider);
  }
}
