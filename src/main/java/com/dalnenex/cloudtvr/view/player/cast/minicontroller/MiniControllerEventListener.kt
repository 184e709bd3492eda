/*
 * Callback pair telling a listener when the mini controller appears or disappears.
 */
package com.dalnenex.cloudtvr.view.player.cast.minicontroller

interface MiniControllerEventListener {
    fun onMiniControllerShown()
    fun onMiniControllerHidden()
}
