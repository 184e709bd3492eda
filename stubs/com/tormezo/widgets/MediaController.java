// Stand-in for the uplynk player SDK's MediaController (not served by any registry; the player
// engine is not rebuilt): the control a player gives the audio and caption settings dialogs.
package com.tormezo.widgets;

import com.tormezo.media.CaptionStyle;
import com.tormezo.media.MediaPlayer;

import java.util.Vector;

public class MediaController {

    public interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();

        boolean canPause();

        void setVolume(float volume);

        Vector<MediaPlayer.TormezoTrackInfo> getAudioTracks();

        void selectAudioTrack(int trackNumber);

        Vector<MediaPlayer.TormezoTrackInfo> getSubtitleTracks();

        void selectSubtitleTrack(int trackNumber);

        void setCaptionsEnabled(boolean enabled);

        void setCaptionStyle(CaptionStyle style);
    }
}
