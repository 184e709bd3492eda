package com.dalnenex.common.model;

/**
 * Reads and writes values by key, typically through a KeyValueStore.
 */
public interface KeyValueDao<PK, ValueT> {

    ValueT get(PK key);

    void put(PK key, ValueT value);
}
