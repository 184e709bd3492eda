package com.comcast.cim.cache;

import java.util.Set;

/**
 * Text values kept under string keys, surviving the process (e.g. in files).
 */
public interface StorageCache {

    /**
     * The value stored under the key, or null.
     */
    String get(String key);

    void put(String key, String value);

    void remove(String key);

    Set<String> getKeys();
}
