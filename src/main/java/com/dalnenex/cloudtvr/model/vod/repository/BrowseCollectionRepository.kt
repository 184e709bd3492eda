package com.dalnenex.cloudtvr.model.vod.repository

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection
import io.reactivex.Observable

interface BrowseCollectionRepository {
    /**
     * The collection the on-demand section starts from, named by the root resource.
     */
    fun getRootBrowseCollection(): Observable<BrowseCollection>

    fun getBrowseCollection(browseUriTemplate: UriTemplate): Observable<BrowseCollection>

    fun evictAllCaches()
}
