package com.comcast.cim.hal.model

import com.comcast.cim.microdata.model.MicrodataItem

/**
 * Adapts items with the registry's adapters. When the context holds a "HalStore", each parsed
 * resource with a self link is put there under that link, and an object already stored under it is
 * handed to the adapter as "CurrentValue" so a partial representation can add to it.
 */
class DefaultHalParser(private val registry: HalTypeAdapterRegistry) : HalParser {

    override fun <T : Any> parseHalDocument(item: MicrodataItem, clazz: Class<T>, parseContext: ParseContext): T {
        val store = parseContext[HAL_STORE] as? HalStore
        val key = item.selfKey()
        val itemContext = ParseContext(parseContext)
        itemContext[CURRENT_VALUE] = key?.let { store?.get(it) }
        val result = registry.getTypeAdapter(clazz).adapt(item, this, itemContext)
                ?: throw IllegalStateException("Adapter for ${clazz.name} gave nothing for $item")
        if (store != null && key != null) {
            store.put(key, result)
        }
        return result
    }

    internal companion object {
        const val HAL_STORE = "HalStore"
        const val CURRENT_VALUE = "CurrentValue"
    }
}

internal fun MicrodataItem.selfKey(): String? = id ?: getLink("self")?.value?.resolveSafely()
