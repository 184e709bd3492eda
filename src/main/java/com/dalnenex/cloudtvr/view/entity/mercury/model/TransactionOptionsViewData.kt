package com.dalnenex.cloudtvr.view.entity.mercury.model

import com.dalnenex.common.view.detailbadges.DetailBadge

/**
 * The ways to buy, rent or subscribe to one title, best first, under a heading that names them.
 */
data class TransactionOptionsViewData(val heading: String,
                                      val title: String?,
                                      val ratingBadge: DetailBadge?,
                                      val offers: List<TransactionOfferViewData>)
