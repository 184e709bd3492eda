/*
 * Supplies ComplexUpsellViewDataMapper instances from a Resources provider. get and
 * provideInstance read the provider and build a new mapper on every call; create only wraps the
 * provider, reading nothing until get, so the Resources are resolved per mapper rather than when
 * the factory is made.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplexUpsellViewDataMapper_Factory implements Factory<ComplexUpsellViewDataMapper> {
  private final Provider<Resources> resourcesProvider;

  public ComplexUpsellViewDataMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ComplexUpsellViewDataMapper get() {
    return provideInstance(resourcesProvider);
  }

  public static ComplexUpsellViewDataMapper provideInstance(Provider<Resources> resourcesProvider) {
    return new ComplexUpsellViewDataMapper(resourcesProvider.get());
  }

  public static ComplexUpsellViewDataMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ComplexUpsellViewDataMapper_Factory(resourcesProvider);
  }
}
