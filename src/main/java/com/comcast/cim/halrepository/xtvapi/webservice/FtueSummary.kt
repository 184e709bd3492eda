/*
 * Availability and entitlement flags for CDVR, linear and cloud service.
 */
package com.comcast.cim.halrepository.xtvapi.webservice

interface FtueSummary {

    val isCDVRAvailable: Boolean

    val isCDVREntitled: Boolean

    val isCloudServiceAvailable: Boolean

    val isLinearAvailable: Boolean

    val isLinearEntitled: Boolean
}
