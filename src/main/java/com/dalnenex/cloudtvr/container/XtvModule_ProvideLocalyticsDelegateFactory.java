/*
 * Builds an XtvLocalyticsDelegate through XtvModule.provideLocalyticsDelegate from the
 * Application, the XtvConfiguration, an Otto Bus and the XtvUserManager. The constructor or create
 * stores the four providers. get() hands them to provideInstance, which resolves each and calls
 * proxyProvideLocalyticsDelegate. That proxy calls the module and throws if it returns null. No
 * delegate is held here, so each get() reaches the module again.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideLocalyticsDelegateFactory implements Factory<XtvLocalyticsDelegate> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<XtvConfiguration> xtvConfigurationProvider;
  private final Provider<Bus> busProvider;
  private final Provider<XtvUserManager> xtvUserManagerProvider;

  public XtvModule_ProvideLocalyticsDelegateFactory(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<XtvConfiguration> xtvConfigurationProvider, Provider<Bus> busProvider,
      Provider<XtvUserManager> xtvUserManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.xtvConfigurationProvider = xtvConfigurationProvider;
    this.busProvider = busProvider;
    this.xtvUserManagerProvider = xtvUserManagerProvider;
  }

  @Override
  public XtvLocalyticsDelegate get() {
    return provideInstance(module, applicationProvider, xtvConfigurationProvider, busProvider, xtvUserManagerProvider);
  }

  public static XtvLocalyticsDelegate provideInstance(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<XtvConfiguration> xtvConfigurationProvider, Provider<Bus> busProvider,
      Provider<XtvUserManager> xtvUserManagerProvider) {
    // Arguments are evaluated left to right: application, configuration, bus, then user manager.
    // All four are resolved before the module is called, and an exception from any provider leaves
    // the module uncalled.
    return proxyProvideLocalyticsDelegate(module, applicationProvider.get(), xtvConfigurationProvider.get(), busProvider.get(), xtvUserManagerProvider.get());
  }

  public static XtvModule_ProvideLocalyticsDelegateFactory create(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<XtvConfiguration> xtvConfigurationProvider, Provider<Bus> busProvider,
      Provider<XtvUserManager> xtvUserManagerProvider) {
    return new XtvModule_ProvideLocalyticsDelegateFactory(module, applicationProvider, xtvConfigurationProvider, busProvider, xtvUserManagerProvider);
  }

  public static XtvLocalyticsDelegate proxyProvideLocalyticsDelegate(XtvModule instance,
      Application application, XtvConfiguration xtvConfiguration, Bus bus,
      XtvUserManager xtvUserManager) {
    // Preconditions.checkNotNull returns its first argument unchanged when it is non-null and
    // otherwise throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLocalyticsDelegate(application, xtvConfiguration, bus, xtvUserManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
