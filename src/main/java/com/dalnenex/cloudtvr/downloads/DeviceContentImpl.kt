package com.dalnenex.cloudtvr.downloads

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.webservice.Checkout
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent
import com.comcast.cim.microdata.model.MicrodataItem

/**
 * What is checked out to this device, from the "checkouts" property (each with its offline
 * license's policy id and the recording's id); none when it is missing.
 */
data class DeviceContentImpl(override val checkouts: List<Checkout>) : DeviceContent {

    private data class CheckoutImpl(override val policyId: String?, override val recordingId: String?) : Checkout

    companion object : HalTypeAdapter<DeviceContentImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): DeviceContentImpl =
                DeviceContentImpl(MicrodataPropertyResolver(item).fetchOptionalItemList("checkouts").map {
                    val checkout = MicrodataPropertyResolver(it)
                    CheckoutImpl(checkout.fetchOptionalString("policyId"), checkout.fetchOptionalString("recordingId"))
                })
    }
}
