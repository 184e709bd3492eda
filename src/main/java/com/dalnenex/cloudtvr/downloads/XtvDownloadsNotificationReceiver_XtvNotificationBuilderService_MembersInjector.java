/*
 * Sets each injected field of XtvNotificationBuilderService directly, with one static method per
 * field. It relies on the nested class's fields being package-visible to this helper in the same
 * package. Each method only assigns, with no null check, and the fields can be set in any order.
 */
package com.dalnenex.cloudtvr.downloads;

import android.content.res.Resources;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.common.view.ErrorFormatter;

public final class XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector {
  public static void injectUserManager(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectResources(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectDownloadManager(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, DownloadManager downloadManager) {
    // onHandleIntent reads downloadManager and notificationHelper, so both must be set before the
    // service handles an intent.
    instance.downloadManager = downloadManager;
  }

  public static void injectDelegateErrorFormatter(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, ErrorFormatter delegateErrorFormatter) {
    instance.delegateErrorFormatter = delegateErrorFormatter;
  }

  public static void injectAnalyticsManager(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNotificationHelper(
      XtvDownloadsNotificationReceiver.XtvNotificationBuilderService instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
