/*
 * Static setters store the four dependencies of a HelpSettingsFragment into its package-visible
 * fields, one per call.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;

public final class HelpSettingsFragment_MembersInjector {
  public static void injectAuthManager(HelpSettingsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectResourceProvider(
      HelpSettingsFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalyticsManager(
      HelpSettingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Of the four, only androidDevice is read by the fragment's onCreate, to fill the device id and
   * app id summaries.
   */
  public static void injectAndroidDevice(
      HelpSettingsFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
