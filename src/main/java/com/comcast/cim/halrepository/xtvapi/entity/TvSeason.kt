/*
 * A season of a series: its number, which may be absent, program count, series link and watch
 * options.
 */
package com.comcast.cim.halrepository.xtvapi.entity

import com.comcast.cim.halrepository.UriTemplate

interface TvSeason {
    val selfLink: String
    val seasonNumber: Int?
    val totalPrograms: Int
    val tvSeriesLink: String?
    val watchOptionsLinkTemplate: UriTemplate?
    val watchOptions: WatchOptions?
    val ungroupedEpisodes: Boolean
}
