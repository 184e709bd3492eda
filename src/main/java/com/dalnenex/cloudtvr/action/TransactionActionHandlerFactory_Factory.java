/*
 * Builds TransactionActionHandlerFactory objects for the Dagger graph. The graph calls create once
 * with twelve providers, which the instance keeps in final fields. Each later get hands them to
 * the static provideInstance, which resolves eleven of them and calls the
 * TransactionActionHandlerFactory constructor. The HalStore provider is the only one passed on
 * unresolved, so the built object receives the Provider itself rather than a HalStore. Nothing is
 * cached here: every get builds a new object and calls get on each resolved provider again, so any
 * sharing of instances depends on the providers themselves.
 */
package com.dalnenex.cloudtvr.action;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a javax.inject Provider, so code that asks for a
 * Provider<TransactionActionHandlerFactory> can be given this object directly.
 */
public final class TransactionActionHandlerFactory_Factory implements Factory<TransactionActionHandlerFactory> {
  /**
   * The twelve provider fields are set once in the constructor and never change. Their order
   * matches the TransactionActionHandlerFactory constructor's parameter order, which
   * provideInstance relies on.
   */
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider;
  private final Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider;
  private final Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider;
  private final Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider;
  private final Provider<VodProgramRepository> vodProgramRepositoryProvider;
  private final Provider<TransactionManager> transactionManagerProvider;
  /**
   * The two HAL client factory providers differ only in their type argument, so swapping them in a
   * call fails to compile instead of wiring the wrong client.
   */
  private final Provider<HalObjectClientFactory<OfferList>> offerListHalObjectClientFactoryProvider;
  private final Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider;
  /**
   * Kept as a provider and handed on as one: provideInstance never calls get on it.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * Takes the providers in the same order as create and provideInstance. It only stores them, so
   * building the factory never builds any dependency.
   */
  public TransactionActionHandlerFactory_Factory(Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<HalObjectClientFactory<OfferList>> offerListHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.authManagerProvider = authManagerProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.simpleUpsellSubscribeViewDataMapperProvider = simpleUpsellSubscribeViewDataMapperProvider;
    this.complexUpsellViewDataMapperProvider = complexUpsellViewDataMapperProvider;
    this.transactionOptionsViewDataMapperProvider = transactionOptionsViewDataMapperProvider;
    this.purchaseConsentViewDataMapperProvider = purchaseConsentViewDataMapperProvider;
    this.vodProgramRepositoryProvider = vodProgramRepositoryProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.offerListHalObjectClientFactoryProvider = offerListHalObjectClientFactoryProvider;
    this.subscriptionOfferDetailsHalObjectClientFactoryProvider = subscriptionOfferDetailsHalObjectClientFactoryProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  /**
   * Each call builds a new TransactionActionHandlerFactory. Two calls give two distinct objects,
   * which share dependencies only where the underlying providers return the same instance.
   */
  @Override
  public TransactionActionHandlerFactory get() {
    return provideInstance(authManagerProvider, xtvAnalyticsManagerProvider, featureManagerProvider,
        simpleUpsellSubscribeViewDataMapperProvider, complexUpsellViewDataMapperProvider,
        transactionOptionsViewDataMapperProvider, purchaseConsentViewDataMapperProvider,
        vodProgramRepositoryProvider, transactionManagerProvider,
        offerListHalObjectClientFactoryProvider,
        subscriptionOfferDetailsHalObjectClientFactoryProvider,
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Static, so generated component code can build the object from its own providers without
   * holding a factory instance. Arguments are resolved left to right, authManager first. If one
   * provider throws, the providers after it are not called and no object is built.
   */
  public static TransactionActionHandlerFactory provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<HalObjectClientFactory<OfferList>> offerListHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The HalStore provider is passed as is, so the constructor's last parameter must accept a
    // Provider<HalStore> rather than a HalStore.
    return new TransactionActionHandlerFactory(
        authManagerProvider.get(), xtvAnalyticsManagerProvider.get(), featureManagerProvider.get(),
        simpleUpsellSubscribeViewDataMapperProvider.get(),
        complexUpsellViewDataMapperProvider.get(), transactionOptionsViewDataMapperProvider.get(),
        purchaseConsentViewDataMapperProvider.get(), vodProgramRepositoryProvider.get(),
        transactionManagerProvider.get(), offerListHalObjectClientFactoryProvider.get(),
        subscriptionOfferDetailsHalObjectClientFactoryProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * The entry point the component uses to wire this factory. It only forwards to the constructor,
   * so no provider is touched until get is called.
   */
  public static TransactionActionHandlerFactory_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<PurchaseConsentViewDataMapper> purchaseConsentViewDataMapperProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<HalObjectClientFactory<OfferList>> offerListHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new TransactionActionHandlerFactory_Factory(
        authManagerProvider, xtvAnalyticsManagerProvider, featureManagerProvider,
        simpleUpsellSubscribeViewDataMapperProvider, complexUpsellViewDataMapperProvider,
        transactionOptionsViewDataMapperProvider, purchaseConsentViewDataMapperProvider,
        vodProgramRepositoryProvider, transactionManagerProvider,
        offerListHalObjectClientFactoryProvider,
        subscriptionOfferDetailsHalObjectClientFactoryProvider,
        scheduledRecordingsHalStoreProvider);
  }
}
