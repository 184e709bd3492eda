/*
 * Suspends the Helio player when its rendering surface is destroyed. When a surface is created
 * again, it resumes playback only if the player was playing before that suspension.
 */
package com.comcast.playerplatform.primetime.android.player.helio

import android.view.SurfaceHolder

import com.comcast.playerplatform.primetime.android.enums.PlayerStatus

class HelioAlertSuspensionHandler (
    private val helioEnginePlayerAdapter: HelioEnginePlayerAdapter
) : SurfaceHolder.Callback {

    /**
     * Starts as IDLE, so a surface created before any destruction never triggers play().
     */
    private var statusBeforeSuspension = PlayerStatus.IDLE

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // No operation
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Read before suspend() so that the saved value is the status from before suspension.
        statusBeforeSuspension = helioEnginePlayerAdapter.playerStatus
        helioEnginePlayerAdapter.suspend()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (PlayerStatus.PLAYING == statusBeforeSuspension) {
            helioEnginePlayerAdapter.play()
        }
    }
}
