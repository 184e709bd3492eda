/*
 * Describes one creative work as the API gives it. It carries identity and links, publication
 * date, rating, and season and episode numbers. It also has sports fields: league, venue, and home
 * and away teams that are themselves creative works. Images and related resources come as
 * UriTemplate values. Getters such as getTvSeries and getWatchOptions return the related object
 * itself, and the type extends TitleLockable.
 */
package com.comcast.cim.halrepository.xtvapi.program

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.entity.UpcomingListings
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel

interface CreativeWork : TitleLockable {
    val selfLink: String?
    val merlinId: String?
    val description: String?
    val datePublished: String?
    val datePublishedMs: Long
    val isAdult: Boolean
    val releaseYear: String?
    val duration: Long
    val favoritable: Boolean
    val entityDetailLink: String?
    val watchOptionsLinkTemplate: UriTemplate?
    val detailedContentRating: DetailedContentRating?
    val episodeNumber: Int
    val seasonNumber: Int
    val partOfSeason: PartOfSeason?
    val credits: List<String>
    val location: Location?
    val conference: String?
    val coach: String?
    val venue: String?
    val league: String?
    val creativeWorkType: CreativeWorkType
    val posterArtUrlTemplate: UriTemplate?
    val backgroundImageUrlTemplate: UriTemplate?
    val upcomingListingsLinkTemplate: UriTemplate?
    val representingName: String?
    val logoUrl: UriTemplate?
    val peopleAlsoWatchedLinkTemplate: UriTemplate?
    val entityRecordingLink: String?
    val originalTitle: String?
    val isMissing: Boolean
    val linearChannel: LinearChannel?
    val channel: LinearChannel?
    val homeTeam: CreativeWork?
    val awayTeam: CreativeWork?
    val rottenTomatoesReview: HalReview?
    val csmReview: HalReview?

    fun getEntityTitle(): String?

    fun getEntityCreativeWorkLink(): String?

    fun getTvSeries(): CreativeWork?

    fun getUpcomingListings(): UpcomingListings?

    fun getWatchOptions(): WatchOptions?

    interface PartOfSeason {
        val seasonNumber: Int
    }
}
