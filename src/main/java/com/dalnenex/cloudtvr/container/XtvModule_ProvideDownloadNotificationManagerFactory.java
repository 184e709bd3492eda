/*
 * Supplies the XtvDownloadNotificationManager by resolving a NotificationHelper and handing it to
 * XtvModule.provideDownloadNotificationManager. get() goes through provideInstance, which resolves
 * the helper, then through the proxy method, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.downloads.XtvDownloadNotificationManager;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDownloadNotificationManagerFactory implements Factory<XtvDownloadNotificationManager> {
  private final XtvModule module;
  /**
   * Resolved on every get(), so whether managers share one NotificationHelper depends on how that
   * binding is scoped, not on this class.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;

  public XtvModule_ProvideDownloadNotificationManagerFactory(
      XtvModule module, Provider<NotificationHelper> notificationHelperProvider) {
    this.module = module;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public XtvDownloadNotificationManager get() {
    return provideInstance(module, notificationHelperProvider);
  }

  public static XtvDownloadNotificationManager provideInstance(
      XtvModule module, Provider<NotificationHelper> notificationHelperProvider) {
    return proxyProvideDownloadNotificationManager(module, notificationHelperProvider.get());
  }

  public static XtvModule_ProvideDownloadNotificationManagerFactory create(
      XtvModule module, Provider<NotificationHelper> notificationHelperProvider) {
    return new XtvModule_ProvideDownloadNotificationManagerFactory(
        module, notificationHelperProvider);
  }

  /**
   * Use this when the helper is already in hand; the message below is what surfaces in the
   * NullPointerException if the module method returns null.
   */
  public static XtvDownloadNotificationManager proxyProvideDownloadNotificationManager(
      XtvModule instance, NotificationHelper notificationHelper) {
    return Preconditions.checkNotNull(
        instance.provideDownloadNotificationManager(notificationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
