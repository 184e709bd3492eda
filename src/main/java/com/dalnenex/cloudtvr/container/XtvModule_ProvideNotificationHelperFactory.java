/*
 * Supplies a NotificationHelper to the Dagger graph by passing the Application to XtvModule's
 * provideNotificationHelper. Both get() and the static provideInstance follow one path: resolve
 * the Application, then call the module through the static proxy, which throws a
 * NullPointerException with the fixed message if the module returns null. create() is the static
 * entry for building the factory from a module and an Application provider.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;

  public XtvModule_ProvideNotificationHelperFactory(
      XtvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationHelper get() {
    return provideInstance(module, applicationProvider);
  }

  public static NotificationHelper provideInstance(
      XtvModule module, Provider<Application> applicationProvider) {
    return proxyProvideNotificationHelper(module, applicationProvider.get());
  }

  public static XtvModule_ProvideNotificationHelperFactory create(
      XtvModule module, Provider<Application> applicationProvider) {
    return new XtvModule_ProvideNotificationHelperFactory(module, applicationProvider);
  }

  public static NotificationHelper proxyProvideNotificationHelper(
      XtvModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideNotificationHelper(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
