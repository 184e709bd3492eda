/*
 * Binds one cache key to a shared-preferences cache so callers can check for, write and read a
 * single configuration string without handling the key themselves.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import com.comcast.playerplatform.primetime.android.util.SharedPreferencesCache;

public class ConfigCache {
    public static final String KEY_PREFIX = "CONFIGURATION_CACHE_";
    private String key;
    private SharedPreferencesCache cache;

    public ConfigCache(String id, SharedPreferencesCache cache) {
        // The key is the prefix plus the id, so an id of "main" gives "CONFIGURATION_CACHE_main".
        // The same id always maps to the same stored value.
        this.key = KEY_PREFIX + id;
        this.cache = cache;
    }
    
    public boolean exists() {
        return cache.exists(key);
    }
    
    public void write(String value) {
        cache.write(key, value);
    }
    
    public String read() {
        return cache.read(key);
    }

    public String getKey() {
        return key;
    }
}
