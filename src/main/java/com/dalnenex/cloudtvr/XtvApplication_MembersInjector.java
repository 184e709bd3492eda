/*
 * Static helpers that each assign one dependency straight into the matching field of an
 * XtvApplication, so those fields cannot be private. Nothing checks for null or call order: each
 * call just overwrites its field, and the application sees only what has been assigned by the time
 * it reads it.
 */
package com.dalnenex.cloudtvr;

import android.content.res.Resources;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.chromecast.CastNotificationServiceManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class XtvApplication_MembersInjector {
  public static void injectConfiguration(XtvApplication instance, XtvConfiguration configuration) {
    // The configuration arrives as a ready object, unlike featureManager and
    // castNotificationServiceManager, which arrive as Providers.
    instance.configuration = configuration;
  }

  public static void injectForegroundMonitor(
      XtvApplication instance, ForegroundMonitor foregroundMonitor) {
    instance.foregroundMonitor = foregroundMonitor;
  }

  public static void injectAuthManager(XtvApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserManager(XtvApplication instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectInternetConnection(
      XtvApplication instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectFeatureManager(
      XtvApplication instance, Provider<FeatureManager> featureManager) {
    // The Provider itself is stored, so no FeatureManager is made or fetched here; the application
    // obtains one each time it calls get().
    instance.featureManager = featureManager;
  }

  public static void injectResources(XtvApplication instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocalyticsDelegate(
      XtvApplication instance, XtvLocalyticsDelegate localyticsDelegate) {
    instance.localyticsDelegate = localyticsDelegate;
  }

  /**
   * Method and field both keep the spelling analyticsManger; a rename has to change both and every
   * caller.
   */
  public static void injectAnalyticsManger(
      XtvApplication instance, XtvAnalyticsManager analyticsManger) {
    instance.analyticsManger = analyticsManger;
  }

  public static void injectMessageBus(XtvApplication instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDetailBadgeProvider(
      XtvApplication instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }

  public static void injectCastNotificationServiceManager(XtvApplication instance,
      Provider<CastNotificationServiceManager> castNotificationServiceManager) {
    // Like featureManager, this stays a Provider, so the cast notification service manager is only
    // obtained when the application asks for it.
    instance.castNotificationServiceManager = castNotificationServiceManager;
  }
}
