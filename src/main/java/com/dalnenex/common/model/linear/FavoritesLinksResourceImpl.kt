package com.dalnenex.common.model.linear

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource
import com.comcast.cim.microdata.model.MicrodataItem

/**
 * The user's favourite items as their self links, read from the same "itemSelfLinks" name the
 * add and delete forms take.
 */
data class FavoritesLinksResourceImpl(override val allFavorites: List<String>) : FavoritesLinksResource {

    companion object : HalTypeAdapter<FavoritesLinksResourceImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): FavoritesLinksResourceImpl {
            val links = item.get("itemSelfLinks")
            // A missing list means no favourites.
            return FavoritesLinksResourceImpl(if (links.isMissing) emptyList() else links.asList().map { it.toString() })
        }
    }
}
