package com.dalnenex.common.user;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements a runnable with the purpose of saving user info to userManager.saveUser
 * without placing the save to persistent storage as part of the UI synchronous thread.
 */
public class UserSaveTask<T extends User, S extends UserSettings> implements Runnable {
    private static final Logger LOG = LoggerFactory.getLogger(UserSaveTask.class);

    UserManager<T, S> userManager;
    private T user;
    private S userSettings;

    public UserSaveTask(UserManager<T, S> userManager, T user, S userSettings) {
        this.userManager = userManager;
        this.user = user;
        this.userSettings = userSettings;
    }

    @Override
    public void run() {
        // Saves the objects captured at construction, so any changes made to them before run() are
        // saved too.
        userManager.saveUser(user, userSettings);
    }
}
