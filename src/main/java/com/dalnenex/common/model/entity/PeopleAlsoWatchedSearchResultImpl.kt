/*
 * Turns one search result item into a name, an optional subtitle and a key for its linked creative
 * work. That work is resolved from the shared HalStore only when `creativeWork` is read. The
 * adapter fills the halStore field after construction, taking it from the parse context under
 * "HalStore".
 */
package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatchedSearchResult
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.getOptional

data class PeopleAlsoWatchedSearchResultImpl(
        override val name: String?,
        override val subtitle: String?,
        private val creativeWorkKey: String?
) : PeopleAlsoWatchedSearchResult {

    private lateinit var halStore: HalStore

    /**
     * Returns null when no key was parsed. Otherwise the store entry is cast to CreativeWork, so a
     * key must point at a creative work.
     */
    override val creativeWork: CreativeWork?
        get() = creativeWorkKey?.let { halStore[it] as CreativeWork }

    companion object : HalTypeAdapter<PeopleAlsoWatchedSearchResult> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): PeopleAlsoWatchedSearchResult {
            val name = item.getOptional("name")?.asString()
            val subtitle = item.getOptional("subtitle")?.asString()
            // Only the first parsed key of "entity" is kept, and any further keys are ignored.
            val movieCreativeWorkKey = parser.parseItemsForProperty<CreativeWork>(item, "entity", CreativeWork::class.java, parseContext).firstOrNull() as String?
            // Falls back to the series when no entity is linked
            val creativeWorkKey = movieCreativeWorkKey ?: parser.parseItemsForProperty<CreativeWork>(item, "series", CreativeWork::class.java, parseContext).firstOrNull() as String?

            return PeopleAlsoWatchedSearchResultImpl(name, subtitle, creativeWorkKey).apply {
                halStore = parseContext["HalStore"] as HalStore
            }
        }
    }
}
