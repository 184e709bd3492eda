/*
 * Maps a fetched hypermedia item onto BrowseCollection. fromItem parses the programs and external
 * links into a HalStore and resolves the returned keys back to objects in order. It then reads the
 * scalar fields and link templates and recurses into each nested collection item with the same
 * parser and store.
 */
package com.dalnenex.cloudtvr.model.vod

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection
import com.comcast.cim.halrepository.xtvapi.vod.BrowseExternalLink
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.common.model.asResolvedLink
import com.dalnenex.common.model.getOptional

/**
 * A browse collection with the on-demand programs it holds, in the order the resource lists them,
 * its sub-collections and its external links.
 */
data class BrowseCollectionResource(
        val selfLink: String,
        override val title: String?,
        override val slug: String?,
        override val browseUriTemplate: UriTemplate?,
        override val programImageLinkUriTemplate: UriTemplate?,
        override val programFallbackImageLinkUriTemplate: UriTemplate?,
        override val childTileRenderStyle: String?,
        override val isAdult: Boolean,
        val programs: List<VodProgram>,
        val collections: List<BrowseCollectionResource> = emptyList(),
        val externalLinks: List<BrowseExternalLink> = emptyList()
) : BrowseCollection {

    companion object {
        /**
         * Reads a fetched collection document; its programs are parsed into [halStore].
         */
        @JvmStatic
        fun fromItem(item: MicrodataItem, parser: HalParser, halStore: HalStore): BrowseCollectionResource {
            // The parser finds the store under the HalStore key. Parsed items therefore land in
            // the store passed in and can be looked up by the returned keys.
            val parseContext = ParseContext()
            parseContext.set("HalStore", halStore)
            val programKeys = parser.parseItemsForProperty(item, "programs", VodProgram::class.java, parseContext)
            val linkKeys = parser.parseItemsForProperty(item, "externalLinks", BrowseExternalLink::class.java, parseContext)
            // The self link and the collections are read with the indexer, while the other fields
            // go through getOptional; a missing isAdult counts as false. Nested collections
            // recurse with no depth limit, and values that are not items are dropped.
            return BrowseCollectionResource(
                    selfLink = item["self"].asResolvedLink(),
                    title = item.getOptional("title")?.asString(),
                    slug = item.getOptional("slug")?.asString(),
                    browseUriTemplate = template(item, "browse"),
                    programImageLinkUriTemplate = template(item, "programImageLink"),
                    programFallbackImageLinkUriTemplate = template(item, "programFallbackImageLink"),
                    childTileRenderStyle = item.getOptional("childTileRenderStyle")?.asString(),
                    isAdult = item.getOptional("isAdult")?.asBoolean() ?: false,
                    programs = halStore.getAsList(programKeys),
                    collections = item["collections"].values.filterIsInstance<MicrodataItem>().map { fromItem(it, parser, halStore) },
                    externalLinks = halStore.getAsList(linkKeys))
        }

        /**
         * Takes the first non-null link under rel and copies its base URL, href and templated
         * flag. A missing rel, or a rel with only null links, gives null.
         */
        private fun template(item: MicrodataItem, rel: String): UriTemplate? =
                item.links[rel]?.values?.filterNotNull()?.firstOrNull()?.let { UriTemplate(it.baseUrl, it.href, it.isTemplated) }
    }
}
