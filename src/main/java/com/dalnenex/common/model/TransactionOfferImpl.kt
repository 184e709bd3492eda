/*
 * Builds transaction offers from parsed microdata items and exposes them through the
 * TransactionOffer interface. The companion adapter reads each property from the item, fills in
 * defaults for missing optional values, and takes the shared HalStore from the parse context.
 * Purchase, offer and billing types are kept as raw strings and mapped to enums only when read.
 * Subscription offer details are looked up lazily in the same HalStore by offerDetailsLink, so
 * that store must already hold the entry.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalParsers
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.BillingType
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.OfferType
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.microdata.model.MicrodataItem

/**
 * Every constructor argument comes from adapt in this exact order; the underscore-prefixed strings
 * are the raw values behind the enum getters below.
 */
data class TransactionOfferImpl(override val halStore: HalStore,
                                    override val selfLink: String,
                                    override val featureAssetLink: String?,
                                    override val logoImageTemplate: UriTemplate?,
                                    override val offerDetailsLink: String?,
                                    override val title: String?,
                                    private val _purchaseType: String?,
                                    private val _offerType: String?,
                                    override val downloadable: Boolean,
                                    override val numberOfFeatures: Int,
                                    override val numberOfExtras: Int,
                                    override val price: String,
                                    override val videoQuality: String,
                                    override val closedCaptionAvailable: Boolean,
                                    override val isSAP: Boolean,
                                    override val duration: Long,
                                    override val detailedContentRating: DetailedContentRating?,
                                    override val contentProvider: DefaultContentProvider?,
                                    override val transactForm: HalForm?,
                                    override val streamingRestrictions: Set<String>,
                                    override val rentalWindow: Int,
                                    private val _billingType: String) : TransactionOffer, HalStoreBacked {
    // Registers as the HalTypeAdapter for TransactionOffer, so the parser calls adapt for each
    // matching microdata item.
    companion object: HalTypeAdapter<TransactionOffer> {
        /**
         * Arguments are positional, so reordering constructor parameters means reordering these
         * calls. Missing optional flags become false, counts and duration 0, and price,
         * videoQuality and billingType become "". The restrictStreaming list becomes a set, so
         * duplicates collapse and absence gives an empty set. The detailed rating and content
         * provider are parsed only when their items exist, and stay null otherwise.
         */
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): TransactionOffer {
            val propertyResolver = MicrodataPropertyResolver(item)

            // The parse context must hold a HalStore under "HalStore". A null value fails the
            // non-null cast, and a value of another type throws ClassCastException.
            val store = parseContext.get("HalStore") as HalStore
            return TransactionOfferImpl(
                    store,
                    propertyResolver.fetchLinkAsString("self"),
                    propertyResolver.fetchOptionalLinkAsString("featureAsset"),
                    propertyResolver.fetchOptionalLinkAsHalRepositoryUriTemplate("logoImage"),
                    HalParsers.parseItemsForProperty(
                            parser, propertyResolver.halResource,
                            "offerDetails", SubscriptionOfferDetails::class.java, parseContext)
                            .firstOrNull(),
                    propertyResolver.fetchOptionalString("title"),
                    propertyResolver.fetchOptionalString("purchaseType"),
                    propertyResolver.fetchOptionalString("offerType"),
                    propertyResolver.fetchOptionalBoolean("downloadable", false),
                    propertyResolver.fetchOptionalInt("numberOfFeatures", 0),
                    propertyResolver.fetchOptionalInt("numberOfExtras", 0),
                    propertyResolver.fetchOptionalString("price") ?: "",
                    propertyResolver.fetchOptionalString("videoQuality") ?: "",
                    propertyResolver.fetchOptionalBoolean("closedCaption", false),
                    propertyResolver.fetchOptionalBoolean("isSap", false),
                    propertyResolver.fetchOptionalLong("duration", 0),
                    propertyResolver.fetchOptionalItem("contentRating/detailed")?.let { contentRatingItem ->
                        parser.parseHalDocument(contentRatingItem, DetailedContentRating::class.java, parseContext)
                    },
                    propertyResolver.fetchOptionalItem("contentProvider")?.let { contentProviderItem ->
                        parser.parseHalDocument(contentProviderItem, DefaultContentProvider::class.java, parseContext)
                    },
                    propertyResolver.fetchOptionalHalRepositoryForm("transact"),
                            propertyResolver.fetchOptionalList("restrictStreaming")?.toSet().orEmpty(),
                    propertyResolver.fetchOptionalInt("rentalWindow", 0),
                    propertyResolver.fetchOptionalString("billingType") ?: ""

                    )

        }
    }


    // A missing raw value maps to UNSUPPORTED. Otherwise the result is whatever
    // PurchaseType.fromValue returns for the string, recomputed on each read.
    override val purchaseType: PurchaseType
        get() = _purchaseType?.let { PurchaseType.fromValue(it) } ?: PurchaseType.UNSUPPORTED


    // Uses the same pattern as purchaseType: a null raw offer type gives UNSUPPORTED, and any
    // other string is passed to OfferType.fromValue.
    override val offerType: OfferType
        get() = _offerType?.let { OfferType.fromValue(it) } ?: OfferType.UNSUPPORTED

    // Has no null fallback of its own. An absent billingType arrives here as "" from adapt, so the
    // empty-string case is left to BillingType.fromValue.
    override val billingType: BillingType
        get() = BillingType.fromValue(_billingType)

    // Matches the exact string "out-of-home", so a differently cased or spelled entry does not
    // count as a restriction.
    override fun isRestrictedOutOfHome(): Boolean {
        return streamingRestrictions.contains("out-of-home")
    }

    // A null link gives null without touching the store. Otherwise the store entry is cast to the
    // nullable details type on every read, so a missing entry also yields null.
    override val subscriptionOfferDetails: SubscriptionOfferDetails?
        get() = offerDetailsLink?.let { halStore.get(it) as SubscriptionOfferDetails? }

}
