/*
 * Dagger factory that creates a CastNotificationServiceManager from an Android Context, the
 * CastFeature and the Otto event Bus. Each get() resolves the three providers in that order and
 * constructs a new manager. Create and provideInstance are static entry points for building the
 * factory or an instance directly.
 */
package com.dalnenex.common.chromecast;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastNotificationServiceManager_Factory implements Factory<CastNotificationServiceManager> {
  private final Provider<Context> contextProvider;
  private final Provider<CastFeature> castFeatureProvider;
  private final Provider<Bus> messageBusProvider;

  public CastNotificationServiceManager_Factory(Provider<Context> contextProvider,
      Provider<CastFeature> castFeatureProvider, Provider<Bus> messageBusProvider) {
    this.contextProvider = contextProvider;
    this.castFeatureProvider = castFeatureProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public CastNotificationServiceManager get() {
    return provideInstance(contextProvider, castFeatureProvider, messageBusProvider);
  }

  public static CastNotificationServiceManager provideInstance(Provider<Context> contextProvider,
      Provider<CastFeature> castFeatureProvider, Provider<Bus> messageBusProvider) {
    // Nothing is cached, so every call asks each provider again and returns a fresh manager.
    return new CastNotificationServiceManager(contextProvider.get(), castFeatureProvider.get(), messageBusProvider.get());
  }

  public static CastNotificationServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<CastFeature> castFeatureProvider, Provider<Bus> messageBusProvider) {
    return new CastNotificationServiceManager_Factory(contextProvider, castFeatureProvider, messageBusProvider);
  }
}
