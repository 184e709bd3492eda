/*
 * Checkout result with optional policy and recording identifiers.
 */
package com.comcast.cim.halrepository.xtvapi.webservice

interface Checkout {

    val policyId: String?

    val recordingId: String?

}
