/*
 * Runs a foreground service that mirrors the current cast session in a custom notification and
 * turns the notification's buttons back into cast commands. Each start command injects
 * dependencies and dispatches on the intent action: the init action subscribes to CastFeature
 * state, while the play/pause and close actions forward a Wish to CastFeature. State changes flow
 * through sendNotification, which stops the service when the session is gone and otherwise redraws
 * only when the device name, title or player state has changed. The notification buttons are
 * PendingIntents that start this same service with the matching action, which closes the loop.
 */
package com.dalnenex.common.chromecast

import android.app.Service
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews

import ca.shaw.freerangetv.R

import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.notifications.NotificationHelper
import com.dalnenex.common.chromecast.CastFeature.State
import com.dalnenex.common.chromecast.model.PlayerState

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.slf4j.LoggerFactory

class CastNotificationService : Service() {

    /**
     * Intent actions understood by handleIntent; the init action is sent by
     * CastNotificationServiceManager, and the other two by the buttons built in
     * getNotificationRemoteView.
     */
    companion object {
        const val ACTION_NOTIFICATION_INIT = "action_notification_init"
        const val ACTION_NOTIFICATION_CLOSE_STREAM = "action_notification_close_stream"
        const val ACTION_NOTIFICATION_PLAY_PAUSE = "action_notification_play_pause"
    }

    private val log = LoggerFactory.getLogger(CastNotificationService::class.java)

    @Inject
    lateinit var castFeature: CastFeature

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Holds the single subscription to CastFeature state so that a repeated init replaces it and
     * onDestroy can release it.
     */
    private var disposable: Disposable? = null

    // State of the casting notification, that will only be sent if different from previous value
    private var title = ""
    private var deviceName = ""
    private var playerState: PlayerState = PlayerState.UNKNOWN

    /**
     * Injection runs on every start command before any action is handled, because castFeature and
     * notificationHelper are lateinit and are used below; a null intent or action does nothing
     * beyond the injection.
     */
    private fun handleIntent(intent: Intent?) {

        (application as XtvApplication).applicationComponent.inject(this)

        intent?.action?.let {
            when (it) {
                ACTION_NOTIFICATION_PLAY_PAUSE -> {
                    castFeature.accept(wish = CastFeature.Wish.TogglePlayback)
                }

                ACTION_NOTIFICATION_CLOSE_STREAM -> {
                    castFeature.accept(wish = CastFeature.Wish.CloseSession)
                    // Returning here skips the trailing sendNotification once the service has been
                    // told to stop.
                    stopSelf()
                    return
                }

                ACTION_NOTIFICATION_INIT -> {
                    castFeature.subscribe(object : Observer<State> {
                        override fun onSubscribe(d: Disposable) {
                            // Store disposable to retrieve it in onDestroy
                            disposable?.dispose()
                            disposable = d
                        }

                        override fun onNext(state: State) {
                            sendNotification(state)
                        }

                        override fun onError(e: Throwable) {
                            // After an error this subscription delivers no further state, so the
                            // notification is not redrawn from it again.
                            log.error("onError received", e)
                        }

                        override fun onComplete() {
                            // Do nothing by default
                        }
                    })
                }
            }
            // Pushes the current state immediately for play/pause, init and unrecognised actions,
            // so the notification does not wait for the next emission.
            sendNotification(castFeature.state)
        }
    }

    /**
     * The disconnected branch still draws a notification with a play icon, using the previously
     * stored title and device name (empty strings before the first update), and then stops the
     * service.
     */
    private fun sendNotification(state: State) {
        // If we are not connected or session information is not ready, kill the service
        if (!state.session.sessionState.isConnected || state.session.deviceName == null || state.mediaInfo?.title == null) {
            // A foreground start still expects startForeground before the service stops
            showCastNotification(isPlaying = false, canPause = false)
            stopSelf()
            return
        }
        // We know we are connected, no need to do null-safe calls anymore
        val mediaInfo = state.mediaInfo!!
        // For example, a change from PAUSED to PLAYING on the same device and title fails this
        // check and redraws with a pause or stop icon, while a repeat of identical state returns
        // here.
        if (deviceName == state.session.deviceName && title == state.mediaInfo?.title && playerState == state.session.playerState) {
            // Don't update since there is no state update from before
            return
        }
        // Update state
        deviceName = state.session.deviceName!!
        title = mediaInfo.title
        playerState = state.session.playerState

        // Finally, build the notification
        showCastNotification(isPlaying = playerState == PlayerState.PLAYING, canPause = mediaInfo.canPause)
    }

    /**
     * startForeground is called for every redraw with the same notification id, so the shown
     * notification is replaced rather than a second one being added.
     */
    private fun showCastNotification(isPlaying: Boolean, canPause: Boolean) {
        startForeground(notificationHelper.castingNotificationId,
                notificationHelper.getCastNotification(
                        getString(R.string.app_name),
                        getNotificationRemoteView(
                                isPlaying = isPlaying,
                                canPause = canPause,
                                title = title,
                                castingLocation = deviceName)).build())
    }

    override fun onDestroy() {
        disposable?.dispose()
        // Passing true removes the cast notification together with the foreground state.
        stopForeground(true)
        super.onDestroy()
    }

    private fun getNotificationRemoteView(isPlaying: Boolean, canPause: Boolean, title: String, castingLocation: String): RemoteViews {
        val notificationView = RemoteViews(packageName, R.layout.cast_notification)
        notificationView.setTextViewText(com.comcast.helio.R.id.title, title)
        notificationView.setTextViewText(R.id.cast_location, getString(R.string.notification_casting_location, castingLocation))

        // Icon rule: playing and pausable shows pause, playing but not pausable shows stop, and
        // anything else shows play; a tap always sends the play/pause action whatever the icon.
        if (isPlaying) {
            if (canPause) {
                notificationView.setImageViewResource(R.id.play_pause, R.drawable.ic_pause)
            } else {
                notificationView.setImageViewResource(R.id.play_pause, R.drawable.ic_stop)
            }
        } else {
            notificationView.setImageViewResource(R.id.play_pause, R.drawable.ic_play)
        }

        // Both buttons start this service; only the action set on this shared Intent tells them
        // apart in handleIntent.
        val castNotificationServiceIntent = Intent(this, CastNotificationService::class.java)

        // Intents for media buttons
        val requestCodePlayPause = 1
        castNotificationServiceIntent.apply {
            action = ACTION_NOTIFICATION_PLAY_PAUSE
            notificationView.setOnClickPendingIntent(R.id.play_pause_wrapper, PendingIntent.getService(this@CastNotificationService, requestCodePlayPause, this, PendingIntent.FLAG_UPDATE_CURRENT))
        }

        // Disconnect intent
        val requestCodeClose = 1
        castNotificationServiceIntent.apply {
            action = ACTION_NOTIFICATION_CLOSE_STREAM
            notificationView.setOnClickPendingIntent(R.id.close_cast, PendingIntent.getService(this@CastNotificationService, requestCodeClose, this, PendingIntent.FLAG_UPDATE_CURRENT))
        }

        return notificationView
    }

    /**
     * Every start, including one from startForegroundService, goes through handleIntent, which
     * reaches startForeground via sendNotification unless the action is close or missing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = null
}
