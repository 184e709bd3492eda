/*
 * Converts a parsed microdata item into a DetailedContentRating through the companion adapter,
 * reading the scheme, then the name, then the sub-ratings.
 */
package com.dalnenex.common.model.program

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.microdata.model.MicrodataItem

data class DetailedContentRatingImpl(
        override val scheme: String?,
        override val name: String,
        override val subRating: List<String>?
) : DetailedContentRating {
    companion object : HalTypeAdapter<DetailedContentRatingImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): DetailedContentRatingImpl {
            // If the scheme attribute is present we can simply read it
            val scheme = if (!item.get("scheme").isMissing) {
                item.get("scheme").asString()
                // otherwise we determine the scheme based on the type of the item
            } else {
                // When several keys match, the first branch wins, so a type containing both "mpaa"
                // and "vchip" yields "mpaa"; a type matching none leaves the scheme null.
                with (item.type) {
                    when {
                        // Map the item type to its rating scheme
                        toLowerCase().contains("mpaa") -> "mpaa"
                        // The returned scheme is spelled differently from the key, so a type such
                        // as "VChipRating" becomes "v-chip".
                        toLowerCase().contains("vchip") -> "v-chip"
                        toLowerCase().contains("ofrb") -> "ofrb"
                        toLowerCase().contains("agvot") -> "agvot"
                        toLowerCase().contains("fctv") -> "fctv"
                        else -> null
                    }
                }
            }

            val name = item.get("name").asString()
            // A missing sub-rating attribute yields an empty list, so the built value is never
            // null.
            val subRatings = if (!item.get("subRating").isMissing) {
                item.get("subRating").asList()
            } else emptyList()
            // Each sub-rating element is stored as its toString form.
            return DetailedContentRatingImpl(scheme, name, subRatings.map { it.toString() })
        }
    }
}
