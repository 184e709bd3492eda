/*
 * Supplies SubscribedOfferManager to dependency injection from a provider of
 * LocalSubscribedOffersDao. get delegates to the static provideInstance, which constructs a new
 * manager around the DAO the provider gives on each call. create only wraps the provider in a new
 * factory.
 */
package com.dalnenex.cloudtvr.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedOfferManager_Factory implements Factory<SubscribedOfferManager> {
  private final Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider;

  public SubscribedOfferManager_Factory(
      Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider) {
    this.localSubscribedOffersDaoProvider = localSubscribedOffersDaoProvider;
  }

  @Override
  public SubscribedOfferManager get() {
    return provideInstance(localSubscribedOffersDaoProvider);
  }

  public static SubscribedOfferManager provideInstance(
      Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider) {
    return new SubscribedOfferManager(localSubscribedOffersDaoProvider.get());
  }

  public static SubscribedOfferManager_Factory create(
      Provider<LocalSubscribedOffersDao> localSubscribedOffersDaoProvider) {
    return new SubscribedOfferManager_Factory(localSubscribedOffersDaoProvider);
  }
}
