package com.comcast.cim.halrepository.xtvapi.search

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection

/**
 * Each hit is either a browse collection or a creative work.
 */
interface SearchResultItem {

    fun getBrowseCollection(): SearchableBrowseCollection?

    fun getCreativeWork(): CreativeWork?

    val name: String

    val subtitle: String
}
