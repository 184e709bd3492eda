/*
 * Builds the upsell texts for a subscription offer from its details and string resources.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.SubscriptionOfferDetails
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.dalnenex.cloudtvr.R

class ComplexUpsellViewDataMapper(private val resources: Resources) {

    fun map(offer: TransactionOffer, details: SubscriptionOfferDetails): ComplexUpsellViewData {
        // Falls back from provider name to offer title to empty, so the title format always gets a
        // non-null name.
        val name = offer.contentProvider?.name ?: offer.title ?: ""
        return ComplexUpsellViewData(resources.getString(R.string.entity_upsell_title, name),
                details.confirmationText,
                details.termsAndConditions,
                resources.getString(R.string.purchase_subscribe))
    }
}
