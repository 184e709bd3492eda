/*
 * Dagger factory that builds an OfflinePlaybackLock from an internet connection and a message bus.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePlaybackLock_Factory implements Factory<OfflinePlaybackLock> {
  private final Provider<InternetConnection> internetConnectionProvider;
  /**
   * Providers are kept and asked only when a lock is built.
   */
  private final Provider<Bus> messageBusProvider;

  public OfflinePlaybackLock_Factory(
      Provider<InternetConnection> internetConnectionProvider, Provider<Bus> messageBusProvider) {
    this.internetConnectionProvider = internetConnectionProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public OfflinePlaybackLock get() {
    // Each call makes a new lock, which starts locked until it is evaluated.
    return provideInstance(internetConnectionProvider, messageBusProvider);
  }

  public static OfflinePlaybackLock provideInstance(
      Provider<InternetConnection> internetConnectionProvider, Provider<Bus> messageBusProvider) {
    // Connection first, bus second, as the constructor takes them.
    return new OfflinePlaybackLock(internetConnectionProvider.get(), messageBusProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static OfflinePlaybackLock_Factory create(
      Provider<InternetConnection> internetConnectionProvider, Provider<Bus> messageBusProvider) {
    return new OfflinePlaybackLock_Factory(internetConnectionProvider, messageBusProvider);
  }
}
