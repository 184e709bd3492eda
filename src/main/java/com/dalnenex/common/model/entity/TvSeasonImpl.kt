/*
 * Builds a TV season value from a HAL microdata item in one pass. The companion adapter reads
 * scalar fields, resolves links and parses any embedded watch options through the parser. It then
 * corrects the program count before constructing the immutable result. Jackson is set to serialize
 * it by fields only, ignoring getters and setters.
 */
package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.resolveSafely
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.entity.TvSeason
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.microdata.model.MicrodataItem
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.dalnenex.common.model.asResolvedLink
import com.dalnenex.common.model.getOptional

@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        isGetterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
data class TvSeasonImpl(
        override val selfLink: String,
        override val seasonNumber: Int?,
        override val totalPrograms: Int,
        override val tvSeriesLink: String?,
        override val watchOptionsLinkTemplate: UriTemplate?,
        override val watchOptions: WatchOptions?,
        override val ungroupedEpisodes: Boolean
) : TvSeason {
    companion object : HalTypeAdapter<TvSeason> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): TvSeason {
            val selfLink = item["self"].asResolvedLink()
            val seasonNumber = item.getOptional("seasonNumber")?.asInt()
            // A missing totalPrograms counts as zero, and a missing ungroupedEpisodes below counts
            // as false.
            val totalPrograms = item.getOptional("totalPrograms")?.asInt() ?: 0
            val tvSeriesLink = item.getOptional("tvSeries")?.asLink()?.resolveSafely()
            // Takes the first non-null watchOptions link and keeps its base URL, href and
            // templated flag as a UriTemplate. When the item has no such link key, the template is
            // null.
            val watchOptionsLinkTemplate = item.links["watchOptions"]?.values?.filterNotNull()?.first()?.let { UriTemplate(it.baseUrl, it.href, it.isTemplated) }
            // Only the first embedded item under watchOptions is parsed, and values that are not
            // items are skipped.
            val watchOptions = item.properties.get("watchOptions")?.values?.filterIsInstance(MicrodataItem::class.java)?.firstOrNull()?.let { parser.parseHalDocument(it, WatchOptions::class.java, parseContext) }
            val ungroupedEpisodes = item.getOptional("ungroupedEpisodes")?.asBoolean() ?: false

            // A season without a watch options link and with no watchable content has no programs
            var finalTotalPrograms = totalPrograms
            // Example: with no template, totalPrograms 12, and both watchablePrograms and
            // xtvCreativeWorkList empty, the count becomes 0. If watchablePrograms is null, the
            // count stays 12.
            if(watchOptionsLinkTemplate == null && totalPrograms > 0 && watchOptions?.watchablePrograms != null && watchOptions.watchablePrograms.isEmpty() && watchOptions.xtvCreativeWorkList.isEmpty())
                finalTotalPrograms = 0

            return TvSeasonImpl(selfLink, seasonNumber, finalTotalPrograms, tvSeriesLink, watchOptionsLinkTemplate, watchOptions, ungroupedEpisodes)
        }
    }
}
