package com.dalnenex.cloudtvr.model.video.locks;

/**
 * Told whenever a lock's locked or evaluation state may have changed.
 */
public interface StateChangeListener {
    void onStateChanged(PlaybackLock lock);
}
