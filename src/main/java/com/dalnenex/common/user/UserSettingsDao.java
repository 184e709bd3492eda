/*
 * Loads and saves per-user settings under the user's key with a fixed prefix. When nothing is
 * stored, get builds a default from the provider, runs the initializer on it and saves it at once.
 * Stored settings also pass through the initializer on every read, while put writes without
 * initializing.
 */
package com.dalnenex.common.user;

import com.comcast.cim.core.initializer.Initializer;
import com.comcast.cim.core.initializer.NullInitializer;
import com.comcast.cim.provider.Provider;
import com.dalnenex.common.model.KeyValueDao;

/**
 * DAO to get and put User settings objects.
 *
 * Settings objects are saved as "usersettings_<user key>".
 */
public class UserSettingsDao<S extends UserSettings> implements KeyValueDao<User, S> {

    private final PreferencesUserSettingsStore<S> store;
    private final Initializer<S> initializer;
    private final Provider<S> userSettingsFactory;

    public UserSettingsDao(PreferencesUserSettingsStore<S> store, Provider<S> userSettingsFactory, Initializer<S> initializer) {
        this.store = store;
        this.userSettingsFactory = userSettingsFactory;
        this.initializer = initializer;
    }

    public UserSettingsDao(PreferencesUserSettingsStore<S> store, Provider<S> userSettingsFactory) {
        this(store, userSettingsFactory, new NullInitializer());
    }

    @Override
    public void put(User key, UserSettings value) {
        store.put(getKey(key), value);
    }

    @Override
    public S get(User key) {
        final String storageKey = getKey(key);

        S userSettings = store.get(storageKey);
        if (userSettings == null) {
            userSettings = userSettingsFactory.get();
            initializer.initialize(userSettings);
            // Saving the new default here means the next get decodes it instead of creating
            // another one.
            store.put(storageKey, userSettings);
        } else {
            initializer.initialize(userSettings);
        }

        return userSettings;
    }

    private String getKey(User key) {
        // For example, user key "abc" is stored as "usersettings_abc". A null user key becomes
        // "usersettings_null" through string concatenation.
        return "usersettings_" + key.getUserKey();
    }
}
