/*
 * Builds a people-also-watched list from a parsed HAL item. The companion adapter parses the
 * "results" property into store keys and then attaches the shared HalStore from the parse context.
 * Results are looked up each time `results` is read, so the store must be set before that getter
 * runs.
 */
package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatchedSearchResult
import com.comcast.cim.microdata.model.MicrodataItem

data class PeopleAlsoWatchedImpl(
        private val resultKeys: List<String>
) : PeopleAlsoWatched {

    /**
     * Only the adapter sets this, after construction. Reading `results` before it is set fails
     * because the lateinit is still uninitialized.
     */
    private lateinit var halStore: HalStore

    // Only results that resolve to a creative work are returned
    override val results: List<PeopleAlsoWatchedSearchResult>
        get() = halStore.getAsList<Any>(resultKeys).filter { (it as PeopleAlsoWatchedSearchResult).creativeWork != null } as List<PeopleAlsoWatchedSearchResult>

    companion object : HalTypeAdapter<PeopleAlsoWatched> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): PeopleAlsoWatched {
            return PeopleAlsoWatchedImpl(parser.parseItemsForProperty<PeopleAlsoWatchedSearchResult>(item, "results", PeopleAlsoWatchedSearchResult::class.java, parseContext)).apply {
                halStore = parseContext["HalStore"] as HalStore
            }
        }
    }
}
