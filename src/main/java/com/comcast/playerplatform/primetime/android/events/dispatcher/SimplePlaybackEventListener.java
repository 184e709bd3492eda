package com.comcast.playerplatform.primetime.android.events.dispatcher;

import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;

/**
 * A PlaybackEventListener that ignores everything; override the calls of interest.
 */
public abstract class SimplePlaybackEventListener implements PlaybackEventListener {
    @Override
    public void playStateChanged(PlayerStatus playerStatus) {
    }

    @Override
    public void sourceStreamUpdated(String sourceStreamId, String signalId) {
    }
}
