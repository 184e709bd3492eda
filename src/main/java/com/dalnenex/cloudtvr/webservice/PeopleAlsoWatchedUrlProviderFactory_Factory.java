/*
 * Builds PeopleAlsoWatchedUrlProviderFactory for Dagger from a provider of the free-to-me manager;
 * get() and provideInstance() resolve that provider on each call and return a new instance, while
 * create() only stores it.
 */
package com.dalnenex.cloudtvr.webservice;

import com.dalnenex.cloudtvr.model.user.FreeToMeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleAlsoWatchedUrlProviderFactory_Factory implements Factory<PeopleAlsoWatchedUrlProviderFactory> {
  private final Provider<FreeToMeManager> freeToMeManagerProvider;

  public PeopleAlsoWatchedUrlProviderFactory_Factory(
      Provider<FreeToMeManager> freeToMeManagerProvider) {
    this.freeToMeManagerProvider = freeToMeManagerProvider;
  }

  @Override
  public PeopleAlsoWatchedUrlProviderFactory get() {
    return provideInstance(freeToMeManagerProvider);
  }

  public static PeopleAlsoWatchedUrlProviderFactory provideInstance(
      Provider<FreeToMeManager> freeToMeManagerProvider) {
    // The manager is resolved here, once per instance; the free-to-me key itself is read later, on
    // each create().
    return new PeopleAlsoWatchedUrlProviderFactory(freeToMeManagerProvider.get());
  }

  public static PeopleAlsoWatchedUrlProviderFactory_Factory create(
      Provider<FreeToMeManager> freeToMeManagerProvider) {
    return new PeopleAlsoWatchedUrlProviderFactory_Factory(freeToMeManagerProvider);
  }
}
