package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;

/**
 * One program's playback on the player screen: the player it drives and the locks that decide
 * whether it may play.
 */
public interface PlaybackSession {

    /**
     * Told of what happens in a session.
     */
    interface PlaybackSessionEventListener {

        /**
         * A lock of the session changed; the session may have become playable or blocked.
         */
        void onPlaybackLocksChanged(PlaybackSession session);

        void onPlaybackError(PlaybackSession session, Exception e);
    }

    void setupSession(PlayerPlatformAPI player);

    void onResume();

    void onPause();

    void stopPlayer();

    boolean autoPlayIfApplicable();

    void setAutoPlay(boolean autoPlay);

    boolean playPlayer();

    boolean pausePlayer();

    void onExternalException(Exception e);

    PlayableProgram getCurrentProgram();

    boolean areParentalControlsReady();

    boolean isCurrentProgramLockedByParentalControls();

    ParentalControlsSettings getParentalControlsSettings();

    boolean isLocked();

    boolean isPlayable();

    /**
     * The first lock that keeps the program from playing; ask only while the session is not playable.
     */
    PlaybackLock getBlockingLock();

    boolean isDownload();

    boolean isPlayerLoaded();

    PlayerPlatformAPI getPlayer();
}
