/*
 * Injection setter that gives PinSnoozeSettingsFragment its XtvUserManager.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;

public final class PinSnoozeSettingsFragment_MembersInjector {
  public static void injectUserManager(
      PinSnoozeSettingsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }
}
