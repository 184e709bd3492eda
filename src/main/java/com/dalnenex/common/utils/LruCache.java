package com.dalnenex.common.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxEntries entries, dropping the least recently read or written one
 * when a new entry would go past that. Not synchronized.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {
    private static final int DEFAULT_MAX_ENTRIES = 10;

    private final int maxEntries;

    public LruCache() {
        this(DEFAULT_MAX_ENTRIES);
    }

    public LruCache(int maxEntries) {
        super(maxEntries + 1, 1f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxEntries;
    }
}
