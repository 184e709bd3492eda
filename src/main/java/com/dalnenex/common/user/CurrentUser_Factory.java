/*
 * Builds CurrentUser objects for Dagger from an injected SharedPreferences Provider. create only
 * wraps the provider, and each get call asks the provider again and constructs a new CurrentUser.
 */
package com.dalnenex.common.user;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUser_Factory implements Factory<CurrentUser> {
    private final Provider<SharedPreferences> preferencesProvider;

    public CurrentUser_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CurrentUser get() {
        return provideInstance(preferencesProvider);
    }

    public static CurrentUser provideInstance(Provider<SharedPreferences> preferencesProvider) {
        // The preferences are fetched here on every get call, not when create runs.
        return new CurrentUser(preferencesProvider.get());
    }

    public static CurrentUser_Factory create(Provider<SharedPreferences> preferencesProvider) {
        return new CurrentUser_Factory(preferencesProvider);
    }
}
