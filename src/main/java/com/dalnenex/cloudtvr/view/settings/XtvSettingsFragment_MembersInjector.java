/*
 * Sets the six dependencies of the general settings fragment, one static method per field, each
 * storing its argument unchanged, null included, in the package-private field. The fragment's
 * onCreate needs userManager and applicationInfoProvider set before it runs.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Application;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;

/**
 * Holds no state and must share the fragment's package to reach its fields.
 */
public final class XtvSettingsFragment_MembersInjector {
  public static void injectApplication(XtvSettingsFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectUserManager(XtvSettingsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDownloadManager(
      XtvSettingsFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectApplicationInfoProvider(
      XtvSettingsFragment instance, AndroidApplicationInfoProvider applicationInfoProvider) {
    instance.applicationInfoProvider = applicationInfoProvider;
  }

  public static void injectAnalyticsManager(
      XtvSettingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAccessibilityHelper(
      XtvSettingsFragment instance, AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
