package com.dalnenex.common.user;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the current user and that user's settings, loading them from storage on first use.
 * Callers change the settings in place and then save them, usually with saveUserAsync.
 */
public abstract class UserManager<T extends User, S extends UserSettings> {
    private static final Logger LOG = LoggerFactory.getLogger(UserManager.class);

    private final UserDao<T> userDao;
    private final UserSettingsDao<S> userSettingsDao;
    private final CurrentUser currentUser;
    private final Executor saveExecutor = Executors.newSingleThreadExecutor();

    private T user;
    private S userSettings;

    public UserManager(UserDao<T> userDao, UserSettingsDao<S> userSettingsDao, CurrentUser currentUser) {
        this.userDao = userDao;
        this.userSettingsDao = userSettingsDao;
        this.currentUser = currentUser;
    }

    /**
     * Makes the user for a key that has nothing stored yet.
     */
    protected abstract T createUser(String userKey);

    public synchronized T getUser() {
        if (user == null) {
            String key = currentUser.getKey();
            user = userDao.get(key);
            if (user == null) {
                LOG.debug("No stored user for {}, creating one", key);
                user = createUser(key);
                userDao.put(user);
            }
        }
        return user;
    }

    public synchronized S getUserSettings() {
        if (userSettings == null) {
            userSettings = userSettingsDao.get(getUser());
        }
        return userSettings;
    }

    public void saveUser(T user, S userSettings) {
        userDao.put(user);
        userSettingsDao.put(user, userSettings);
    }

    /**
     * Saves the current user and settings on a background thread, one save at a time in call order.
     */
    public void saveUserAsync() {
        saveExecutor.execute(new UserSaveTask<>(this, getUser(), getUserSettings()));
    }

    /**
     * Forgets the current user, so the next read starts from the stored state of whoever is current then.
     */
    public synchronized void resetUserData() {
        user = null;
        userSettings = null;
        currentUser.forget();
    }
}
