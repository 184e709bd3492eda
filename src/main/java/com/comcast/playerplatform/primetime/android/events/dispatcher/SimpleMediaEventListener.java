package com.comcast.playerplatform.primetime.android.events.dispatcher;

/**
 * A MediaEventListener that ignores everything; override the calls of interest.
 */
public abstract class SimpleMediaEventListener implements MediaEventListener {
    @Override
    public void mediaProgress(long position, double bufferPercentage, long bytesDownloaded, long bytesEstimated, int timeEstimated) {
    }

    @Override
    public void mediaWarning(String code, String description) {
    }
}
