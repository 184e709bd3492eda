package com.comcast.cim.hal.model

import com.comcast.cim.microdata.model.MicrodataItem

interface HalParser {
    /**
     * Builds a [clazz] from [item] with the adapter registered for [clazz].
     */
    fun <T : Any> parseHalDocument(item: MicrodataItem, clazz: Class<T>, parseContext: ParseContext): T
}
