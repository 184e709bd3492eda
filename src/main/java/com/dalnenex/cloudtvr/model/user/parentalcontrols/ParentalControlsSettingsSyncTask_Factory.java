/*
 * Dagger factory that builds a ParentalControlsSettingsSyncTask around a
 * ParentalControlsSettingsDao supplied by a provider. The static create only wraps the provider,
 * and get() and provideInstance both end in the same constructor call, so nothing is built until
 * get() runs.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalControlsSettingsSyncTask_Factory implements Factory<ParentalControlsSettingsSyncTask> {
  private final Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider;

  public ParentalControlsSettingsSyncTask_Factory(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    this.parentalControlsSettingsDaoProvider = parentalControlsSettingsDaoProvider;
  }

  @Override
  public ParentalControlsSettingsSyncTask get() {
    return provideInstance(parentalControlsSettingsDaoProvider);
  }

  public static ParentalControlsSettingsSyncTask provideInstance(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    // The DAO is taken from the provider on every call, so each new task gets whatever instance
    // that provider hands out at that moment.
    return new ParentalControlsSettingsSyncTask(parentalControlsSettingsDaoProvider.get());
  }

  public static ParentalControlsSettingsSyncTask_Factory create(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    return new ParentalControlsSettingsSyncTask_Factory(parentalControlsSettingsDaoProvider);
  }
}
