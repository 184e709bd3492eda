/*
 * Stores objects of one type as JSON text, written and read by Jackson's ObjectMapper, in a
 * StorageCache that other stores may share. get and put add the prefix to the key, and removeAll
 * scans every cache key and deletes only those with the prefix. Read failures are logged and
 * treated as absent; write failures throw.
 */
package com.comcast.cim.model;

import com.comcast.cim.cache.StorageCache;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps objects as JSON in a StorageCache, under the key with this store's prefix, so several
 * stores can share one cache. An entry that no longer reads as T counts as absent.
 */
public class StorageCacheObjectStore<T> implements ObjectStore<T> {
    private static final Logger LOG = LoggerFactory.getLogger(StorageCacheObjectStore.class);

    private final StorageCache storageCache;
    private final ObjectMapper objectMapper;
    private final Class<T> type;
    private final String keyPrefix;

    public StorageCacheObjectStore(StorageCache storageCache, ObjectMapper objectMapper, Class<T> type, String keyPrefix) {
        this.storageCache = storageCache;
        this.objectMapper = objectMapper;
        this.type = type;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public T get(String key) {
        // With prefix "user:" and key "42", the cache key is "user:42".
        String json = storageCache.get(keyPrefix + key);
        if (json == null) {
            return null;
        }
        try {
            return objectMapper.readValue(json, type);
        } catch (IOException e) {
            LOG.warn("Cannot read stored {} {}", type.getSimpleName(), key, e);
            return null;
        }
    }

    @Override
    public void put(String key, T value) {
        try {
            storageCache.put(keyPrefix + key, objectMapper.writeValueAsString(value));
        } catch (IOException e) {
            // Unlike get, a value that cannot be serialised throws, and nothing is written for it.
            throw new IllegalArgumentException("Cannot store " + type.getSimpleName() + " " + key, e);
        }
    }

    @Override
    public void removeAll() {
        // The test is plain startsWith, so a prefix of "a" also matches the keys of a store
        // prefixed "ab".
        for (String key : storageCache.getKeys()) {
            if (key.startsWith(keyPrefix)) {
                storageCache.remove(key);
            }
        }
    }
}
