// Stand-in for the uplynk player SDK's MediaPlayer (not served by any registry; the player engine
// itself is not rebuilt): only its description of an audio or subtitle track is used.
package com.tormezo.media;

public class MediaPlayer {

    public static class TormezoTrackInfo {
        private final int trackNumber;
        private final String language;
        private final String name;

        public TormezoTrackInfo(int trackNumber, String language, String name) {
            this.trackNumber = trackNumber;
            this.language = language;
            this.name = name;
        }

        public int getTrackNumber() {
            return trackNumber;
        }

        @Override
        public String toString() {
            return name == null || name.isEmpty() ? language : name;
        }
    }
}
