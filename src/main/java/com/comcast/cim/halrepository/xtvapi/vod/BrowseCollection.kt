/*
 * Describes a browsable collection: title, slug, browse and program image templates, child tile
 * style and adult flag.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate

interface BrowseCollection {
    val title: String?
    val slug: String?
    val browseUriTemplate: UriTemplate?
    val programImageLinkUriTemplate: UriTemplate?
    val programFallbackImageLinkUriTemplate: UriTemplate?
    val childTileRenderStyle: String?
    val isAdult: Boolean
}
