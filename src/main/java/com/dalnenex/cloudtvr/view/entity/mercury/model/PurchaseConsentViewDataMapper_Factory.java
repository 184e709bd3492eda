/*
 * Supplies PurchaseConsentViewDataMapper instances from providers of resources, the offer view
 * data mapper and the badge provider. get and provideInstance read all three and build a new
 * mapper on every call, so each mapper gets whatever the providers give at that moment; create
 * only stores the providers.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConsentViewDataMapper_Factory implements Factory<PurchaseConsentViewDataMapper> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Stores the providers unread, so building this factory resolves none of the three dependencies.
   */
  public PurchaseConsentViewDataMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.transactionOfferViewDataMapperProvider = transactionOfferViewDataMapperProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  @Override
  public PurchaseConsentViewDataMapper get() {
    return provideInstance(
        resourcesProvider, transactionOfferViewDataMapperProvider, detailBadgeProvider);
  }

  /**
   * Static form for callers that hold the providers; reads them left to right in constructor
   * order, so one that throws stops the rest.
   */
  public static PurchaseConsentViewDataMapper provideInstance(Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new PurchaseConsentViewDataMapper(
        resourcesProvider.get(), transactionOfferViewDataMapperProvider.get(),
        detailBadgeProvider.get());
  }

  /**
   * Wraps the providers in a new factory without reading them.
   */
  public static PurchaseConsentViewDataMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<TransactionOfferViewDataMapper> transactionOfferViewDataMapperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new PurchaseConsentViewDataMapper_Factory(
        resourcesProvider, transactionOfferViewDataMapperProvider, detailBadgeProvider);
  }
}
