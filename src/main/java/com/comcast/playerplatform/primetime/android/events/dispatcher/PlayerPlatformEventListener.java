package com.comcast.playerplatform.primetime.android.events.dispatcher;

/**
 * Common type of every listener the PlayerEventDispatcher delivers to.
 */
public interface PlayerPlatformEventListener {
}
