/*
 * Checks that StorageCacheObjectStore instances sharing one file cache keep their entries apart by
 * key prefix. It also checks that an entry that won't parse comes back as null. Entries are
 * written through two stores with different prefixes, plus a raw string written straight into the
 * cache.
 */
package com.comcast.cim.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.comcast.cim.cache.StorageCache;
import com.dalnenex.common.model.NamespacedFileCache;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StorageCacheObjectStoreTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void storesSharingACacheKeepApartAndRemoveAllClearsOnlyItsOwn() throws Exception {
        StorageCache cache = new NamespacedFileCache(temp.getRoot(), "json");
        ObjectMapper mapper = new ObjectMapper();
        // Both stores share the cache and the mapper; only the prefix, "program:" or "token:",
        // tells their entries apart.
        ObjectStore<Map> programs = new StorageCacheObjectStore<>(cache, mapper, Map.class, "program:");
        ObjectStore<Map> tokens = new StorageCacheObjectStore<>(cache, mapper, Map.class, "token:");

        programs.put("42", Collections.singletonMap("title", "News"));
        tokens.put("42", Collections.singletonMap("value", "abc"));
        // Written straight into the cache under the program prefix as text that is not valid JSON.
        cache.put("program:broken", "{not json");

        assertEquals("News", programs.get("42").get("title"));
        // The malformed entry yields null instead of an exception.
        assertNull(programs.get("broken"));

        // removeAll on the program store must leave the token entry with the same key "42"
        // untouched.
        programs.removeAll();
        assertNull(programs.get("42"));
        // A new cache over the same folder still finds the token, so the entry was kept on disk
        // and not only in the first cache object.
        assertEquals("abc", new StorageCacheObjectStore<>(new NamespacedFileCache(temp.getRoot(), "json"), mapper,
                Map.class, "token:").get("42").get("value"));
    }
}
