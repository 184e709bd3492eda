/*
 * Converts a tick count to seconds. toSeconds divides in floating point rather than truncating, so
 * 900000 ticks give 10.0 and 45000 ticks give 0.5.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

/**
 * A presentation time in ticks of the 90 kHz MPEG clock.
 */
public class MpegTime {
    public static final long TICKS_PER_SECOND = 90000;

    private final long ticks;

    public MpegTime(long ticks) {
        this.ticks = ticks;
    }

    public long getTicks() {
        return ticks;
    }

    public double toSeconds() {
        return (double) ticks / TICKS_PER_SECOND;
    }

    @Override
    public String toString() {
        return "MpegTime{ticks=" + ticks + '}';
    }
}
