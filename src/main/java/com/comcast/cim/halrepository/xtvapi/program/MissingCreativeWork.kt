/*
 * Supplies one shared creative work with no content, for places that need a CreativeWork but have
 * none. Link, text, template and related-work getters return null, numbers are 0 or -1, lists are
 * empty and the type is UNKNOWN. Of its flags, only isMissing is true; isAdult and favoritable are
 * false. Being a single object, it can be recognised by identity as well as by isMissing.
 */
package com.comcast.cim.halrepository.xtvapi.program

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.entity.UpcomingListings
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel

/**
 * Stands in for a creative work that a resource links to but that its document does not carry:
 * every value is empty, and isMissing tells it apart from a parsed work.
 */
object MissingCreativeWork : CreativeWork {
    override val selfLink: String? get() = null
    override val merlinId: String? get() = null
    override val description: String? get() = null
    override val datePublished: String? get() = null
    /**
     * 0 ms is the epoch, so a caller checking for a positive publish time treats it as absent.
     */
    override val datePublishedMs: Long get() = 0L
    override val isAdult: Boolean get() = false
    override val releaseYear: String? get() = null
    override val duration: Long get() = 0L
    override val favoritable: Boolean get() = false
    override val entityDetailLink: String? get() = null
    override val watchOptionsLinkTemplate: UriTemplate? get() = null
    override val detailedContentRating: DetailedContentRating? get() = null
    /**
     * Episode and season numbers are -1 rather than 0, so they can't equal a real number 0.
     */
    override val episodeNumber: Int get() = -1
    override val seasonNumber: Int get() = -1
    override val partOfSeason: CreativeWork.PartOfSeason? get() = null
    /**
     * An empty list rather than null, since the type is non-null; callers can iterate it directly.
     */
    override val credits: List<String> get() = emptyList()
    override val location: Location? get() = null
    override val conference: String? get() = null
    override val coach: String? get() = null
    override val venue: String? get() = null
    override val league: String? get() = null
    /**
     * UNKNOWN keeps the type non-null without claiming a real kind.
     */
    override val creativeWorkType: CreativeWorkType get() = CreativeWorkType.UNKNOWN
    override val posterArtUrlTemplate: UriTemplate? get() = null
    override val backgroundImageUrlTemplate: UriTemplate? get() = null
    override val upcomingListingsLinkTemplate: UriTemplate? get() = null
    override val representingName: String? get() = null
    override val logoUrl: UriTemplate? get() = null
    override val peopleAlsoWatchedLinkTemplate: UriTemplate? get() = null
    override val entityRecordingLink: String? get() = null
    override val originalTitle: String? get() = null
    /**
     * A parsed work with every value empty would still return false here, which is what sets this
     * object apart.
     */
    override val isMissing: Boolean get() = true
    /**
     * Both channel views, linearChannel and channel, are null.
     */
    override val linearChannel: LinearChannel? get() = null
    override val channel: LinearChannel? get() = null
    override val homeTeam: CreativeWork? get() = null
    override val awayTeam: CreativeWork? get() = null
    override val rottenTomatoesReview: HalReview? get() = null
    override val csmReview: HalReview? get() = null

    /**
     * The functions match the properties: title, entity title, creative-work link, series,
     * upcoming listings and watch options all return null.
     */
    override fun getTitle(): String? = null

    override fun getEntityTitle(): String? = null

    override fun getEntityCreativeWorkLink(): String? = null

    override fun getTvSeries(): CreativeWork? = null

    override fun getUpcomingListings(): UpcomingListings? = null

    override fun getWatchOptions(): WatchOptions? = null
}
