// Stand-in for the helio player's VideoTrack: one video rendition of the stream.
package com.comcast.helio.track;

public class VideoTrack {
    private final int bitrate;
    private final int width;
    private final int height;

    public VideoTrack(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
