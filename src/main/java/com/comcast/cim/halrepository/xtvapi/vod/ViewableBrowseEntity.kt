/*
 * Browse item with a Long entity id and primary and fallback image templates.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate

interface ViewableBrowseEntity : BrowseItem {
    val entityId: Long
    val programFallbackImageLink: UriTemplate
    val programImageLink: UriTemplate
}
