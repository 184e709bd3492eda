package com.comcast.cim.halrepository.xtvapi.program.recording

/**
 * Stands in for a recording's checkout status when its document has none: not checked out, to no
 * device.
 */
object MissingCheckoutStatus : CheckoutStatus {
    override val isCheckedOut: Boolean get() = false
    override val deviceName: String? get() = null
    override val deviceId: String? get() = null
    override val isMissing: Boolean get() = true
}
