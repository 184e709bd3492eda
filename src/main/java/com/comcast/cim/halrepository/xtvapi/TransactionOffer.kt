/*
 * Describes one offer with its price, quality, provider, restrictions and transact form. It also
 * derives from its purchase, offer and billing types whether the app supports the offer.
 * TransactionOfferComparator orders offers by the priorities of those same three types.
 */
package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating

interface TransactionOffer {
    val selfLink: String
    val featureAssetLink: String?
    val logoImageTemplate: UriTemplate?
    val offerDetailsLink: String?
    val title: String?
    val downloadable: Boolean
    val numberOfFeatures: Int
    val numberOfExtras: Int
    val price: String
    val videoQuality: String
    val closedCaptionAvailable: Boolean
    val isSAP: Boolean
    val duration: Long
    val detailedContentRating: DetailedContentRating?
    val contentProvider: DefaultContentProvider?
    val transactForm: HalForm?
    val streamingRestrictions: Set<String>
    val rentalWindow: Int
    /**
     * These three types decide supported. For example, a SUBSCRIBE offer whose billing type is
     * UNSUPPORTED is unsupported even when its offer type is known. An offer of any other known
     * purchase type ignores its billing type.
     */
    val purchaseType: PurchaseType
    val offerType: OfferType
    val billingType: BillingType
    val subscriptionOfferDetails: SubscriptionOfferDetails?

    /**
     * An offer the app can show and transact: known purchase and offer types, and for a
     * subscription a known billing type.
     */
    val supported: Boolean
        get() = purchaseType != PurchaseType.UNSUPPORTED &&
                offerType != OfferType.UNSUPPORTED && offerType != OfferType.UNSUPPORTED_UPSELL &&
                (purchaseType != PurchaseType.SUBSCRIBE || billingType != BillingType.UNSUPPORTED)

    fun isRestrictedOutOfHome(): Boolean
}
