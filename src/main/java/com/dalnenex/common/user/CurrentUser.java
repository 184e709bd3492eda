package com.dalnenex.common.user;

import android.content.SharedPreferences;

/**
 * Use the current user to communicate what users are known to the given app.  Unless it is a kiosk device or
 * similar, the current user will either be empty or some user stored on the device.
 */
public class CurrentUser {

    private SharedPreferences preferences;

    public CurrentUser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Sets the current user key known by this app and returns the previous user.
     *
     * @param key The user key
     * @return The previous user or 'unknownUser' if not known
     */
    public String setKey(String key) {
        String previous = getKey();
        // With no current user, the stored previous user is kept rather than replaced by the
        // placeholder. After forget() on "a", setKey("b") returns "a".
        if (previous.equals("unknownUser")) {
            previous = getPreviousKey();
        }

        SharedPreferences.Editor editor = getEditor();
        editor.putString("currentUser", key);
        editor.putString("previousUser", previous);
        // commit() writes synchronously on the calling thread.
        editor.commit();

        return previous;
    }

    public String getKey() {
        // "unknownUser" is returned when no current user is stored.
        return preferences.getString("currentUser", "unknownUser");
    }

    public String getPreviousKey() {
        return preferences.getString("previousUser", "unknownUser");
    }

    /**
     * Moves the current key into previousUser; if no user is set, previousUser becomes
     * "unknownUser".
     */
    public void forget() {
        String key = getKey();

        SharedPreferences.Editor edit = getEditor();
        edit.remove("currentUser");
        edit.putString("previousUser", key);
        edit.commit();
    }

    protected SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
