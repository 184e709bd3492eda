/*
 * When a purchase happened, its price if given, and its type.
 */
package com.comcast.cim.halrepository.xtvapi.est

import java.math.BigDecimal

interface TransactionDetail {
    val purchaseDate: Long
    val purchasePrice: BigDecimal?
    val type: String?
}
