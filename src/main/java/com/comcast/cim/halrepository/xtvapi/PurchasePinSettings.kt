package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.HalForm

/**
 * The account's purchase PIN: whether one is set, the PIN the purchase prompt checks typed
 * digits against, and the form that sets or changes it.
 */
interface PurchasePinSettings {
    val pinSet: Boolean
    val purchasePin: String?
    val setPinForm: HalForm?
}
