/*
 * Writes the NotificationHelper and CastFeature dependencies straight into a
 * CastNotificationService's fields. There is one static method per field, so the service receives
 * its collaborators after it has been constructed.
 */
package com.dalnenex.common.chromecast;

import com.dalnenex.cloudtvr.notifications.NotificationHelper;

import javax.inject.Provider;

public final class CastNotificationService_MembersInjector {
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<CastFeature> castFeatureProvider;

  public CastNotificationService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<CastFeature> castFeatureProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.castFeatureProvider = castFeatureProvider;
  }

  public static void injectNotificationHelper(CastNotificationService instance,
      NotificationHelper notificationHelper) {
    // Direct field assignment, so the field must be accessible from this package. The value is
    // stored exactly as given, with no check.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectCastFeature(CastNotificationService instance,
      CastFeature castFeature) {
    // Like the helper injection, this overwrites any CastFeature already assigned to the instance.
    instance.castFeature = castFeature;
  }
}
