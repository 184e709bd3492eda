/*
 * Forwards cast feature news to the expanded controller view, turning `GoToEntity` into navigation
 * to its entity link. The `when` is returned as an expression, so it must cover every `News`
 * subtype.
 */
package com.dalnenex.common.chromecast

import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerViewActions

import io.reactivex.functions.Consumer

class CastToolbarNewsListener(
        private val view: ExpandedControllerViewActions
) : Consumer<CastFeature.News> {

    override fun accept(news: CastFeature.News) {
        return when (news) {
            is CastFeature.News.GoToEntity -> {
                view.goToEntity(news.entityLink)
            }
        }
    }
}
