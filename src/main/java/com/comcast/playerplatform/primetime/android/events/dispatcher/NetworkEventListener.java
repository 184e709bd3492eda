/*
 * Receives one warning per fragment with its download time, length, size and URL.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

public interface NetworkEventListener extends PlayerPlatformEventListener {
    void fragmentWarning(long downloadDuration, long fragmentDuration, long fragmentSize, String url);
}
