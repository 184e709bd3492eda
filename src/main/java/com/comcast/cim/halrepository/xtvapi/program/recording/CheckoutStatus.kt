/*
 * Reports checkout state and device; MissingCheckoutStatus sets isMissing.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

interface CheckoutStatus {
    val isCheckedOut: Boolean
    val deviceName: String?
    val deviceId: String?
    val isMissing: Boolean
}
