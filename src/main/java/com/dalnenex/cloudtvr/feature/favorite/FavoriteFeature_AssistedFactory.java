/*
 * Builds FavoriteFeature objects for a given item self link, supplying FavoriteItemsManager and
 * AppRxSchedulers from providers.
 */
package com.dalnenex.cloudtvr.feature.favorite;

import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.common.user.FavoriteItemsManager;

import javax.inject.Provider;

public final class FavoriteFeature_AssistedFactory implements FavoriteFeature.Factory {
  private final Provider<FavoriteItemsManager> favoriteItemsManager;

  private final Provider<AppRxSchedulers> appRxSchedulers;

  public FavoriteFeature_AssistedFactory(Provider<FavoriteItemsManager> favoriteItemsManager,
      Provider<AppRxSchedulers> appRxSchedulers) {
    this.favoriteItemsManager = favoriteItemsManager;
    this.appRxSchedulers = appRxSchedulers;
  }

  @Override
  public FavoriteFeature create(String itemSelfLink) {
    // Both providers are asked on each create(), and the new feature reads the item's favorite
    // state when it is constructed.
    return new FavoriteFeature(itemSelfLink, favoriteItemsManager.get(), appRxSchedulers.get());
  }
}
