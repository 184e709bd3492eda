package com.comcast.cim.hal.model

import com.comcast.cim.microdata.model.MicrodataItem

/**
 * Builds one model object from a microdata item.
 */
interface HalTypeAdapter<out T> {
    fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): T?
}
