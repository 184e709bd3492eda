/*
 * Routes a tap on a search result. One overload takes a single creative work and the other a
 * browse collection. Each is given the tapped view and the flow controller to act on.
 */
package com.dalnenex.common.view.search

import android.view.View

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection
import com.dalnenex.common.view.FlowController

interface SearchResultOnClickHandler {
    fun onClickSearchResult(view: View, creativeWork: CreativeWork, flowController: FlowController)
    fun onClickSearchResult(view: View, browseCollection: SearchableBrowseCollection, flowController: FlowController)
}
