/*
 * Maps billing type strings to constants, and any string without an exact, case-sensitive match
 * becomes UNSUPPORTED.
 */
package com.comcast.cim.halrepository.xtvapi

enum class BillingType(val value: String, val priority: Int = 0) {

    MONTHLY("Monthly"),

    UNSUPPORTED("Unsupported", 1);

    companion object {
        fun fromValue(billingType: String) =
            BillingType.values().find { it.value == billingType } ?: UNSUPPORTED
    }
}
