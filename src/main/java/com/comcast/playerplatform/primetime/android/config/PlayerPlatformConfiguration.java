package com.comcast.playerplatform.primetime.android.config;

import java.util.Collections;
import java.util.Map;

/**
 * The player platform's settings as read from the configuration JSON, one value per top-level key.
 */
public class PlayerPlatformConfiguration {
    private final Map<String, Object> values;

    public PlayerPlatformConfiguration(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }
}
