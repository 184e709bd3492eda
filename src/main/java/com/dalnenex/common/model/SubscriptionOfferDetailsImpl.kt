/*
 * Builds a read-only subscription-offer record from a parsed microdata item and attaches the
 * HalStore shared through the parse context. The companion object is the type adapter: adapt reads
 * each property by name, and the data class only holds the results.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.microdata.model.MicrodataItem

/**
 * Only halStore and selfLink are required; every other value comes from an optional item property.
 */
data class SubscriptionOfferDetailsImpl(override val halStore: HalStore,
                                        override val selfLink: String,
                                        override val availableOutOfHome: Boolean,
                                        override val downloadable: Boolean,
                                        override val termsAndConditions: String,
                                        override val confirmationText: String,
                                        override val seasonAvailableOutOfHome: Boolean,
                                        override val seasonDownloadable: Boolean): SubscriptionOfferDetails, HalStoreBacked {
    /**
     * As the companion, the adapter is reached through the class name itself.
     */
    companion object: HalTypeAdapter<SubscriptionOfferDetails> {
        /**
         * The parse context must hold a HalStore under the "HalStore" key, or the cast fails;
         * "self" is read without getOptional, unlike every other property.
         */
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): SubscriptionOfferDetails {
            // For example, an item with downloadable true and no confirmationText yields
            // downloadable = true, confirmationText = "" and false for the other flags.
            return SubscriptionOfferDetailsImpl(
                    halStore = parseContext.get("HalStore") as HalStore,
                    selfLink = item["self"].asResolvedLink(),
                    availableOutOfHome = item.getOptional("availableOutOfHome")?.asBoolean() ?: false,
                    downloadable = item.getOptional("downloadable")?.asBoolean() ?: false,
                    termsAndConditions = item.getOptional("termsAndConditions")?.asString() ?: "",
                    confirmationText = item.getOptional("confirmationText")?.asString() ?: "",
                    seasonAvailableOutOfHome = item.getOptional("seasonAvailableOutOfHome")?.asBoolean() ?: false,
                    seasonDownloadable = item.getOptional("seasonDownloadable")?.asBoolean() ?: false
            )
        }
    }
}
