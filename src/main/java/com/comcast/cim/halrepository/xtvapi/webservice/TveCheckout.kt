/*
 * TVE checkout result in which the media and policy ids may be null.
 */
package com.comcast.cim.halrepository.xtvapi.webservice

interface TveCheckout {

    val mediaId: String?

    val policyId: String?
}
