/*
 * Turns a microdata item into a channel policy value holding a string and a mustEnforce flag. The
 * companion object is itself the HAL type adapter, so the class name can be passed wherever its
 * adapter is expected.
 */
package com.dalnenex.common.model.program.linear

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.linear.ChannelPolicy
import com.comcast.cim.microdata.model.MicrodataItem

internal data class ChannelPolicyImpl(override val value: String,
                                      override val mustEnforce: Boolean) : ChannelPolicy {
    companion object : HalTypeAdapter<ChannelPolicyImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext)
                : ChannelPolicyImpl {
            // Both fields are indexed directly, unlike the optional lookups used elsewhere, so
            // neither has a fallback here.
            return ChannelPolicyImpl(item["value"].asString(),
                    item["mustEnforce"].asBoolean())
        }
    }
}
