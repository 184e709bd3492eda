package com.comcast.playerplatform.primetime.android.enums;

/**
 * States of the player as reported to playback listeners.
 */
public enum PlayerStatus {
    IDLE,
    PREPARED,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
