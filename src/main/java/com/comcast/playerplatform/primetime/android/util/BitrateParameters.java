/*
 * Mutable holder for the initial, minimum and maximum bitrate values, which are set together in
 * the constructor and can be changed one at a time through setters. Values are stored exactly as
 * given, with no range checks between them.
 */
package com.comcast.playerplatform.primetime.android.util;

/**
 * Contains the bitrate parameters that dictate the playback quality.
 */
public class BitrateParameters {

    private int initial;
    private int min;
    private int max;

    public BitrateParameters(int initial, int min, int max) {
        this.initial = initial;
        this.min = min;
        this.max = max;
    }

    public int getInitialBitrate() {
        return initial;
    }

    public void setInitialBitrate(int initialBitrate) {
        this.initial = initialBitrate;
    }

    public int getMinimumBitrate() {
        return min;
    }

    public void setMinimumBitrate(int minBitrate) {
        this.min = minBitrate;
    }

    public int getMaximumBitrate() {
        return max;
    }

    public void setMaximumBitrate(int maxBitrate) {
        this.max = maxBitrate;
    }
}
