// Stand-in for the adapter onto the helio playback engine. It plays nothing; it keeps the status
// that play and suspend would give.
package com.comcast.playerplatform.primetime.android.player.helio;

import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;

public class HelioEnginePlayerAdapter {
    private PlayerStatus playerStatus = PlayerStatus.IDLE;

    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    public void play() {
        playerStatus = PlayerStatus.PLAYING;
    }

    public void suspend() {
        playerStatus = PlayerStatus.IDLE;
    }
}
