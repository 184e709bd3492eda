/*
 * Turns a microdata item into a HalParseableCompat object: it creates a fresh instance from the
 * factory, then has that instance fill itself from a resolver built around the item.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.microdata.model.MicrodataItem

class HalParseableCompatTypeAdapter<out T: HalParseableCompat>(
        val instanceFactory: () -> T): HalTypeAdapter<T> {

    override fun adapt(
        item: MicrodataItem,
        parser: HalParser,
        parseContext: ParseContext
    ): T = instanceFactory().also { it.parseHalContent(MicrodataPropertyResolver(item), parser, parseContext) }
}
