/*
 * Wires the shared UserManager to this app's types. Users and per-user settings are stored as JSON
 * in the given SharedPreferences, through one serializer and deserializers backed by the mapper. A
 * new user is made from its key alone.
 */
package com.dalnenex.cloudtvr.model.user;

import android.content.SharedPreferences;

import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.user.PreferencesUserSettingsStore;
import com.dalnenex.common.user.PreferencesUserStore;
import com.dalnenex.common.user.UserDao;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettingsDao;
import com.dalnenex.common.utils.DefaultJsonDeserializer;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's user manager: users and their settings are kept as JSON in the shared preferences.
 */
public class XtvUserManager extends UserManager<XtvUser, XtvUserSettings> {

    public XtvUserManager(ObjectMapper mapper, SharedPreferences prefs, JsonSerializer serializer, CurrentUser currentUser) {
        // The trailing braces create an anonymous subclass of UserDao rather than a plain
        // instance. XtvUserSettings::new is passed to the settings DAO as its factory for settings
        // objects.
        super(new UserDao<XtvUser>(new PreferencesUserStore<>(prefs, serializer,
                        new DefaultJsonDeserializer<XtvUser>(mapper), XtvUser.class)) { },
                new UserSettingsDao<>(new PreferencesUserSettingsStore<>(prefs, serializer,
                        new DefaultJsonDeserializer<XtvUserSettings>(mapper), XtvUserSettings.class), XtvUserSettings::new),
                currentUser);
    }

    @Override
    protected XtvUser createUser(String userKey) {
        return new XtvUser(userKey);
    }
}
