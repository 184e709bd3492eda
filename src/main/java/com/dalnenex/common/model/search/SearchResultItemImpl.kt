/*
 * Models one search result parsed from a HAL resource. parseHalContent fills the name, subtitle
 * and entity type and keeps only the store key of the linked entity; the getters later look that
 * key up in the HalStore taken from the parse context. The entity type decides which key is set,
 * so a BrowseCollection result gives MissingCreativeWork and any other type gives a null browse
 * collection. parseHalContent must run before any getter or toString, because the lateinit fields
 * stay unset until then.
 */
package com.dalnenex.common.model.search

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork
import com.comcast.cim.halrepository.xtvapi.search.SearchResultItem
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection
import com.dalnenex.common.model.HalParseableCompat

open class SearchResultItemImpl : SearchResultItem, HalParseableCompat {

    override lateinit var name: String

    override lateinit var subtitle: String

    lateinit var type: String

    private lateinit var halStore : HalStore

    /**
     *  This is the key of the CreativeWork object. The HalStore is then queried to return the CreativeWork.
     */
    private var creativeWorkKey: String? = null

    /**
     *  This is the key of the BrowseCollection object. The HalStore is then queried to return the BrowseCollection.
     */
    private var browseCollectionKey: String? = null

    /**
     * Falls back to MissingCreativeWork both when no key was parsed and when the store holds
     * nothing under the key.
     */
    override fun getCreativeWork(): CreativeWork {

        //return if found in store else return MissingCreativeWork
        val key = creativeWorkKey
        if ( key != null ) {
            val creativeWork = halStore.get(key)
            if ( creativeWork != null ) {
                return creativeWork as CreativeWork
            }
        }
        return MissingCreativeWork
    }

    override fun getBrowseCollection(): SearchableBrowseCollection? {

        //return if found in store else return null
        val key = browseCollectionKey
        if ( key != null ) {
            val browseCollection = halStore.get(key)
            // A key missing from the store yields null through the nullable cast.
            return browseCollection as SearchableBrowseCollection?
        } else {
            return null
        }
    }

    override fun parseHalContent(resolver: MicrodataPropertyResolver, parser: HalParser, parseContext: ParseContext) {
        halStore = parseContext.get("HalStore") as HalStore
        name = resolver.fetchString("name")
        subtitle = resolver.fetchString("subtitle")
        type = resolver.fetchItem("entity").type
        // For BrowseCollection, first() requires at least one parsed entity, while the other
        // branch accepts none and leaves its key null.
        if ( type=="BrowseCollection" ) {
            browseCollectionKey = parser.parseItemsForProperty(resolver.halResource, "entity", SearchableBrowseCollection::class.java, parseContext).first() as String
        } else {
            creativeWorkKey = parser.parseItemsForProperty(resolver.halResource, "entity", CreativeWork::class.java, parseContext).firstOrNull() as String?
        }
    }

    override fun toString(): String {
        return "Name: $name Subtitle: $subtitle Type: $type CreativeWork: ${getCreativeWork().getTitle()} BrowseCollection: ${getBrowseCollection()?.title}"
    }

    companion object
}
