/*
 * Browse item pointing outward, with launch value, self link and non-null title.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate

interface BrowseExternalLink : BrowseItem {
    override val image: UriTemplate
    val launch: String
    val selfLink: String
    override val title: String
}
