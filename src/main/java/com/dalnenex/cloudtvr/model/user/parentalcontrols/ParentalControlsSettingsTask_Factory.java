/*
 * Dagger factory for ParentalControlsSettingsTask: create stores the DAO provider, and each get()
 * goes through provideInstance to build a new task around the DAO the provider returns at that
 * time. No task is cached, so two get() calls give two separate tasks.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalControlsSettingsTask_Factory implements Factory<ParentalControlsSettingsTask> {
  private final Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider;

  public ParentalControlsSettingsTask_Factory(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    this.parentalControlsSettingsDaoProvider = parentalControlsSettingsDaoProvider;
  }

  @Override
  public ParentalControlsSettingsTask get() {
    return provideInstance(parentalControlsSettingsDaoProvider);
  }

  public static ParentalControlsSettingsTask provideInstance(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    // Whether tasks share one DAO is decided by the provider alone; this line adds no scoping of
    // its own.
    return new ParentalControlsSettingsTask(parentalControlsSettingsDaoProvider.get());
  }

  public static ParentalControlsSettingsTask_Factory create(
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider) {
    return new ParentalControlsSettingsTask_Factory(parentalControlsSettingsDaoProvider);
  }
}
