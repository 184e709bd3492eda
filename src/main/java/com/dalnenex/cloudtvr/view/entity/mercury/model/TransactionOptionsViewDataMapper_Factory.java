/*
 * Dagger factory for TransactionOptionsViewDataMapper: it stores providers for Resources,
 * TransactionOfferViewDataMapper and DetailBadgeProvider and builds a new mapper on every get(),
 * reading each provider at that moment; it holds no instance between calls.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionOptionsViewDataMapper_Factory implements Factory<TransactionOptionsViewDataMapper> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  public TransactionOptionsViewDataMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.transactionOfferViewDataMapperProvider = transactionOfferViewDataMapperProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Delegates to provideInstance(), so the instance path and the static path construct the mapper
   * the same way.
   */
  @Override
  public TransactionOptionsViewDataMapper get() {
    return provideInstance(
        resourcesProvider, transactionOfferViewDataMapperProvider, detailBadgeProvider);
  }

  /**
   * Reads the three providers left to right, in the mapper's constructor order; the three types
   * differ, so a swapped argument would not compile.
   */
  public static TransactionOptionsViewDataMapper provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new TransactionOptionsViewDataMapper(
        resourcesProvider.get(), transactionOfferViewDataMapperProvider.get(),
        detailBadgeProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling them, so dependency lookup
   * waits until get().
   */
  public static TransactionOptionsViewDataMapper_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new TransactionOptionsViewDataMapper_Factory(
        resourcesProvider, transactionOfferViewDataMapperProvider, detailBadgeProvider);
  }
}
