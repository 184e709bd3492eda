/*
 * Dagger factory for DefaultTokenStore. create keeps the user manager and token store providers.
 * Each get() call goes through the static provideInstance, which builds a store from one value of
 * each provider.
 */
package com.dalnenex.cloudtvr.model.user;

import com.comcast.cim.model.ObjectStore;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTokenStore_Factory implements Factory<DefaultTokenStore> {
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<ObjectStore<AmtToken>> amtTokenStoreProvider;

  public DefaultTokenStore_Factory(Provider<XtvUserManager> userManagerProvider,
      Provider<ObjectStore<AmtToken>> amtTokenStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.amtTokenStoreProvider = amtTokenStoreProvider;
  }

  @Override
  public DefaultTokenStore get() {
    // Nothing is cached: each call asks both providers again and returns a new DefaultTokenStore.
    return provideInstance(userManagerProvider, amtTokenStoreProvider);
  }

  public static DefaultTokenStore provideInstance(Provider<XtvUserManager> userManagerProvider,
      Provider<ObjectStore<AmtToken>> amtTokenStoreProvider) {
    // The arguments follow DefaultTokenStore's constructor order: the user manager first, then the
    // token object store.
    return new DefaultTokenStore(userManagerProvider.get(), amtTokenStoreProvider.get());
  }

  public static DefaultTokenStore_Factory create(Provider<XtvUserManager> userManagerProvider,
      Provider<ObjectStore<AmtToken>> amtTokenStoreProvider) {
    return new DefaultTokenStore_Factory(userManagerProvider, amtTokenStoreProvider);
  }
}
