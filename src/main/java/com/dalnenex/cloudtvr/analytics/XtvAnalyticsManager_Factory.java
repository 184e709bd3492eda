/*
 * Builds XtvAnalyticsManager objects for the Dagger graph. create stores four providers, and each
 * get resolves all four through provideInstance and calls the constructor. The returned manager
 * still needs initialize before it tracks connections or tags a customer.
 */
package com.dalnenex.cloudtvr.analytics;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvAnalyticsManager_Factory implements Factory<XtvAnalyticsManager> {
  private final Provider<XtvLocalyticsDelegate> localyticsDelegateProvider;
  private final Provider<XtvTelemetryDelegate> xtvTelemetryDelegateProvider;
  private final Provider<XtvSplunkDelegate> xtvSplunkDelegateProvider;
  private final Provider<Bus> messageBusProvider;

  public XtvAnalyticsManager_Factory(Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvTelemetryDelegate> xtvTelemetryDelegateProvider,
      Provider<XtvSplunkDelegate> xtvSplunkDelegateProvider, Provider<Bus> messageBusProvider) {
    this.localyticsDelegateProvider = localyticsDelegateProvider;
    this.xtvTelemetryDelegateProvider = xtvTelemetryDelegateProvider;
    this.xtvSplunkDelegateProvider = xtvSplunkDelegateProvider;
    this.messageBusProvider = messageBusProvider;
  }

  /**
   * Builds a new manager on every call and caches nothing, so having one shared manager depends on
   * how the component scopes this factory.
   */
  @Override
  public XtvAnalyticsManager get() {
    return provideInstance(
        localyticsDelegateProvider, xtvTelemetryDelegateProvider, xtvSplunkDelegateProvider,
        messageBusProvider);
  }

  /**
   * Resolves the providers left to right in constructor order: Localytics, telemetry, Splunk, then
   * the bus.
   */
  public static XtvAnalyticsManager provideInstance(
      Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvTelemetryDelegate> xtvTelemetryDelegateProvider,
      Provider<XtvSplunkDelegate> xtvSplunkDelegateProvider, Provider<Bus> messageBusProvider) {
    return new XtvAnalyticsManager(
        localyticsDelegateProvider.get(), xtvTelemetryDelegateProvider.get(),
        xtvSplunkDelegateProvider.get(), messageBusProvider.get());
  }

  /**
   * Only stores the providers; no delegate is built until get is called.
   */
  public static XtvAnalyticsManager_Factory create(
      Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvTelemetryDelegate> xtvTelemetryDelegateProvider,
      Provider<XtvSplunkDelegate> xtvSplunkDelegateProvider, Provider<Bus> messageBusProvider) {
    return new XtvAnalyticsManager_Factory(
        localyticsDelegateProvider, xtvTelemetryDelegateProvider, xtvSplunkDelegateProvider,
        messageBusProvider);
  }
}
