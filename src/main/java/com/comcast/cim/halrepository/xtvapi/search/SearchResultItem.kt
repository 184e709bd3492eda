package com.comcast.cim.halrepository.xtvapi.search

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection

/**
 * Each hit pairs a browse collection with a creative work, and neither can be null.
 */
interface SearchResultItem {

    val browseCollection: SearchableBrowseCollection

    val creativeWork: CreativeWork

    val name: String

    val subtitle: String
}
