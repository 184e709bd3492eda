/*
 * Provides a fake MediaPlayerControl for the widget tests that records each mutating call as a
 * text entry, in order, so tests can assert exact call sequences. start and pause also set
 * playing, which isPlaying reports, so dialogs can decide whether to pause or resume.
 */
package com.tormezo.widgets;

import com.tormezo.media.CaptionStyle;
import com.tormezo.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

class RecordingPlayerControl implements MediaController.MediaPlayerControl {
    final List<String> calls = new ArrayList<>();
    /**
     * The same vector is returned for audio and subtitle tracks; tests fill it before building a
     * widget.
     */
    final Vector<MediaPlayer.TormezoTrackInfo> tracks = new Vector<>();
    /**
     * Holds the last style passed in by reference, so tests read its fields.
     */
    CaptionStyle style;
    /**
     * Starts true so that dialogs see playback running unless a test clears it.
     */
    boolean playing = true;

    @Override
    public void start() {
        calls.add("start");
        playing = true;
    }

    @Override
    public void pause() {
        calls.add("pause");
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public void setVolume(float volume) {
        calls.add("volume " + volume);
    }

    @Override
    public Vector<MediaPlayer.TormezoTrackInfo> getAudioTracks() {
        return tracks;
    }

    @Override
    public void selectAudioTrack(int trackNumber) {
        calls.add("audio " + trackNumber);
    }

    @Override
    public Vector<MediaPlayer.TormezoTrackInfo> getSubtitleTracks() {
        return tracks;
    }

    @Override
    public void selectSubtitleTrack(int trackNumber) {
        calls.add("subtitles " + trackNumber);
    }

    @Override
    public void setCaptionsEnabled(boolean enabled) {
        calls.add("captions " + enabled);
    }

    @Override
    public void setCaptionStyle(CaptionStyle style) {
        calls.add("style");
        this.style = style;
    }
}
