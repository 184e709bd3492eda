package com.dalnenex.cloudtvr.model.video.locks;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a lock's listeners and tells them of its changes. add and remove return how many listeners
 * are left, so a lock can start and stop its own work with the first and the last one.
 */
public class PlaybackLockStateChangeDelegate {
    private final PlaybackLock lock;
    private final List<StateChangeListener> listeners = new ArrayList<>();

    public PlaybackLockStateChangeDelegate(PlaybackLock lock) {
        this.lock = lock;
    }

    public synchronized int addStateChangeListener(StateChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return listeners.size();
    }

    public synchronized int removeStateChangeListener(StateChangeListener listener) {
        listeners.remove(listener);
        return listeners.size();
    }

    public void notifyListeners() {
        List<StateChangeListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (StateChangeListener listener : copy) {
            listener.onStateChanged(lock);
        }
    }
}
