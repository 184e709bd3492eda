/*
 * Adds a media route button to the menu when the cast feature reports cast capability; otherwise
 * it returns null.
 */
package com.dalnenex.common.chromecast.module

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import com.google.android.gms.cast.framework.CastButtonFactory
import com.dalnenex.common.chromecast.CastFeature

class XtvCastButtonFactory(private val castFeature: CastFeature) {

    fun addCastButton(menu: Menu, context: Context, id: Int): MenuItem? =
            if(castFeature.state.castCapable) {
                CastButtonFactory.setUpMediaRouteButton(context, menu, id)
            } else {
                // Drops any menu entry with this id, so no cast item appears.
                menu.removeItem(id)
                null
            }
}
