/*
 * Receives play state changes as PlayerStatus values and source stream updates with their signal
 * id; SimplePlaybackEventListener gives empty defaults.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;

public interface PlaybackEventListener extends PlayerPlatformEventListener {
    void playStateChanged(PlayerStatus playerStatus);

    void sourceStreamUpdated(String sourceStreamId, String signalId);
}
