package com.comcast.playerplatform.primetime.android.ads;

/**
 * One ad within an ad break, placed on the content timeline in milliseconds.
 */
public class Ad {
    private final String id;
    private final String providerId;
    private final long startPosition;
    private final long duration;

    public Ad(String id, String providerId, long startPosition, long duration) {
        this.id = id;
        this.providerId = providerId;
        this.startPosition = startPosition;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getProviderId() {
        return providerId;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Whole seconds of this ad left when playback is at position (ms); 0 once it has ended.
     */
    public long secondsRemaining(long position) {
        return Math.max(0, startPosition + duration - position) / 1000;
    }

    @Override
    public String toString() {
        return "Ad{id=" + id + ", startPosition=" + startPosition + ", duration=" + duration + '}';
    }
}
