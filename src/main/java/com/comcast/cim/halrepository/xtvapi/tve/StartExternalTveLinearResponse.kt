/*
 * Auth token and its type returned by an external TVE linear start.
 */
package com.comcast.cim.halrepository.xtvapi.tve

interface StartExternalTveLinearResponse {

    val authToken: String

    val authType: String
}
