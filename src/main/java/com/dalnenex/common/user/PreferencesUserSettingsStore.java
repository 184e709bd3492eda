/*
 * Persists user settings in SharedPreferences as JSON strings. put serializes the value and
 * commits it under the key. get reads that string and deserializes it into the class given at
 * construction, so what put stores is what get decodes later.
 */
package com.dalnenex.common.user;

import android.content.SharedPreferences;

import com.dalnenex.common.model.KeyValueStore;
import com.dalnenex.common.utils.JsonDeserializer;
import com.dalnenex.common.utils.JsonSerializer;

/**
 * Stores UserSettings using SharedPreferences
 *
 */
public class PreferencesUserSettingsStore<S extends UserSettings> implements KeyValueStore<String, S> {

    private final SharedPreferences preferences;
    private final JsonSerializer serializer;
    private final JsonDeserializer<S> deserializer;
    /**
     * Tells the deserializer which concrete class to build, since the generic type S is erased at
     * runtime.
     */
    private final Class<S> userSettingsClazz;

    public PreferencesUserSettingsStore(SharedPreferences preferences, JsonSerializer serializer,
                                        JsonDeserializer<S> deserializer, Class<S> userSettingsClazz) {
        this.preferences = preferences;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.userSettingsClazz = userSettingsClazz;
    }

    @Override
    public void put(String key, UserSettings value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, serializer.serialize(value));
        // commit writes to storage before returning, so the caller waits for the write.
        editor.commit();
    }

    @Override
    public S get(String key) {
        final String serializedUserSettings = preferences.getString(key, null);

        // A missing key yields null, not an empty settings object. UserSettingsDao builds a
        // default in that case.
        if (serializedUserSettings != null) {
            return deserializer.deserialize(serializedUserSettings, userSettingsClazz);
        } else {
            return null;
        }
    }
}
