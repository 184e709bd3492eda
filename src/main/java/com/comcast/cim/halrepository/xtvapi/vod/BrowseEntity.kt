/*
 * Describes a browsable VOD entry that combines the viewable, sortable and BrowseItem contracts
 * and narrows title to non-null. Nullable members such as linearInfo, playNowDetails and the
 * series fields may be absent. The empty companion object lets extensions be declared on
 * BrowseEntity itself.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails

interface BrowseEntity : ViewableBrowseEntity, SortableBrowseEntity, BrowseItem {

    val contentRating: String?
    override val entityId: Long
    val entityType: String
    val episodeNumber: String?
    val fallbackImage: UriTemplate
    val hasTve: Boolean?
    override val image: UriTemplate
    val isAdult: Boolean
    val linearInfo: LinearInfo?
    val playNowDetailLink: String?
    val playNowDetails: PlayNowDetails?
    override val programFallbackImageLink: UriTemplate
    override val programImageLink: UriTemplate
    val programType: String
    val releaseYear: Int
    val seasonNumber: String?
    val seriesProgramId: String?
    val seriesTitle: String?
    val sortOrdering: Map<String, Double>?
    val subtitle: String?
    val tileRenderStyle: String
    override val title: String

    companion object
}
