package com.dalnenex.common.model;

/**
 * An interface which describes a key/value store, typically for performing basic CRUD on a simple HashMap-like
 * collection.
 */
public interface KeyValueStore<PK, ValueT> {

    /**
     * Only lookup and insert are declared; no removal or null rule is set here.
     */
    ValueT get(PK key);

    void put(PK key, ValueT value);
}
