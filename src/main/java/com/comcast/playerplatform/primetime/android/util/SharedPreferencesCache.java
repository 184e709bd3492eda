/*
 * Stores string entries in Android SharedPreferences; apply() commits writes asynchronously.
 */
package com.comcast.playerplatform.primetime.android.util;

import android.content.SharedPreferences;

public class SharedPreferencesCache implements Cache<String> {

    private SharedPreferences sharedPreferences;

    public SharedPreferencesCache(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean exists(String key) {
        return sharedPreferences.contains(key);
    }

    @Override
    public void write(String key, String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, data);
        editor.apply();
    }

    @Override
    public String read(String key) {
        // A missing key reads as an empty string, so use exists() to tell a missing key from an
        // empty value.
        return sharedPreferences.getString(key, "");
    }
}
