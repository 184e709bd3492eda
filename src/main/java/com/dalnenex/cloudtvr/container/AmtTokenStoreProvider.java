/*
 * Turns the application's files directory, the configured permanent cache namespace and a Jackson
 * mapper into an object store for AmtToken values. The constructor only keeps its three arguments
 * and get() does all the work, so each call builds a new NamespacedFileCache and a new
 * StorageCacheObjectStore over the same directory and namespace.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.model.StorageCacheObjectStore;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.model.NamespacedFileCache;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

/**
 * Builds the store that keeps AMT tokens as JSON in the app's permanent file cache, so a token
 * outlives the process.
 */
public class AmtTokenStoreProvider implements Provider<ObjectStore<AmtToken>> {
    /**
     * Key prefix given to the token store; the tve program stores in XtvModule pass their own
     * prefix.
     */
    private static final String KEY_PREFIX = "amtToken.";

    private final Application application;
    private final XtvConfiguration configuration;
    private final ObjectMapper objectMapper;

    public AmtTokenStoreProvider(Application application, XtvConfiguration configuration, ObjectMapper objectMapper) {
        this.application = application;
        this.configuration = configuration;
        this.objectMapper = objectMapper;
    }

    @Override
    public ObjectStore<AmtToken> get() {
        // Built on each get() rather than in the constructor, so no file cache exists until a
        // store is asked for.
        NamespacedFileCache cache = new NamespacedFileCache(application.getFilesDir(), configuration.getPermanentCacheNamespace());
        return new StorageCacheObjectStore<>(cache, objectMapper, AmtToken.class, KEY_PREFIX);
    }
}
