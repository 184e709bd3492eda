/*
 * Plays a linear channel as a TVE VSS streaming asset and hands locks, parental controls,
 * lifecycle and player control to a PlaybackSessionDelegate built for streaming. The current
 * program starts as the one passed in and can be replaced through setProgram. Construction and
 * every program change invalidate the delegate's locks for that program. setupSession builds the
 * asset from the latest XSCT token, the channel's service zone type and the delegate's start info.
 */
package com.dalnenex.cloudtvr.model.video

import android.app.Activity

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.playerplatform.primetime.android.asset.TveLinearVssAsset
import com.comcast.playerplatform.primetime.android.enums.DrmWorkflow
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI
import com.google.common.base.Preconditions
import com.dalnenex.cloudtvr.authentication.AuthManager
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings
import com.dalnenex.cloudtvr.model.video.locks.LinearSession
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSession
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSessionDelegate
import com.dalnenex.common.android.XtvAndroidDevice

class TVELinearVSSSession(
        val originalProgram: LinearProgram,
        val authManager: AuthManager,
        val playbackSessionEventListener: PlaybackSession.PlaybackSessionEventListener,
        val playbackLocksProvider: PlaybackLocksProvider,
        val activity: Activity,
        val historyManager: HistoryManager,
        val autoPlay: Boolean,
        val linearChannel: LinearChannel,
        val device: XtvAndroidDevice
) : LinearSession {
    /**
     * Current program. The delegate only learns of later changes through
     * invalidateLocksForProgram.
     */
    private var linearProgram: LinearProgram = originalProgram
    /**
     * Declared after linearProgram, so the delegate is created with the original program. The init
     * block below depends on this field already being set.
     */
    private val playbackSessionDelegate: PlaybackSessionDelegate = PlaybackSessionDelegate.makeForStreaming(
        this, playbackSessionEventListener, playbackLocksProvider, linearProgram, historyManager, true, autoPlay, activity, device
    )

    /**
     * Runs after both properties are initialized, so locks are computed for the starting program
     * before any playback call.
     */
    init {
        playbackSessionDelegate.invalidateLocksForProgram(linearProgram)
    }

    override fun setupSession(player: PlayerPlatformAPI?) {
        val mostRecentXsctToken = authManager.mostRecentXsctToken
        // Preconditions.checkNotNull throws NullPointerException when there is no token, so setup
        // stops before an asset is built.
        Preconditions.checkNotNull(mostRecentXsctToken)

        val servicePostalCode: String? = mostRecentXsctToken?.servicePostalCode
        val serviceZoneType = linearChannel.virtualStream?.serviceZoneType
        // Start info is looked up by service zone type, which is null when the original channel
        // has no virtual stream.
        val playbackStartInfo = playbackSessionDelegate.playbackStartInfoResponse.get(serviceZoneType)

        // A null player makes this a no-op. The stream id comes from the current program's
        // channel, not the original one. A missing stream id, postal code or start info becomes an
        // empty string.
        player?.setAsset(
            TveLinearVssAsset.Builder(
                playbackSessionDelegate.assetUrl,
                DrmWorkflow.STREAMING,
                channel?.streamId ?: "",
                channel?.streamId ?: "",
                servicePostalCode ?: "",
                playbackStartInfo ?: ""
            ).build(),
            -1
        )
    }

    override fun onResume() {
        playbackSessionDelegate.onResume()
        // Once the delegate has resumed, it asks the user to pass parental-control validation.
        playbackSessionDelegate.requestUserValidationForParentalControls()
    }

    override fun onPause() {
        playbackSessionDelegate.onPause()
    }

    override fun stopPlayer() {
        playbackSessionDelegate.stopPlayer()
    }

    override fun autoPlayIfApplicable(): Boolean {
        return playbackSessionDelegate.autoPlayIfApplicable()
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        playbackSessionDelegate.setAutoPlay(autoPlay)
    }

    override fun playPlayer(): Boolean {
        return playbackSessionDelegate.playPlayer()
    }

    override fun pausePlayer(): Boolean {
        return playbackSessionDelegate.pausePlayer()
    }

    override fun onExternalException(e: Exception) {
        playbackSessionDelegate.onExternalException(e)
    }

    override fun getCurrentProgram(): PlayableProgram {
        return linearProgram
    }

    override fun areParentalControlsReady(): Boolean {
        return playbackSessionDelegate.areParentalControlsReady()
    }

    override fun isCurrentProgramLockedByParentalControls(): Boolean {
        return playbackSessionDelegate.isProgramLockedByParentalControls(linearProgram)
    }

    override fun getParentalControlsSettings(): ParentalControlsSettings {
        return playbackSessionDelegate.parentalControlsSettings
    }

    override fun isLocked(): Boolean {
        return playbackSessionDelegate.isLocked()
    }

    override fun isPlayable(): Boolean {
        return playbackSessionDelegate.isPlayable
    }

    override fun getBlockingLock(): PlaybackLock {
        return playbackSessionDelegate.blockingLock
    }

    override fun isDownload(): Boolean {
        // A linear stream is never a download.
        return false
    }

    override fun isPlayerLoaded(): Boolean {
        return playbackSessionDelegate.isPlayerLoaded
    }

    override fun setProgram(program: LinearProgram) {
        // Replaces the program and then invalidates locks, so later lock and parental-control
        // checks apply to the new program. The original channel is left unchanged.
        linearProgram = program
        playbackSessionDelegate.invalidateLocksForProgram(linearProgram)
    }

    override fun getChannel(): LinearChannel? {
        // Follows the current program, so after setProgram this can differ from the channel the
        // session was opened with.
        return linearProgram.channel
    }

    override fun getOriginalChannel(): LinearChannel? {
        // The channel given at construction. setProgram does not change it.
        return linearChannel
    }

    override fun getPlayer(): PlayerPlatformAPI {
        return playbackSessionDelegate.player
    }
}
