/*
 * Builds XtvSplunkDelegate objects for the Dagger graph. create keeps five providers, and each get
 * resolves all of them in constructor order and builds a new delegate. Session and user agent are
 * read once per build, so each delegate stamps every line with the values its providers returned
 * at that moment.
 */
package com.dalnenex.cloudtvr.analytics;

import android.content.res.Resources;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.analytics.LinchpinReportingService;

import dagger.internal.Factory;

import java.util.UUID;
import javax.inject.Provider;

public final class XtvSplunkDelegate_Factory implements Factory<XtvSplunkDelegate> {
  private final Provider<LinchpinReportingService> linchpinReportingServiceProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;
  /**
   * Whatever String this provider returns is copied into every Splunk line as the userAgent field.
   */
  private final Provider<String> userAgentProvider;
  /**
   * Read once per built delegate, so all lines from one delegate carry the same session value.
   */
  private final Provider<UUID> sessionUuidProvider;

  public XtvSplunkDelegate_Factory(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<String> userAgentProvider, Provider<UUID> sessionUuidProvider) {
    this.linchpinReportingServiceProvider = linchpinReportingServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionUuidProvider = sessionUuidProvider;
  }

  /**
   * Builds a new delegate on each call; nothing is cached here.
   */
  @Override
  public XtvSplunkDelegate get() {
    return provideInstance(
        linchpinReportingServiceProvider, resourcesProvider, androidDeviceProvider,
        userAgentProvider, sessionUuidProvider);
  }

  /**
   * Arguments are resolved left to right to match the XtvSplunkDelegate constructor. A provider
   * that throws stops the build before later ones run.
   */
  public static XtvSplunkDelegate provideInstance(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<String> userAgentProvider, Provider<UUID> sessionUuidProvider) {
    return new XtvSplunkDelegate(linchpinReportingServiceProvider.get(), resourcesProvider.get(),
        androidDeviceProvider.get(), userAgentProvider.get(), sessionUuidProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public static XtvSplunkDelegate_Factory create(
      Provider<LinchpinReportingService> linchpinReportingServiceProvider,
      Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<String> userAgentProvider, Provider<UUID> sessionUuidProvider) {
    return new XtvSplunkDelegate_Factory(
        linchpinReportingServiceProvider, resourcesProvider, androidDeviceProvider,
        userAgentProvider, sessionUuidProvider);
  }
}
