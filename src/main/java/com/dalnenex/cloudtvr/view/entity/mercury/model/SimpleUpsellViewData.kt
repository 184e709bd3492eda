package com.dalnenex.cloudtvr.view.entity.mercury.model

/**
 * A single subscription offered in place of the entity: the offer row, what the subscriber agrees
 * to, and notes on where it plays.
 */
data class SimpleUpsellViewData(val offer: TransactionOfferViewData,
                                val termsAndConditions: String,
                                val confirmationText: String,
                                val notes: List<String>)
