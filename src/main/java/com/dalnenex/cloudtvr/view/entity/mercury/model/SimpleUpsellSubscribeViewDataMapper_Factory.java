/*
 * Dagger factory for SimpleUpsellSubscribeViewDataMapper: it keeps the Resources and
 * TransactionOfferViewDataMapper providers and asks them for values only when an instance is
 * built, so each get() yields a new mapper from whatever those providers return at that moment.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleUpsellSubscribeViewDataMapper_Factory implements Factory<SimpleUpsellSubscribeViewDataMapper> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider;

  public SimpleUpsellSubscribeViewDataMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.transactionOfferViewDataMapperProvider = transactionOfferViewDataMapperProvider;
  }

  @Override
  public SimpleUpsellSubscribeViewDataMapper get() {
    return provideInstance(resourcesProvider, transactionOfferViewDataMapperProvider);
  }

  /**
   * Used by get() and by any caller that holds the providers; the providers are read in
   * constructor order, resources first, and nothing is cached, so two calls build two mappers.
   */
  public static SimpleUpsellSubscribeViewDataMapper provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider) {
    return new SimpleUpsellSubscribeViewDataMapper(
        resourcesProvider.get(), transactionOfferViewDataMapperProvider.get());
  }

  /**
   * Works like the constructor: the providers are stored, not called, so no dependency is resolved
   * until get().
   */
  public static SimpleUpsellSubscribeViewDataMapper_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider) {
    return new SimpleUpsellSubscribeViewDataMapper_Factory(
        resourcesProvider, transactionOfferViewDataMapperProvider);
  }
}
