package com.comcast.cim.hal.model

import com.comcast.cim.microdata.model.MicrodataItem
import java.util.UUID

object HalParsers {

    /**
     * Parses each item of [item]'s property [name] that passes [filter] into a [clazz] and returns
     * the keys they were stored under in the context's "HalStore"; an item without a self link gets
     * a generated key. A missing property gives an empty list.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> parseItemsForProperty(parser: HalParser,
                                        item: MicrodataItem,
                                        name: String,
                                        clazz: Class<T>,
                                        parseContext: ParseContext,
                                        filter: (MicrodataItem) -> Boolean = { true }): List<String> =
        parseItemsForPropertyOrNull(parser, item, name, clazz, parseContext, filter) ?: emptyList()

    /**
     * As [parseItemsForProperty], but null when the property is missing.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> parseItemsForPropertyOrNull(parser: HalParser,
                                              item: MicrodataItem,
                                              name: String,
                                              clazz: Class<T>,
                                              parseContext: ParseContext,
                                              filter: (MicrodataItem) -> Boolean = { true }): List<String>? {
        val property = item[name]
        if (property.isMissing) {
            return null
        }
        val store = parseContext[DefaultHalParser.HAL_STORE] as? HalStore
        return property.values.filterIsInstance<MicrodataItem>().filter(filter).map { element ->
            val parsed = parser.parseHalDocument(element, clazz, parseContext)
            element.selfKey() ?: UUID.randomUUID().toString().also { store?.put(it, parsed) }
        }
    }
}

/**
 * [HalParsers.parseItemsForProperty] with this parser.
 */
fun <T : Any> HalParser.parseItemsForProperty(item: MicrodataItem,
                                              name: String,
                                              clazz: Class<T>,
                                              parseContext: ParseContext,
                                              filter: (MicrodataItem) -> Boolean = { true }): List<String> =
    HalParsers.parseItemsForProperty(this, item, name, clazz, parseContext, filter)

/**
 * [HalParsers.parseItemsForPropertyOrNull] with this parser.
 */
fun <T : Any> HalParser.parseItemsForPropertyOrNull(item: MicrodataItem,
                                                    name: String,
                                                    clazz: Class<T>,
                                                    parseContext: ParseContext,
                                                    filter: (MicrodataItem) -> Boolean = { true }): List<String>? =
    HalParsers.parseItemsForPropertyOrNull(this, item, name, clazz, parseContext, filter)
