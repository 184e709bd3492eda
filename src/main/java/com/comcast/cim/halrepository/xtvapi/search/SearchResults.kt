/*
 * Wraps the ordered hits of a search as SearchResultItem entries.
 */
package com.comcast.cim.halrepository.xtvapi.search

interface SearchResults {

    val searchResults: List<SearchResultItem>

}
