/*
 * Supplies GoogleApiAvailability by calling the argument-free
 * XtvModule.provideGoogleApiAvailability and throws a NullPointerException if it returns null.
 */
package com.dalnenex.cloudtvr.container;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XtvModule_ProvideGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final XtvModule module;

  public XtvModule_ProvideGoogleApiAvailabilityFactory(XtvModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    return provideInstance(module);
  }

  /**
   * With no dependencies to resolve, this only forwards to the proxy; each get() calls the module
   * method again, and this class keeps nothing between calls.
   */
  public static GoogleApiAvailability provideInstance(XtvModule module) {
    return proxyProvideGoogleApiAvailability(module);
  }

  public static XtvModule_ProvideGoogleApiAvailabilityFactory create(XtvModule module) {
    return new XtvModule_ProvideGoogleApiAvailabilityFactory(module);
  }

  public static GoogleApiAvailability proxyProvideGoogleApiAvailability(XtvModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleApiAvailability(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
