/*
 * Builds CreativeWork values from microdata items and looks up their related entities in a shared
 * HalStore. The companion adapter reads each property from the item and falls back to the same
 * field of the value already in the parse context under "CurrentValue", so parsing the same entity
 * again merges new data over old instead of clearing it. Related entities such as the series,
 * teams, channel, watch options, listings and reviews go through the parser, and only their keys
 * are kept. The getters look those keys up in halStore on every access, so the store must be
 * assigned, as adapt does, before any of them is called.
 */
package com.dalnenex.common.model.program

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.hal.model.parseItemsForProperty
import com.comcast.cim.hal.model.resolveSafely
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.entity.UpcomingListings
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType.*
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.FreeToMe
import com.comcast.cim.halrepository.xtvapi.program.HalReview
import com.comcast.cim.halrepository.xtvapi.program.Location
import com.comcast.cim.halrepository.xtvapi.program.TitleLockable
import com.comcast.cim.halrepository.xtvapi.program.WatchOptionsUriTemplates
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.microdata.model.MicrodataItem
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnore
import com.dalnenex.common.model.HalStoreBacked
import com.dalnenex.common.model.asListOfStrings
import com.dalnenex.common.model.asUriTemplate
import com.dalnenex.common.model.entity.HalSerializable
import com.dalnenex.common.model.getOptional
import java.util.Locale

