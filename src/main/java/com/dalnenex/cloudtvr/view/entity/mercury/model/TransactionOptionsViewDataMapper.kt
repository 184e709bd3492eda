/*
 * Builds the purchase options for one title: it drops unsupported offers, sorts the rest, derives
 * a heading from their purchase types and maps each offer through TransactionOfferViewDataMapper
 * in that sorted order. The title and the content-rating badge come from the creative work.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.comcast.cim.halrepository.xtvapi.TransactionOfferComparator
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider

class TransactionOptionsViewDataMapper(private val resources: Resources,
                                       private val transactionOfferViewDataMapper: TransactionOfferViewDataMapper,
                                       private val detailBadgeProvider: DetailBadgeProvider) {

    /**
     * Only supported offers are listed, ordered as [TransactionOfferComparator] orders them. The
     * heading says whether they rent, buy, both, or subscribe.
     */
    fun map(creativeWork: CreativeWork, offers: List<TransactionOffer>): TransactionOptionsViewData {
        val supported = offers.filter { it.supported }.sortedWith(TransactionOfferComparator)
        // Types are collected after filtering, so an unsupported BUY next to a supported RENT
        // yields the rent heading alone.
        val types = supported.map { it.purchaseType }.toSet()
        // The branch order gives rent-and-buy precedence; an empty list, or one holding only other
        // types, falls through to the subscribe heading.
        val heading = when {
            PurchaseType.RENT in types && PurchaseType.BUY in types -> R.string.purchase_rent_buy
            PurchaseType.RENT in types -> R.string.purchase_rent
            PurchaseType.BUY in types -> R.string.purchase_buy
            else -> R.string.purchase_subscribe
        }
        return TransactionOptionsViewData(resources.getString(heading),
                creativeWork.getEntityTitle(),
                detailBadgeProvider.getContentRatingBadgeForCreativeWork(creativeWork),
                supported.map { transactionOfferViewDataMapper.map(it) })
    }
}
