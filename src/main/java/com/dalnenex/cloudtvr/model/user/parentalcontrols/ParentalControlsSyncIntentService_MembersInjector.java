/*
 * Sets the service's two injected fields directly, which is why those fields are package-visible
 * rather than private; each method assigns exactly one field and does nothing else.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;


public final class ParentalControlsSyncIntentService_MembersInjector {
  public static void injectParentalControlsSettingsDao(ParentalControlsSyncIntentService instance,
      ParentalControlsSettingsDao parentalControlsSettingsDao) {
    instance.parentalControlsSettingsDao = parentalControlsSettingsDao;
  }

  public static void injectParentalControlsSyncScheduler(ParentalControlsSyncIntentService instance,
      ParentalControlsSyncScheduler parentalControlsSyncScheduler) {
    instance.parentalControlsSyncScheduler = parentalControlsSyncScheduler;
  }
}
