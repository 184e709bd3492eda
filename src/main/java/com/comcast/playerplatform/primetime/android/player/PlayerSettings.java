/*
 * Keeps one value per Setting in an EnumMap, where null means unset, and tells each registered
 * PlayerSettingsListener which key changed. get and the write inside set share the instance lock;
 * listeners run after the lock is released, on the thread that called set.
 */
package com.comcast.playerplatform.primetime.android.player;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Playback settings the app can change while playing; listeners hear of each changed value.
 */
public class PlayerSettings {

    public enum Setting {
        CLOSED_CAPTIONS_ENABLED,
        PREFERRED_AUDIO_LANGUAGE,
        BITRATE_PARAMETERS,
        VOLUME
    }

    private final Map<Setting, Object> values = new EnumMap<>(Setting.class);
    private final CopyOnWriteArrayList<PlayerSettingsListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayerSettingsListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PlayerSettingsListener listener) {
        listeners.remove(listener);
    }

    public synchronized Object get(Setting setting) {
        return values.get(setting);
    }

    /**
     * Listeners are told only when the value actually changes.
     */
    public void set(Setting setting, Object value) {
        Object previous;
        synchronized (this) {
            // put returns the old value or null, so an unset key and a stored null look alike
            // here.
            previous = values.put(setting, value);
        }
        // Example: setting VOLUME to 5 twice notifies once; setting it back to null notifies
        // again, but null over an unset key does not.
        if (previous == null ? value != null : !previous.equals(value)) {
            for (PlayerSettingsListener listener : listeners) {
                listener.settingUpdated(setting);
            }
        }
    }
}
