/*
 * Supplies PermissionsManager through Dagger's Factory interface. Every get() builds a new manager
 * around the application from its provider, and create only stores the provider.
 */
package com.dalnenex.cloudtvr.permissions;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Application> applicationProvider;

  public PermissionsManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionsManager get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Reads the provider once per manager built.
   */
  public static PermissionsManager provideInstance(Provider<Application> applicationProvider) {
    return new PermissionsManager(applicationProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Application> applicationProvider) {
    return new PermissionsManager_Factory(applicationProvider);
  }
}
