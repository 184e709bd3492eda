/*
 * Holds a location's three text parts. The vars let it be filled in two ways: by Jackson, which
 * sees only its fields, or by parseHalContent reading a HAL microdata item.
 */
package com.dalnenex.common.model.program

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.Location
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.dalnenex.common.model.HalParseableCompat

/**
 * A place, such as a sports team's home. Every part is optional.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
data class LocationImpl(
        override var locality: String? = null,
        override var region: String? = null,
        override var country: String? = null
) : Location, HalParseableCompat {

    /**
     * Assigns all three fields from the resolver, so any value set earlier, by a constructor or by
     * Jackson, is replaced by what this item holds.
     */
    override fun parseHalContent(propSource: MicrodataPropertyResolver, parser: HalParser, parseContext: ParseContext) {
        locality = propSource.fetchOptionalString("locality")
        region = propSource.fetchOptionalString("region")
        country = propSource.fetchOptionalString("country")
    }
}
