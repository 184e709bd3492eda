/*
 * Represents a watch-now entry whose program and watch options are kept as HalStore keys and
 * looked up each time they are read. The adapter first fetches the store from the parse context.
 * It then builds the entity from the self link, the label and the first parsed key of each
 * property. Finally it assigns the store so the getters can resolve those keys.
 */
package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.entity.WatchNowResource
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.HalStoreBacked
import com.dalnenex.common.model.asResolvedLink

data class WatchNowResourceImpl(
        override val selfLink: String,
        override val label: String?,
        private val programKey: String?,
        private val watchOptionsKey: String?
) : WatchNowResource, HalStoreBacked {

    override lateinit var halStore: HalStore

    /**
     * Null when no program key was parsed. Otherwise the store entry must be a CreativeWork, and
     * likewise watchOptions below must map to WatchOptions.
     */
    override val program
        get() = programKey?.let { halStore[it] as CreativeWork }

    override val watchOptions
        get() = watchOptionsKey?.let { halStore[it] as WatchOptions }

    companion object : HalTypeAdapter<WatchNowResourceImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): WatchNowResourceImpl {
            val halStore = parseContext["HalStore"] as HalStore
            return WatchNowResourceImpl(
                    selfLink = item["self"].asResolvedLink(),
                    label = item["label"].asString(),
                    programKey = parser.parseItemsForProperty<CreativeWork>(item, "program", CreativeWork::class.java, parseContext).firstOrNull() as String?,
                    watchOptionsKey = parser.parseItemsForProperty<WatchOptions>(item, "watchOptions", WatchOptions::class.java, parseContext).firstOrNull() as String?
            ).apply { this.halStore = halStore }
        }
    }
}
