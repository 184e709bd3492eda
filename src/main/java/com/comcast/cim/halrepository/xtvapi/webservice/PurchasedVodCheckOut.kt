/*
 * Purchased VOD checkout result holding required media and policy ids.
 */
package com.comcast.cim.halrepository.xtvapi.webservice

interface PurchasedVodCheckOut {

    val mediaId: String

    val policyId: String

}
