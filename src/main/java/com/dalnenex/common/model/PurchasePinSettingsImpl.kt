/*
 * Holds the user's purchase PIN settings as one API resource gives them: whether a PIN is set, the
 * PIN when sent, and the form for setting one. The companion object is the adapter that builds it
 * from a microdata item.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings
import com.comcast.cim.microdata.model.MicrodataItem

data class PurchasePinSettingsImpl(override val pinSet: Boolean,
                                   override val purchasePin: String?,
                                   override val setPinForm: HalForm?) : PurchasePinSettings {

    companion object : HalTypeAdapter<PurchasePinSettings> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): PurchasePinSettings {
            val resolver = MicrodataPropertyResolver(item)
            // An absent "pinSet" reads as false; purchasePin and the "set" form are nullable and
            // left to what the resolver returns.
            return PurchasePinSettingsImpl(
                    resolver.fetchOptionalBoolean("pinSet", false),
                    resolver.fetchOptionalString("purchasePin"),
                    resolver.fetchOptionalHalRepositoryForm("set"))
        }
    }
}