/**
 * Implementation of the CreativeWork HalSerializable "Interface".  Hal parsers will convert microdata structures into
 * this object.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
data class CreativeWorkImpl(override val selfLink: String? = null,
                            override val merlinId: String? = null,
                            override val description: String? = null,
                            override val datePublished: String? = null,
                            override val datePublishedMs: Long = 0L,
                            override val isAdult: Boolean = false,
                            override val releaseYear: String? = null,
                            override val duration: Long = 0L,
                            override val favoritable: Boolean = false,
                            override val entityDetailLink: String? = null,
                            override val watchOptionsLinkTemplate: UriTemplate? = null,
                            override val detailedContentRating: DetailedContentRatingImpl? = null,
                            override val episodeNumber: Int = 0,
                            override val seasonNumber: Int = 0,
                            override val partOfSeason: PartOfSeasonImpl? = null,
                            private val tvSeriesKey: String? = null,
                            private val watchOptionsKey: String? = null,
                            private val homeTeamKey: String? = null,
                            private val awayTeamKey: String? = null,
                            private val linearChannelKey: String? = null,
                            override val credits: List<String> = emptyList(),
                            override val location: LocationImpl? = null,
                            override val conference: String? = null,
                            override val coach: String? = null,
                            override val venue: String? = null,
                            override val league: String? = null,
                            override val creativeWorkType: CreativeWorkType,
                            private val _title: String? = null,
                            private val derivedTitle: String? = null,
                            override val posterArtUrlTemplate: UriTemplate? = null,
                            override val backgroundImageUrlTemplate: UriTemplate? = null,
                            override val upcomingListingsLinkTemplate: UriTemplate? = null,
                            private val reviewKeys: List<String> = emptyList(),
                            override val representingName: String?,
                            override val logoUrl: UriTemplate? = null,
                            private val upcomingListingsKey: String? = null,
                            override val peopleAlsoWatchedLinkTemplate: UriTemplate? = null,
                            override val entityRecordingLink: String? = null,
                            override val originalTitle: String?): CreativeWork, TitleLockable, HalStoreBacked, HalSerializable {

    // Reading this before it is assigned throws UninitializedPropertyAccessException. It is not a
    // constructor property, so a data-class copy() starts without a store, and @JsonIgnore keeps
    // it out of the JSON.
    @JsonIgnore
    override lateinit var halStore: HalStore

    // Always false for this implementation and left out of the JSON.
    @JsonIgnore
    override val isMissing: Boolean = false

    // A null key returns null without touching the store. A stored value of another type makes the
    // cast throw, while a null value passes through as null.
    override fun getTvSeries(): CreativeWork? = tvSeriesKey?.let{halStore[it] as CreativeWork?}
    override fun getUpcomingListings(): UpcomingListings? = upcomingListingsKey?.let{ halStore[it] as UpcomingListings? }
    // Computed on each access and never cached, so it always reflects the store's current
    // contents.
    override val linearChannel: LinearChannel?
        get() = linearChannelKey?.let{ halStore[it] as LinearChannel? }
    override val homeTeam: CreativeWork?
        get() = homeTeamKey?.let{halStore[it] as CreativeWork?}
    override val awayTeam: CreativeWork?
        get() = awayTeamKey?.let{halStore[it] as CreativeWork?}

    // derivedTitle wins when present: with derivedTitle "X" and _title "Y" the result is "X".
    override fun getTitle() = derivedTitle ?: _title

    // For an item whose series resolves, this returns the series' title; otherwise it returns this
    // item's own title.
    override fun getEntityTitle() = getTvSeries()?.getTitle() ?: getTitle()

    // Only TV_EPISODE items point at their series key, falling back to selfLink when there is
    // none. Every other type returns selfLink.
    override fun getEntityCreativeWorkLink(): String? = if (creativeWorkType == TV_EPISODE) tvSeriesKey ?: selfLink else selfLink

    // Looks up every review key in the store on each call.
    private fun getReviews()= halStore.getAsList<HalReview>(reviewKeys)

    override val channel: LinearChannel?
        get() = linearChannel

    // Returns the first review whose provider is exactly "RT", or null when there is none.
    override val rottenTomatoesReview: HalReview?
        get() = getReviews().filter { it.provider == "RT" }.firstOrNull()

    // Returns the first review whose provider is exactly "CSM", or null when there is none.
    override val csmReview: HalReview?
        get() = getReviews().filter { it.provider == "CSM" }.firstOrNull()

    // Embedded watch options found by key take precedence. The template-based ALL lookup runs
    // before that choice is made, so it runs even when embedded options exist.
    override fun getWatchOptions(): WatchOptions? {
        val options = watchOptionsKey?.let{ halStore[it] as WatchOptions? }
        val allWatchOptions = getWatchOptions(FreeToMe.ALL)
        return options ?: allWatchOptions
    }

    // The template is turned into a store key by resolveMagicWatchOptionsLink for the given
    // FreeToMe value. A null template yields null.
    fun getWatchOptions(freeToMe: FreeToMe): WatchOptions? = watchOptionsLinkTemplate?.let{ halStore[WatchOptionsUriTemplates.resolveMagicWatchOptionsLink(it, freeToMe)] as WatchOptions? }

    // Gathers the related-entity keys and review keys, then adds the same list from the series and
    // both teams when they are CreativeWorkImpl, and drops nulls. Duplicates are kept. This item's
    // own selfLink, watchOptionsKey and upcomingListingsKey are not included.
    override val allSelfLinks: List<String> get() = (listOf(tvSeriesKey, homeTeamKey, awayTeamKey, linearChannelKey) + reviewKeys +
                                        listOf(getTvSeries(), homeTeam, awayTeam).map {
                                            (it as? CreativeWorkImpl)?.allSelfLinks ?: emptyList()
                                        }.flatten()).filterNotNull()



    // Holds only a season number for the nested partOfSeason item.
    data class PartOfSeasonImpl(override val seasonNumber: Int = 0): CreativeWork.PartOfSeason {
        companion object  : HalTypeAdapter<PartOfSeasonImpl> {
            /**
             * Reads seasonNumber with item[...] rather than getOptional, so the property is
             * expected to be present.
             */
            override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): PartOfSeasonImpl? {
                return PartOfSeasonImpl(seasonNumber = item["seasonNumber"].asInt())
            }
        }

    }


    // Parser adapter that builds a CreativeWorkImpl, merging over any value already parsed for the
    // same entity.
    companion object : HalTypeAdapter<CreativeWorkImpl>{
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): CreativeWorkImpl? {
            // The context must hold a HalStore under "HalStore", otherwise this hard cast throws.
            // The "CurrentValue" cast is soft and yields null when the entry is absent or of
            // another type.
            val store = parseContext["HalStore"] as HalStore
            val currentValue = parseContext["CurrentValue"] as? CreativeWorkImpl
            val resolver = MicrodataPropertyResolver(item)

            // Taken from the item only, with no fallback to the current value.
            val selfLink = resolver.fetchLinkAsString("self")

            // The item type is lowercased and matched in both plain and "s:" forms, so
            // "s:TvEpisode" becomes "s:tvepisode" and maps to TV_EPISODE. A null or unmatched type
            // keeps the previous value's type, or UNKNOWN when there is no previous value.
            val creativeWorkType = when(item.type?.toLowerCase(Locale.getDefault())) {
                "person" -> PERSON
                "sportsevent" -> SPORTS_EVENT
                "sportsteam" -> SPORTS_TEAM
                "movie" -> MOVIE
                "network" -> NETWORK
                "tvseries" -> TV_SERIES
                "tvepisode" -> TV_EPISODE
                "organization" -> ORGANIZATION
                "s:person" -> PERSON
                "s:movie" -> MOVIE
                "s:sportsteam" -> SPORTS_TEAM
                "s:tvseries" -> TV_SERIES
                "s:tvepisode" -> TV_EPISODE
                "s:organization" -> ORGANIZATION
                "s:sportsevent" -> SPORTS_EVENT
                else -> currentValue?.creativeWorkType ?: CreativeWorkType.UNKNOWN
            }
            // Each field below prefers the item's value and otherwise keeps the current value's.
            val derivedTitle = resolver.fetchOptionalString("derivedTitle") ?: currentValue?.derivedTitle
            // "name" is preferred over "title". The fallback is currentValue.getTitle(), which
            // returns derivedTitle first. So with a previous derivedTitle "D" and _title "T", an
            // item lacking both names stores "D" as the new title.
            val title = (resolver.fetchOptionalString("name") ?: resolver.fetchOptionalString("title")) ?: currentValue?.getTitle()
            val originalTitle = resolver.fetchOptionalString("originalName") ?: currentValue?.originalTitle
            val description = resolver.fetchOptionalString("description") ?: currentValue?.description
            val datePublished = resolver.fetchOptionalString("datePublished") ?: currentValue?.datePublished
            // Numeric and boolean fields end at 0 or false when neither source has them.
            val datePublishedMs = item.getOptional("datePublishedMs")?.asLong() ?: currentValue?.datePublishedMs ?: 0L
            val isAdult = item.getOptional("isAdult")?.asBoolean() ?: currentValue?.isAdult ?: false
            // "image" also feeds logoUrl further down, so both templates come from the same
            // property.
            val posterArtUrlTemplate = item.getOptional("image")?.asUriTemplate() ?: currentValue?.posterArtUrlTemplate
            val backgroundImageUrlTemplate = item.getOptional("fallbackImage")?.asUriTemplate() ?: currentValue?.backgroundImageUrlTemplate
            val merlinId = resolver.fetchOptionalString("merlinId") ?: currentValue?.merlinId
            // The entityDetail template is resolved at once with fixed streamFormat, includeTve
            // and includeTveLinear values and is stored as a plain string.
            val entityDetailLink = item.getOptional("entityDetail")?.asUriTemplate()?.resolve(mapOf("streamFormat" to "M3U", "includeTve" to "true", "includeTveLinear" to "true")) ?: currentValue?.entityDetailLink
            val releaseYear = resolver.fetchOptionalString("releaseYear") ?: currentValue?.releaseYear
            val duration = item.getOptional("duration")?.asLong() ?: currentValue?.duration ?: 0L
            val favoritable = item.getOptional("favoritable")?.asBoolean() ?: currentValue?.favoritable ?: false
            // The nested item is parsed through the parser, and the result is cast to
            // DetailedContentRatingImpl.
            val detailedContentRating = resolver.fetchOptionalItem("contentRating/detailed")?.let { parser.parseHalDocument(it, DetailedContentRating::class.java, parseContext) as DetailedContentRatingImpl } ?: currentValue?.detailedContentRating

            // Takes the first non-null link under the relation and rebuilds it as a UriTemplate
            // from its baseUrl, href and templated flag.
            val upcomingListingsLinkTemplate = item.links["upcomingListings"]?.values?.filterNotNull()?.firstOrNull()?.let { UriTemplate(it.baseUrl, it.href, it.isTemplated) } ?: currentValue?.upcomingListingsLinkTemplate
            val watchOptionsLinkTemplate = item.links["watchOptions"]?.values?.filterNotNull()?.firstOrNull()?.let { UriTemplate(it.baseUrl, it.href, it.isTemplated) } ?: currentValue?.watchOptionsLinkTemplate
            val entityRecordingLink = resolver.fetchOptionalLinkAsString("entityRecording") ?: currentValue?.entityRecordingLink
            val peopleAlsoWatchedLinkTemplate = item.getOptional("peopleAlsoWatched")?.asUriTemplate() ?: currentValue?.peopleAlsoWatchedLinkTemplate

            // Defaults here are -1, unlike the constructor default of 0. An item and current value
            // that both lack episodeNumber give -1.
            val episodeNumber = item.getOptional("episodeNumber")?.asInt() ?: currentValue?.episodeNumber ?: -1
            val seasonNumber = item.getOptional("seasonNumber")?.asInt() ?: currentValue?.seasonNumber ?: -1
            val partOfSeason = resolver.fetchOptionalItem("partOfSeason")?.let { parser.parseHalDocument(it, CreativeWork.PartOfSeason::class.java, parseContext) as PartOfSeasonImpl } ?: currentValue?.partOfSeason

            // The first of these properties that yields a series key wins.
            val tvSeriesKey = listOf("partOfTvSeries", "series").asSequence().mapNotNull { propName ->
                parser.parseItemsForProperty(item, propName, CreativeWork::class.java, parseContext, { it.type == "TvSeries" || it.type == "s:TvSeries" }).firstOrNull()
            }.firstOrNull() ?: currentValue?.tvSeriesKey


            // Hands an embedded watch-options item to the parser, ignores the returned object, and
            // uses the item's resolved self link as the store key. A null or non-item value yields
            // null.
            fun parseWatchOptionsItemForKey(watchOptionsProp: Any?): String? =
                if (watchOptionsProp != null && watchOptionsProp is MicrodataItem) {
                    parser.parseHalDocument(watchOptionsProp, WatchOptions::class.java, parseContext)
                    watchOptionsProp.links?.get("self")?.value?.resolveSafely()
                } else {
                    null
                }
            // Only the first MicrodataItem among the property's values is considered.
            val watchOptionsKey = item.properties["watchOptions"]?.values?.filterIsInstance(MicrodataItem::class.java)?.firstOrNull()?.let { watchOptions -> parseWatchOptionsItemForKey(watchOptions) } ?: currentValue?.watchOptionsKey


            // Works like the watch-options helper above, but for upcoming listings.
            fun parseUpcomingListingsForKey(upcomingListingsProp: Any?): String? =
                    if (upcomingListingsProp != null && upcomingListingsProp is MicrodataItem) {
                        parser.parseHalDocument(upcomingListingsProp, UpcomingListings::class.java, parseContext)
                        upcomingListingsProp.links?.get("self")?.value?.resolveSafely()
                    } else {
                        null
                    }
            val upcomingListingsKey = item.properties["upcomingListings"]?.values?.filterIsInstance(MicrodataItem::class.java)?.firstOrNull()?.let { upcomingListings -> parseUpcomingListingsForKey(upcomingListings) } ?: currentValue?.upcomingListingsKey

            // The channel filter matches the type string exactly and is case-sensitive, unlike the
            // lowercase type mapping above.
            val linearChannelKey = parser.parseItemsForProperty(item, "channel", LinearChannel::class.java, parseContext, { it.type == "TelevisionStation/Channel" }).firstOrNull() ?: currentValue?.linearChannelKey

            val credits = item.getOptional("credits")?.asListOfStrings() ?: currentValue?.credits ?: emptyList()


            // ProgramReview
            val programReviews = parser.parseItemsForProperty(item, "programReviews", HalReview::class.java, parseContext).toSet()
            // Review keys are unioned with earlier ones, so a re-parse never drops a review.
            // Previous {a, b} and new {b, c} give [b, c, a], with new keys first in insertion
            // order.
            val existingReviews = currentValue?.reviewKeys?.toSet() ?: emptySet()
            val reviewKeys = (programReviews + existingReviews).toList()

            // SportsEvent
            val homeTeamKey = parser.parseItemsForProperty(item, "homeTeam", CreativeWork::class.java, parseContext).firstOrNull() ?: currentValue?.homeTeamKey
            // For each team, only the first key the parser returns is kept.
            val awayTeamKey = parser.parseItemsForProperty(item, "awayTeam", CreativeWork::class.java, parseContext).firstOrNull() ?: currentValue?.awayTeamKey
            val representingName = resolver.fetchOptionalString("representingName") ?: currentValue?.representingName
            val league = resolver.fetchOptionalString("league") ?: currentValue?.league
            val conference = resolver.fetchOptionalString("conference") ?: currentValue?.conference
            val coach = resolver.fetchOptionalString("coach") ?: currentValue?.coach
            val venue = resolver.fetchOptionalString("venue") ?: currentValue?.venue
            // The nested location item is parsed through the parser, and the result is cast to
            // LocationImpl.
            val location = resolver.fetchOptionalItem("location")?.let { parser.parseHalDocument(it, Location::class.java, parseContext) as LocationImpl } ?: currentValue?.location
            // Reads the same "image" property as posterArtUrlTemplate.
            val logoUrl = item.getOptional("image")?.asUriTemplate() ?: currentValue?.logoUrl

            // These are positional arguments, so their order must match the constructor
            // declaration exactly. Here title fills _title.
            val newValue = CreativeWorkImpl(selfLink, merlinId, description, datePublished, datePublishedMs, isAdult, releaseYear, duration, favoritable, entityDetailLink, watchOptionsLinkTemplate, detailedContentRating, episodeNumber, seasonNumber, partOfSeason, tvSeriesKey, watchOptionsKey, homeTeamKey, awayTeamKey, linearChannelKey, credits, location, conference, coach, venue, league, creativeWorkType, title, derivedTitle, posterArtUrlTemplate, backgroundImageUrlTemplate, upcomingListingsLinkTemplate, reviewKeys, representingName, logoUrl, upcomingListingsKey, peopleAlsoWatchedLinkTemplate, entityRecordingLink, originalTitle)

            // Attached before returning so that the key-based getters can resolve related
            // entities.
            newValue.halStore = store
            return newValue
         }
    }
}
