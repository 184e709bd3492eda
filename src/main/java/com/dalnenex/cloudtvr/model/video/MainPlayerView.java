package com.dalnenex.cloudtvr.model.video;

import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock;

/**
 * The player screen as its presenter drives it.
 */
public interface MainPlayerView {

    void showLoading();

    /**
     * A lock keeps the program from playing; the screen says why.
     */
    void showLock(PlaybackLock lock);

    void showPlaying();

    void showError(Exception e);
}
