/*
 * Creates RestrictionsManager instances for dependency injection from three providers: the message
 * bus, the download manager and the auth manager. get delegates to the static provideInstance,
 * which reads each provider once and passes the results to the constructor in that order. create
 * only wraps the providers in a new factory. Nothing is cached here, so every get call constructs
 * a new RestrictionsManager and resolves all three providers again.
 */
package com.dalnenex.cloudtvr.inhome;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictionsManager_Factory implements Factory<RestrictionsManager> {
  private final Provider<Bus> messageBusProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public RestrictionsManager_Factory(
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.messageBusProvider = messageBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RestrictionsManager get() {
    return provideInstance(messageBusProvider, downloadManagerProvider, authManagerProvider);
  }

  /**
   * Being static, it can be called with just the providers, without a factory instance.
   */
  public static RestrictionsManager provideInstance(
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RestrictionsManager(
        messageBusProvider.get(), downloadManagerProvider.get(), authManagerProvider.get());
  }

  public static RestrictionsManager_Factory create(
      Provider<Bus> messageBusProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RestrictionsManager_Factory(
        messageBusProvider, downloadManagerProvider, authManagerProvider);
  }
}
