/*
 * Dagger members-injection helper that writes a LocalyticsDelegate straight into the service's
 * package-private field; the direct assignment needs this class in the same package and the field
 * non-private.
 */
package com.dalnenex.common.analytics;

import javax.inject.Provider;

public final class LocalyticsCrashReportingIntentService_MembersInjector {
  private final Provider<LocalyticsDelegate> localyticsDelegateProvider;

  public LocalyticsCrashReportingIntentService_MembersInjector(
      Provider<LocalyticsDelegate> localyticsDelegateProvider) {
    this.localyticsDelegateProvider = localyticsDelegateProvider;
  }

  public static void injectLocalyticsDelegate(LocalyticsCrashReportingIntentService instance,
      LocalyticsDelegate localyticsDelegate) {
    instance.localyticsDelegate = localyticsDelegate;
  }
}
