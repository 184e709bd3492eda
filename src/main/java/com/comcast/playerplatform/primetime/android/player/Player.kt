package com.comcast.playerplatform.primetime.android.player

import com.comcast.playerplatform.primetime.android.asset.Asset

/**
 * The player as its helpers see it.
 */
interface Player {
    /**
     * The asset now playing, or null before one is set.
     */
    val currentChannel: Asset?
}
