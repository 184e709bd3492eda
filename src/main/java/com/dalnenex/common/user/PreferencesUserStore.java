/*
 * Saves User objects in SharedPreferences as JSON, one string per key, and reads them back into
 * the class given at construction. get returns null when nothing is stored under the key.
 */
package com.dalnenex.common.user;

import android.content.SharedPreferences;

import com.dalnenex.common.model.KeyValueStore;
import com.dalnenex.common.utils.JsonDeserializer;
import com.dalnenex.common.utils.JsonSerializer;

public class PreferencesUserStore<T extends User> implements KeyValueStore<String, T> {

    private final SharedPreferences preferences;
    private final JsonSerializer serializer;
    private final JsonDeserializer<T> deserializer;
    /**
     * Needed because T is erased at runtime, so the deserializer cannot otherwise know which class
     * to build.
     */
    private final Class<T> userClazz;

    public PreferencesUserStore(SharedPreferences preferences, JsonSerializer serializer, JsonDeserializer<T> deserializer, Class<T> userClazz) {
        this.preferences = preferences;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.userClazz = userClazz;
    }

    @Override
    public T get(String key) {
        final String serializedUser = preferences.getString(key, null);

        if (serializedUser != null) {
            return deserializer.deserialize(serializedUser, userClazz);
        } else {
            return null;
        }
    }

    @Override
    public void put(String key, T value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, serializer.serialize(value));
        // commit writes to storage before returning, so calling put on the UI thread blocks it
        // until the write ends.
        editor.commit();
    }
}
