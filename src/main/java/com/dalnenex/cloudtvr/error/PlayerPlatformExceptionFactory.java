package com.dalnenex.cloudtvr.error;

/**
 * Turns the player platform's error codes into the app's playback exception.
 */
public class PlayerPlatformExceptionFactory {

    public PlayerPlatformExceptionFactory() {
    }

    public PlaybackException create(int majorCode, int minorCode, String description) {
        return new PlaybackException(majorCode, minorCode, description, null);
    }
}
