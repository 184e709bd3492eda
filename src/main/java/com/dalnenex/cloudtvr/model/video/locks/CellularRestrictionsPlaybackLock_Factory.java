/*
 * Dagger factory that builds a CellularRestrictionsPlaybackLock from a message bus, an internet
 * connection and a user manager, each taken from its Provider.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellularRestrictionsPlaybackLock_Factory implements Factory<CellularRestrictionsPlaybackLock> {
  /**
   * Providers are held rather than their values, so each get() asks them again.
   */
  private final Provider<Bus> messageBusProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<XtvUserManager> userManagerProvider;

  public CellularRestrictionsPlaybackLock_Factory(
      Provider<Bus> messageBusProvider, Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider) {
    this.messageBusProvider = messageBusProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CellularRestrictionsPlaybackLock get() {
    // Each call builds a new lock; whether the bus, connection and user manager are shared between
    // locks depends on the providers.
    return provideInstance(messageBusProvider, internetConnectionProvider, userManagerProvider);
  }

  public static CellularRestrictionsPlaybackLock provideInstance(
      Provider<Bus> messageBusProvider, Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider) {
    // Arguments go to the constructor in the order bus, internet connection, user manager.
    return new CellularRestrictionsPlaybackLock(
        messageBusProvider.get(), internetConnectionProvider.get(), userManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is built until get() or provideInstance.
   */
  public static CellularRestrictionsPlaybackLock_Factory create(
      Provider<Bus> messageBusProvider, Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider) {
    return new CellularRestrictionsPlaybackLock_Factory(
        messageBusProvider, internetConnectionProvider, userManagerProvider);
  }
}
