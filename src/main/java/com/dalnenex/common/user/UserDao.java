/*
 * Gives user objects a key-value access layer over a KeyValueStore. put and get pass straight
 * through to the store, and the one-argument put keys each user by its own getUserKey value.
 */
package com.dalnenex.common.user;

import com.dalnenex.common.model.KeyValueDao;
import com.dalnenex.common.model.KeyValueStore;

/**
 * DAO for user objects (wrapping the KeyValueStore + KeyValueDao workflow).
 *
 */
public abstract class UserDao<T extends User> implements KeyValueDao<String, T> {

    private final KeyValueStore<String, T> store;

    public UserDao(KeyValueStore<String, T> store) {
        this.store = store;
    }

    @Override
    public void put(String id, T user) {
        store.put(id, user);
    }

    @Override
    public T get(String id) {
        return store.get(id);
    }

    public void put(T user) {
        // Keying by getUserKey lets a later get with that same key find this user.
        put(user.getUserKey(), user);
    }

}
