/*
 * Builds the consent dialog's data for one offer: title, rating badge, offer view data and the
 * consent sentence.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider

class PurchaseConsentViewDataMapper(private val resources: Resources,
                                    private val transactionOfferViewDataMapper: TransactionOfferViewDataMapper,
                                    private val detailBadgeProvider: DetailBadgeProvider) {

    fun map(creativeWork: CreativeWork, offer: TransactionOffer): PurchaseConsentViewData {
        // The offer's own title wins over the entity title; the same value heads the dialog and
        // fills the consent message, where null becomes empty.
        val title = offer.title ?: creativeWork.getEntityTitle()
        // The badge comes from the offer's rating when it has one; if that is null or yields no
        // badge, the creative work's rating is used.
        return PurchaseConsentViewData(title,
                offer.detailedContentRating?.let { detailBadgeProvider.getContentRatingBadgeForDetailedContentRating(it) }
                        ?: detailBadgeProvider.getContentRatingBadgeForCreativeWork(creativeWork),
                transactionOfferViewDataMapper.map(offer),
                resources.getString(R.string.entity_purchase_consent,
                        transactionOfferViewDataMapper.purchaseLabel(offer.purchaseType),
                        transactionOfferViewDataMapper.price(offer),
                        title ?: ""))
    }
}
