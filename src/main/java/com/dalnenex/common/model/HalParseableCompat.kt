package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext

/**
 * For models that fill themselves in after construction. HalParseableCompatTypeAdapter creates
 * each instance and then calls parseHalContent on it.
 */
interface HalParseableCompat {
    /**
     * Parse this object from the HAL content.
     *
     * @param propSource The resolver for the properties of the HAL content.
     * @param parser The parser to use to get attributes from the HAL content.
     * @param parseContext The desired context for this parsing operation
     */
    fun parseHalContent(propSource: MicrodataPropertyResolver, parser: HalParser, parseContext: ParseContext)

}
