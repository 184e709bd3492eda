/*
 * Turns one TransactionOffer into the strings a purchase row shows. map() computes the price once
 * and reuses it both inside the action label and as the separate price field, so the two strings
 * match; the verb comes from purchaseLabel() and the details line from details().
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.BillingType
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.dalnenex.cloudtvr.R

class TransactionOfferViewDataMapper(private val resources: Resources) {

    fun map(offer: TransactionOffer): TransactionOfferViewData {
        val price = price(offer)
        return TransactionOfferViewData(offer,
                offer.title ?: offer.contentProvider?.name,
                resources.getString(R.string.entity_offer_action, purchaseLabel(offer.purchaseType), price),
                price,
                details(offer))
    }

    fun purchaseLabel(purchaseType: PurchaseType): String = when (purchaseType) {
        PurchaseType.RENT -> resources.getString(R.string.purchase_rent)
        PurchaseType.BUY -> resources.getString(R.string.purchase_buy)
        else -> resources.getString(R.string.purchase_subscribe)
    }

    /**
     * A monthly subscription's price is per month; rentals and purchases show the bare price.
     */
    fun price(offer: TransactionOffer): String =
            if (offer.purchaseType == PurchaseType.SUBSCRIBE && offer.billingType == BillingType.MONTHLY) {
                resources.getString(R.string.entity_offer_price_monthly, offer.price)
            } else {
                offer.price
            }

    private fun details(offer: TransactionOffer): String {
        // Parts keep a fixed order: quality, captions, SAP, then rental window; with none of them
        // the result is an empty string. A RENT offer with a non-empty quality, captions and a
        // rental window of 2 gives three parts joined by the separator, the last being the plural
        // form chosen for 2. A rental window of 0 or less adds nothing.
        val parts = mutableListOf<String>()
        if (offer.videoQuality.isNotEmpty()) {
            parts.add(offer.videoQuality)
        }
        if (offer.closedCaptionAvailable) {
            parts.add(resources.getString(R.string.entity_offer_closed_captions))
        }
        if (offer.isSAP) {
            parts.add(resources.getString(R.string.entity_offer_sap))
        }
        if (offer.purchaseType == PurchaseType.RENT && offer.rentalWindow > 0) {
            parts.add(resources.getQuantityString(R.plurals.entity_offer_rental_window, offer.rentalWindow, offer.rentalWindow))
        }
        return parts.joinToString(resources.getString(R.string.entity_detail_separator))
    }
}
