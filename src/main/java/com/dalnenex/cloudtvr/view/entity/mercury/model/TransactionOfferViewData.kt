package com.dalnenex.cloudtvr.view.entity.mercury.model

import com.comcast.cim.halrepository.xtvapi.TransactionOffer

/**
 * One offer as a purchase row shows it: the action with its price, and the offer's details line.
 */
data class TransactionOfferViewData(val offer: TransactionOffer,
                                    val title: String?,
                                    val actionLabel: String,
                                    val price: String,
                                    val details: String)
