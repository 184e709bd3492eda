/*
 * Builds XtvTelemetryDelegate objects for the Dagger graph. create keeps the two providers, and
 * each get resolves both in constructor order, reporting service first, and builds a new delegate.
 */
package com.dalnenex.cloudtvr.analytics;

import android.content.res.Resources;
import com.dalnenex.common.analytics.LinchpinReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvTelemetryDelegate_Factory implements Factory<XtvTelemetryDelegate> {
  private final Provider<LinchpinReportingService> linchpinReportingServiceProvider;
  private final Provider<Resources> resourcesProvider;

  public XtvTelemetryDelegate_Factory(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.linchpinReportingServiceProvider = linchpinReportingServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * No caching here; every call yields a distinct delegate.
   */
  @Override
  public XtvTelemetryDelegate get() {
    return provideInstance(linchpinReportingServiceProvider, resourcesProvider);
  }

  public static XtvTelemetryDelegate provideInstance(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new XtvTelemetryDelegate(
        linchpinReportingServiceProvider.get(), resourcesProvider.get());
  }

  /**
   * Storing the providers is all this does, so nothing is resolved until get.
   */
  public static XtvTelemetryDelegate_Factory create(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new XtvTelemetryDelegate_Factory(linchpinReportingServiceProvider, resourcesProvider);
  }
}
