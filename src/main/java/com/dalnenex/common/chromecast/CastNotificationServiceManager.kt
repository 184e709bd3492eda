package com.dalnenex.common.chromecast

import android.content.Context
import android.content.Intent
import android.os.Build

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.dalnenex.common.application.ForegroundStateChangeEvent
import com.dalnenex.common.chromecast.model.PlayerState

/**
 * Responsible for starting or stopping the [CastNotificationService]
 * depending on the application's foreground state and the video playing state
 */
class CastNotificationServiceManager(val context: Context, val castFeature: CastFeature, messageBus: Bus) {

    init {
        messageBus.register(this)
    }

    /**
     * Backgrounding the app starts the notification service and foregrounding stops it. An idle or
     * unknown player returns early, so any running service is left as it is.
     */
    @Subscribe
    fun onForegroundStateChangeEvent(event: ForegroundStateChangeEvent) {

        val playState = castFeature.state.session.playerState
        if (playState == PlayerState.IDLE || playState == PlayerState.UNKNOWN) {
            // Don't start service if we know that the player is idle or unknown
            return
        }

        if (!event.isAppForegrounded) {
            startService()
        } else {
            stopService()
        }
    }

    private fun startService() {
        val startIntent = Intent(context, CastNotificationService::class.java)
        startIntent.action = CastNotificationService.ACTION_NOTIFICATION_INIT
        // From Android O, a background app must use startForegroundService, and the service must
        // then call startForeground promptly or be stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startIntent)
        } else {
            context.startService(startIntent)
        }
    }

    private fun stopService() {
        context.stopService(Intent(context, CastNotificationService::class.java))
    }
}
