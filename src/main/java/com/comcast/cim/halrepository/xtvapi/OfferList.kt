/*
 * Offers found at one self link, with a way to pick a supported one.
 */
package com.comcast.cim.halrepository.xtvapi

interface OfferList {
    val selfLink: String
    val offers: List<TransactionOffer>
    fun getSupportedOffer(): TransactionOffer?
}
