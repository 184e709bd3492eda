package com.dalnenex.cloudtvr.view.entity.mercury.model

import com.dalnenex.common.view.detailbadges.DetailBadge

/**
 * What the viewer confirms before an offer is transacted: the offer and the charge it makes.
 */
data class PurchaseConsentViewData(val title: String?,
                                   val ratingBadge: DetailBadge?,
                                   val offer: TransactionOfferViewData,
                                   val consentMessage: String)
