package com.dalnenex.cloudtvr.view.player.cast.expandedcontroller

/**
 * What the expanded cast controller's screen does on the cast feature's news.
 */
interface ExpandedControllerViewActions {
    fun goToEntity(entityLink: String)
}
