/*
 * Static setters used during injection to fill the five package-visible dependency fields of
 * ParentalControlsSettingsFragment. Each one assigns its argument unchecked, and the order of the
 * calls does not matter.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

public final class ParentalControlsSettingsFragment_MembersInjector {
  /**
   * Like the other setters, this replaces whatever value the field held before.
   */
  public static void injectMessageBus(ParentalControlsSettingsFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectInternetConnection(
      ParentalControlsSettingsFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectPermissionsManager(
      ParentalControlsSettingsFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUserManager(
      ParentalControlsSettingsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(
      ParentalControlsSettingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
