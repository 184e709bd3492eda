package com.dalnenex.cloudtvr.permissions;

import android.app.Application;

/**
 * Keeps track of the app's runtime permissions for the screens that ask for them.
 */
public class PermissionsManager {
    private final Application application;

    public PermissionsManager(Application application) {
        this.application = application;
    }
}
