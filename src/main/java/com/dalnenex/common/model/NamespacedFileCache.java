/*
 * Stores each string value as a UTF-8 text file in a subfolder of the root directory, and getKeys
 * lists that subfolder and decodes each file name back into a key. Every public method locks the
 * cache object, so reads, writes, removals and listings through one instance never interleave; two
 * instances pointing at the same folder do not share that lock.
 */
package com.dalnenex.common.model;

import com.comcast.cim.cache.StorageCache;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps each value in its own file in a folder named after the namespace, so caches with
 * different namespaces under one root never see each other's keys. File names are the URL-encoded
 * keys.
 */
public class NamespacedFileCache implements StorageCache {
    private static final Logger LOG = LoggerFactory.getLogger(NamespacedFileCache.class);
    /**
     * A charset name rather than a Charset, because URLEncoder.encode and URLDecoder.decode take
     * the name here; UTF-8 is always supported, so the catch blocks below are not expected to run.
     */
    private static final String ENCODING = "UTF-8";

    private final File directory;

    /**
     * The folder is not created here; a write through commons-io creates missing parent folders,
     * and reads and listings treat a missing folder as empty.
     */
    public NamespacedFileCache(File rootDirectory, String namespace) {
        this.directory = new File(rootDirectory, namespace);
    }

    @Override
    public synchronized String get(String key) {
        File file = fileFor(key);
        // A missing entry, or a folder with the key's name, reads as null, the same as a failed
        // read.
        if (!file.isFile()) {
            return null;
        }
        try {
            return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOG.warn("Could not read cache entry {}", key, e);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, String value) {
        try {
            FileUtils.writeStringToFile(fileFor(key), value, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOG.warn("Could not write cache entry {}", key, e);
        }
    }

    @Override
    public synchronized void remove(String key) {
        // No exception for a key that was never stored.
        FileUtils.deleteQuietly(fileFor(key));
    }

    @Override
    public synchronized Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        // list() gives null when the folder does not exist yet, which yields an empty set.
        String[] names = directory.list();
        if (names != null) {
            for (String name : names) {
                try {
                    keys.add(URLDecoder.decode(name, ENCODING));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return keys;
    }

    /**
     * Encoding turns a key such as "a/b c" into "a%2Fb+c", so separators in a key cannot reach
     * other folders.
     */
    private File fileFor(String key) {
        try {
            return new File(directory, URLEncoder.encode(key, ENCODING));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
