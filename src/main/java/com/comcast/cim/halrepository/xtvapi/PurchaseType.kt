/*
 * Maps purchase type strings to constants with priorities 0 to 3, and unmatched strings fall back
 * to UNSUPPORTED.
 */
package com.comcast.cim.halrepository.xtvapi

enum class PurchaseType(val value: String, val priority: Int = 0) {
    RENT("Rent"),

    BUY("Buy", 1),

    SUBSCRIBE("Subscribe", 2),

    UNSUPPORTED("Unsupported", 3);



    companion object {
        fun fromValue(purchaseType: String) =
            PurchaseType.values().find { it.value == purchaseType } ?: UNSUPPORTED
    }
}
