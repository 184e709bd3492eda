/*
 * Dagger factory for TransactionOfferViewDataMapper that keeps a Resources provider and reads it
 * each time get() or provideInstance() builds a mapper, so every call returns a new instance.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionOfferViewDataMapper_Factory implements Factory<TransactionOfferViewDataMapper> {
  private final Provider<Resources> resourcesProvider;

  public TransactionOfferViewDataMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TransactionOfferViewDataMapper get() {
    return provideInstance(resourcesProvider);
  }

  public static TransactionOfferViewDataMapper provideInstance(
      Provider<Resources> resourcesProvider) {
    return new TransactionOfferViewDataMapper(resourcesProvider.get());
  }

  /**
   * Only stores the provider; nothing is read until get().
   */
  public static TransactionOfferViewDataMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new TransactionOfferViewDataMapper_Factory(resourcesProvider);
  }
}
