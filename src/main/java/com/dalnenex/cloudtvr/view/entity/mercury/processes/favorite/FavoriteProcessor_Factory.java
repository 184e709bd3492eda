/*
 * Dagger factory for FavoriteProcessor that holds a FavoriteItemsManager provider and reads it
 * each time an instance is built; every get() returns a new processor, each with its own processor
 * transformer.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.favorite;

import com.dalnenex.common.user.FavoriteItemsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteProcessor_Factory implements Factory<FavoriteProcessor> {
  private final Provider<FavoriteItemsManager> favoriteChannelManagerProvider;

  public FavoriteProcessor_Factory(Provider<FavoriteItemsManager> favoriteChannelManagerProvider) {
    this.favoriteChannelManagerProvider = favoriteChannelManagerProvider;
  }

  @Override
  public FavoriteProcessor get() {
    return provideInstance(favoriteChannelManagerProvider);
  }

  public static FavoriteProcessor provideInstance(
      Provider<FavoriteItemsManager> favoriteChannelManagerProvider) {
    return new FavoriteProcessor(favoriteChannelManagerProvider.get());
  }

  /**
   * Stores the provider without calling it, so the lookup waits until get().
   */
  public static FavoriteProcessor_Factory create(
      Provider<FavoriteItemsManager> favoriteChannelManagerProvider) {
    return new FavoriteProcessor_Factory(favoriteChannelManagerProvider);
  }
}
