/*
 * Saves a user under a string key as JSON text in Android SharedPreferences, and rebuilds it on
 * read by passing that text and the stored class to the deserializer. The serializer and
 * deserializer must agree on the format so that what put writes, get can read back.
 */
package com.comcast.cim.model.user.service;

import android.content.SharedPreferences;

import com.dalnenex.common.model.KeyValueStore;
import com.dalnenex.common.user.User;
import com.dalnenex.common.utils.JsonDeserializer;
import com.dalnenex.common.utils.JsonSerializer;

/**
 * Stores users as JSON strings in SharedPreferences, keyed by the given key.
 */
public class PreferencesUserStore<T extends User> implements KeyValueStore<String, T> {

    private final SharedPreferences preferences;
    private final JsonSerializer serializer;
    private final JsonDeserializer<T> deserializer;
    private final Class<T> userClazz;

    public PreferencesUserStore(SharedPreferences preferences, JsonSerializer serializer, JsonDeserializer<T> deserializer, Class<T> userClazz) {
        this.preferences = preferences;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.userClazz = userClazz;
    }

    @Override
    public T get(String key) {
        String json = preferences.getString(key, null);
        // A missing key returns null without calling the deserializer.
        if (json == null) {
            return null;
        }
        return deserializer.deserialize(json, userClazz);
    }

    @Override
    public void put(String key, T user) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, serializer.serialize(user));
        // commit writes synchronously, so a get right after put sees the new JSON.
        editor.commit();
    }
}
