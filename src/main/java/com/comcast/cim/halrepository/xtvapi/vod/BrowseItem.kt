/*
 * Common shape of browse entries: an image and an optional title.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate

interface BrowseItem {
    val image: UriTemplate
    val title: String?
}
