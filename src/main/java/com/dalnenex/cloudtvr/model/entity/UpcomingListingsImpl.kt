/*
 * Holds an entity's upcoming airings as its resolved self link and the keys of its listings. It
 * builds itself from a parsed microdata item through its companion adapter.
 */
package com.dalnenex.cloudtvr.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.entity.UpcomingListings
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.microdata.model.MicrodataItem
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.dalnenex.common.model.asResolvedLink

/**
 * An entity's upcoming airings: its self link and the keys its listings were stored under.
 * Jackson writes the backing fields only.
 */
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        isGetterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
data class UpcomingListingsImpl(
        val selfLink: String,
        val listingKeys: List<String>
) : UpcomingListings {
    /**
     * The companion object serves as the HAL type adapter for UpcomingListings items.
     */
    companion object : HalTypeAdapter<UpcomingListings> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): UpcomingListings {
            // Listings are parsed as LinearProgram items, and only the keys they are stored under
            // come back, not the programs themselves.
            val listingKeys = parser.parseItemsForProperty(item, "listings", LinearProgram::class.java, parseContext)
            return UpcomingListingsImpl(item["self"].asResolvedLink(), listingKeys)
        }
    }
}
