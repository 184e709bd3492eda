package com.comcast.playerplatform.primetime.android.enums;

/**
 * Is the expected play state, after handling an ad, enumeration. This allows the ads subsystem to verify if we are
 * expected to be in a play state or a pause state.
 */
public enum ExpectedPlayState {
    /**
     * The player state is in its playing state. If not, it will start to play it.
     */
    PLAY,
    /**
     * The player state is in its pause state. If not, it will be paused.
     */
    PAUSE,
    /**
     * The player state state is to just let the player take control over whether it should be
     * playing or paused based on events.
     */
    USE_AUTO_PLAY
}
