/*
 * Builds TransactionProcessor instances for Dagger from eight providers. create() and the
 * constructor only keep the providers, and get() hands them to provideInstance. That method
 * resolves seven of them and passes the scheduled recordings HalStore provider through unresolved,
 * because the processor's constructor takes a Provider<HalStore>. Every get() call builds a new
 * processor.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.transaction;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.entity.repository.VodProgramRepository;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.entity.mercury.model.ComplexUpsellViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionProcessor_Factory implements Factory<TransactionProcessor> {
  /**
   * Each field holds the provider for the processor constructor parameter of the same name.
   */
  private final Provider<TransactionManager> transactionManagerProvider;
  private final Provider<VodProgramRepository> vodProgramRepositoryProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * Supplies the client factory the processor uses to fetch subscription offer details from an
   * offer's details link.
   */
  private final Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider;
  private final Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider;
  private final Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider;
  private final Provider<AuthManager> authManagerProvider;
  /**
   * Stays a Provider all the way into the processor, so no HalStore is obtained while the
   * processor is built.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public TransactionProcessor_Factory(Provider<TransactionManager> transactionManagerProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.transactionManagerProvider = transactionManagerProvider;
    this.vodProgramRepositoryProvider = vodProgramRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.subscriptionOfferDetailsHalObjectClientFactoryProvider = subscriptionOfferDetailsHalObjectClientFactoryProvider;
    this.simpleUpsellSubscribeViewDataMapperProvider = simpleUpsellSubscribeViewDataMapperProvider;
    this.complexUpsellViewDataMapperProvider = complexUpsellViewDataMapperProvider;
    this.authManagerProvider = authManagerProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public TransactionProcessor get() {
    // Delegates to provideInstance so that building happens in one place, and each call yields a
    // fresh TransactionProcessor.
    return provideInstance(
        transactionManagerProvider, vodProgramRepositoryProvider, featureManagerProvider,
        subscriptionOfferDetailsHalObjectClientFactoryProvider,
        simpleUpsellSubscribeViewDataMapperProvider, complexUpsellViewDataMapperProvider,
        authManagerProvider, scheduledRecordingsHalStoreProvider);
  }

  /**
   * Takes providers rather than values, so a processor can be built without a factory instance.
   */
  public static TransactionProcessor provideInstance(
      Provider<TransactionManager> transactionManagerProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Argument order follows the TransactionProcessor constructor: transaction manager, VOD
    // program repository, feature manager, offer details client factory, simple mapper, complex
    // mapper, auth manager, then the HalStore provider. That last one is passed as the Provider
    // itself, without calling get().
    return new TransactionProcessor(
        transactionManagerProvider.get(), vodProgramRepositoryProvider.get(),
        featureManagerProvider.get(), subscriptionOfferDetailsHalObjectClientFactoryProvider.get(),
        simpleUpsellSubscribeViewDataMapperProvider.get(),
        complexUpsellViewDataMapperProvider.get(), authManagerProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Returns a factory that holds the eight providers; nothing is resolved until get() runs.
   */
  public static TransactionProcessor_Factory create(
      Provider<TransactionManager> transactionManagerProvider,
      Provider<VodProgramRepository> vodProgramRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<HalObjectClientFactory<SubscriptionOfferDetails>> subscriptionOfferDetailsHalObjectClientFactoryProvider,
      Provider<SimpleUpsellSubscribeViewDataMapper> simpleUpsellSubscribeViewDataMapperProvider,
      Provider<ComplexUpsellViewDataMapper> complexUpsellViewDataMapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new TransactionProcessor_Factory(
        transactionManagerProvider, vodProgramRepositoryProvider, featureManagerProvider,
        subscriptionOfferDetailsHalObjectClientFactoryProvider,
        simpleUpsellSubscribeViewDataMapperProvider, complexUpsellViewDataMapperProvider,
        authManagerProvider, scheduledRecordingsHalStoreProvider);
  }
}
