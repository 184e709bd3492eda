/*
 * Builds the view data for one subscription upsell: the offer row comes from
 * TransactionOfferViewDataMapper, the terms and confirmation text pass through from the offer
 * details, and a list of localized notes is added.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.dalnenex.cloudtvr.R

class SimpleUpsellSubscribeViewDataMapper(private val resources: Resources,
                                          private val transactionOfferViewDataMapper: TransactionOfferViewDataMapper) {

    fun map(offer: TransactionOffer, details: SubscriptionOfferDetails): SimpleUpsellViewData {
        // Notes keep this order, with the in-home restriction first; an offer that plays out of
        // home and is not downloadable yields an empty list.
        val notes = mutableListOf<String>()
        if (!details.availableOutOfHome) {
            notes.add(resources.getString(R.string.entity_upsell_in_home_only))
        }
        if (details.downloadable) {
            notes.add(resources.getString(R.string.entity_upsell_downloadable))
        }
        return SimpleUpsellViewData(transactionOfferViewDataMapper.map(offer),
                details.termsAndConditions, details.confirmationText, notes)
    }
}
