/*
 * Browse collection reachable from search, with a browse template, render styles, slug and adult
 * flag.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate

interface SearchableBrowseCollection {

    val browse: UriTemplate

    val childTileRenderStyle: String

    val collectionRenderStyle: String

    val image: UriTemplate

    val isAdult: Boolean

    val slug: String

    val title: String
}
