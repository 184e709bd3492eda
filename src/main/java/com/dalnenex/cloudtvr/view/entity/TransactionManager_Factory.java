/*
 * Builds TransactionManager instances for Dagger from five providers, one for each constructor
 * argument. get() delegates to the static provideInstance, which asks each provider for a value
 * and passes the values to the constructor in its order. The static create wraps given providers
 * in a new factory. Nothing is cached here, so every get() yields a new TransactionManager.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.common.webservice.FormTaskClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionManager_Factory implements Factory<TransactionManager> {
  /**
   * The providers are only stored at construction and first read inside get(), so building this
   * factory requests none of the dependencies.
   */
  private final Provider<FormTaskClient> formTaskClientProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<SubscribedOfferManager> subscribedOfferManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public TransactionManager_Factory(
      Provider<FormTaskClient> formTaskClientProvider, Provider<Bus> messageBusProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.formTaskClientProvider = formTaskClientProvider;
    this.messageBusProvider = messageBusProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.subscribedOfferManagerProvider = subscribedOfferManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TransactionManager get() {
    // Each call reads all five providers again; whether that returns shared or fresh objects
    // depends on how each provider is scoped.
    return provideInstance(formTaskClientProvider, messageBusProvider, objectMapperProvider,
        subscribedOfferManagerProvider, authManagerProvider);
  }

  public static TransactionManager provideInstance(
      Provider<FormTaskClient> formTaskClientProvider, Provider<Bus> messageBusProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    // The arguments follow the TransactionManager constructor's order: form client, bus, object
    // mapper, subscribed-offer manager, auth manager.
    return new TransactionManager(
        formTaskClientProvider.get(), messageBusProvider.get(), objectMapperProvider.get(),
        subscribedOfferManagerProvider.get(), authManagerProvider.get());
  }

  public static TransactionManager_Factory create(
      Provider<FormTaskClient> formTaskClientProvider, Provider<Bus> messageBusProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SubscribedOfferManager> subscribedOfferManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TransactionManager_Factory(
        formTaskClientProvider, messageBusProvider, objectMapperProvider,
        subscribedOfferManagerProvider, authManagerProvider);
  }
}
