package com.dalnenex.cloudtvr.model.vod.repository

import com.comcast.cim.halrepository.UriTemplate
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource
import io.reactivex.Observable

interface BrowseCollectionRepository {
    /**
     * The collection the on-demand section starts from, named by the root resource.
     */
    fun getRootBrowseCollection(): Observable<BrowseCollectionResource>

    fun getBrowseCollection(browseUriTemplate: UriTemplate): Observable<BrowseCollectionResource>

    /**
     * The collection with only the programs that pass the filters (their URI names, comma-separated),
     * in the sort order named.
     */
    fun getBrowseCollection(browseUriTemplate: UriTemplate, filter: String, sort: String): Observable<BrowseCollectionResource>

    /**
     * The collection a deep link names by its alias, found under the root collection.
     */
    fun getBrowseCollectionByAlias(alias: String): Observable<BrowseCollectionResource>

    fun evictAllCaches()
}
