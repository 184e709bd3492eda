/*
 * Sets the FavoriteItemsManager on a FavoritesSyncIntentService. The static method writes the
 * field directly, so that field must stay visible within this package.
 */
package com.dalnenex.common.user;

import javax.inject.Provider;

public final class FavoritesSyncIntentService_MembersInjector {
    private final Provider<FavoriteItemsManager> favoriteItemsManagerProvider;

    public FavoritesSyncIntentService_MembersInjector(
            Provider<FavoriteItemsManager> favoriteItemsManagerProvider) {
        this.favoriteItemsManagerProvider = favoriteItemsManagerProvider;
    }

    public static void injectFavoriteItemsManager(FavoritesSyncIntentService instance,
                                                  FavoriteItemsManager favoriteItemsManager) {
        // Replaces any manager already set; the argument is stored as given.
        instance.favoriteItemsManager = favoriteItemsManager;
    }
}
