/*
 * Changes and reads the user's favorite items through HAL forms. Adding and deleting both
 * serialize the given item links to JSON, run the matching form through FormTaskClient, then post
 * a FavoriteItemsEvent on the bus so subscribers can react. The favorites list is fetched through
 * a HalObjectClient, using the HalStore obtained from halStoreProvider on each read.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource
import com.comcast.cim.provider.Provider
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.otto.Bus
import com.dalnenex.common.model.DefaultFormResponseHandler

class FavoriteItemsClient(val addFavoritesFormProvider: Provider<HalForm>,
                          val deleteFavoritesFormProvider: Provider<HalForm>,
                          val deleteAllFavoritesFormProvider: Provider<HalForm>,
                          val formTaskClient: FormTaskClient,
                          val objectMapper: ObjectMapper,
                          val getFavoriteResourceClient: HalObjectClient<FavoritesLinksResource>,
                          val messageBus: Bus,
                          val halStoreProvider: javax.inject.Provider<HalStore>) {

    @Throws(JsonProcessingException::class)
    fun addFavorites(favoriteItemLinks: Set<String>) {
        // writeValueAsString turns a set such as {"a","b"} into the single string ["a","b"]; an
        // empty set gives [].
        val map = mapOf("itemSelfLinks" to objectMapper.writeValueAsString(favoriteItemLinks))
        // The empty actionFields map resolves the form's URI template with no variables, and if
        // runForm throws, no event is posted.
        formTaskClient.runForm(addFavoritesFormProvider.get(), mapOf(), map, DefaultFormResponseHandler())
        messageBus.post(FavoriteItemsEvent())
    }

    @Throws(JsonProcessingException::class)
    fun deleteFavorites(favoriteChannels: Set<String>) {
        val map = mapOf("itemSelfLinks" to objectMapper.writeValueAsString(favoriteChannels))
        formTaskClient.runForm(deleteFavoritesFormProvider.get(), mapOf(), map, DefaultFormResponseHandler())
        messageBus.post(FavoriteItemsEvent())
    }

    /**
     * Evaluated on every access; nothing is kept in this class, so each read calls the resource
     * client again.
     */
    val favoriteResource: FavoritesLinksResource
        get() = getFavoriteResourceClient.getResource(halStoreProvider.get())
}
