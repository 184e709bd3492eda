package com.dalnenex.cloudtvr.view.entity.mercury.model

/**
 * A subscription that takes the viewer through its own terms before subscribing: a titled message
 * with the terms and the subscribe action.
 */
data class ComplexUpsellViewData(val title: String,
                                 val message: String,
                                 val termsAndConditions: String,
                                 val subscribeLabel: String)
