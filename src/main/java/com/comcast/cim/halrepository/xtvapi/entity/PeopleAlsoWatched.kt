/*
 * A list of results for what people also watched.
 */
package com.comcast.cim.halrepository.xtvapi.entity

interface PeopleAlsoWatched {
    val results: List<PeopleAlsoWatchedSearchResult>
}
