/*
 * Purchases as VodProgram values, together with their purchase groups.
 */
package com.comcast.cim.halrepository.xtvapi.est

import com.comcast.cim.halrepository.xtvapi.vod.VodProgram

interface EstResource {
    val purchaseGroups: List<PurchaseGroup>
    val purchases: List<VodProgram>
}
