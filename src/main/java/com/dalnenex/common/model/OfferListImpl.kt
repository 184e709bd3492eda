/*
 * Holds a self link and a list of transaction offers parsed from a microdata item. The companion
 * object is the HAL type adapter that builds it, parsing each offers item as a TransactionOffer.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.OfferList
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.microdata.model.MicrodataItem

data class OfferListImpl(override val selfLink: String,
                         override val offers: List<TransactionOffer>): OfferList {

    /**
     * Returns null when the list is empty or no offer is supported.
     */
    override fun getSupportedOffer(): TransactionOffer? = offers.firstOrNull { it.supported }

    companion object : HalTypeAdapter<OfferList> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): OfferList {
            val selfLink = MicrodataPropertyResolver(item).fetchLinkAsString("self")
            val offers = item["offers"].asItemsOrEmptyList().map {
                parser.parseHalDocument(it, TransactionOffer::class.java, parseContext)
            }

            return OfferListImpl(selfLink, offers)
        }
    }
}
