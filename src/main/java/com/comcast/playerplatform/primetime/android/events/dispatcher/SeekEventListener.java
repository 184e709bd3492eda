/*
 * Receives the start of a seek and its completion at endpos.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

public interface SeekEventListener extends PlayerPlatformEventListener {
    void onSeekStart();

    void onSeekComplete(long endpos);
}
