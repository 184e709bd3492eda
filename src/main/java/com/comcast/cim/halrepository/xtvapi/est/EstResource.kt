package com.comcast.cim.halrepository.xtvapi.est

interface EstResource {
    val purchaseGroups: List<PurchaseGroup>
}
