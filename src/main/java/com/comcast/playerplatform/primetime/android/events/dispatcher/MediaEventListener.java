/*
 * Receives progress with buffer and download figures, plus coded warnings;
 * SimpleMediaEventListener gives empty defaults.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

public interface MediaEventListener extends PlayerPlatformEventListener {
    void mediaProgress(long position, double bufferPercentage, long bytesDownloaded, long bytesEstimated, int timeEstimated);

    void mediaWarning(String code, String description);
}
