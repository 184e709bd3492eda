package com.comcast.cim.model;

/**
 * Objects kept under string keys.
 */
public interface ObjectStore<T> {

    /**
     * The object stored under the key, or null.
     */
    T get(String key);

    void put(String key, T value);

    void removeAll();
}
