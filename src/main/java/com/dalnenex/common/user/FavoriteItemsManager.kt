/*
 * Keeps the user's favorite item links in the current UserSettings, using maps whose keys are the
 * links and whose values are all one constant. syncFavorites compares favorites with
 * lastSyncedFavorites, the snapshot saved by the last sync. If they differ, it pushes additions
 * and removals to the client; if they match, including when both are empty, it replaces both maps
 * with the server's list.
 */
package com.dalnenex.common.user

import com.fasterxml.jackson.core.JsonProcessingException
import com.dalnenex.common.webservice.FavoriteItemsClient
import org.slf4j.LoggerFactory

class FavoriteItemsManager(
        val userManager: UserManager<out User, out UserSettings>,
        val favoriteItemsClient: FavoriteItemsClient) {
    private val LOG = LoggerFactory.getLogger(FavoriteItemsManager::class.java)

    /**
     * The same value is stored under every key, so only the keys carry meaning.
     */
    private val MAP_VALUE = ""

    private val userSettings: UserSettings
        get() = userManager.userSettings

    /**
     * Returns the link's previous value, or null if it was not yet a favorite; the change stays
     * local until syncFavorites runs.
     */
    fun addFavoriteItem(itemSelfLink: String): String? {
        return userSettings.favorites.put(itemSelfLink, MAP_VALUE)
    }

    fun deleteFavoriteItem(itemSelfLink: String): String? {
        return userSettings.favorites.remove(itemSelfLink)
    }

    fun isFavoriteItem(itemSelfLink: String): Boolean {
        return userSettings.favorites.containsKey(itemSelfLink)
    }

    @Throws(JsonProcessingException::class)
    fun syncFavorites() {
        if (userSettings.lastSyncedFavorites != userSettings.favorites) {
            LOG.debug("uploading favorites")

            //addFavorites
            val favoritesToAdd = userSettings.favorites.filterKeys {
                !userSettings.lastSyncedFavorites.containsKey(it)
            }

            favoriteItemsClient.addFavorites(favoritesToAdd.keys)

            //deleteFavorites
            val favoritesToDelete = userSettings.lastSyncedFavorites.filterKeys {
                !userSettings.favorites.containsKey(it)
            }
            favoriteItemsClient.deleteFavorites(favoritesToDelete.keys)

            // The snapshot is updated only after both client calls return, so if either throws,
            // the maps still differ and the next sync uploads again.
            userSettings.apply {
                lastSyncedFavorites.clear()
                lastSyncedFavorites.putAll(favorites)
            }

            LOG.debug("favorites uploaded")

        } else {
            LOG.debug("loading favorites")
            //download and store from ReST service
            val favoriteResource = favoriteItemsClient.favoriteResource

            userSettings.apply {
                lastSyncedFavorites.clear()
                favorites.clear()

                lastSyncedFavorites.putAll(
                        favoriteResource.allFavorites.map { Pair(it, MAP_VALUE) })
                favorites.putAll(lastSyncedFavorites)
            }

            LOG.debug("favorites loaded from API")
        }
    }

    fun hasFavorites(): Boolean {
        return userSettings.favorites.isNotEmpty()
    }
}
