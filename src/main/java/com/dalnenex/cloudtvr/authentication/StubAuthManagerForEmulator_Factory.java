/*
 * Builds StubAuthManagerForEmulator for the dependency graph from six providers, one per
 * constructor argument. get delegates to provideInstance, which asks each provider once and passes
 * the values in constructor order; create only wraps the providers. Nothing is cached, so each get
 * yields a new auth manager with its own most recent session token.
 */
package com.dalnenex.cloudtvr.authentication;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubAuthManagerForEmulator_Factory implements Factory<StubAuthManagerForEmulator> {
  /**
   * Each provider stands for one constructor argument and is only asked when an instance is built.
   */
  private final Provider<Bus> messageBusProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<TokenStore> tokenStoreProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<ForegroundMonitor> foregroundMonitorProvider;
  private final Provider<XtvAndroidDevice> xtvAndroidDeviceProvider;

  public StubAuthManagerForEmulator_Factory(
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<ForegroundMonitor> foregroundMonitorProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    this.messageBusProvider = messageBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.foregroundMonitorProvider = foregroundMonitorProvider;
    this.xtvAndroidDeviceProvider = xtvAndroidDeviceProvider;
  }

  @Override
  public StubAuthManagerForEmulator get() {
    // Two calls give two auth managers; each starts with no session token and issues its own, so
    // app-wide token state depends on reusing one instance.
    return provideInstance(
        messageBusProvider, userManagerProvider, tokenStoreProvider, internetConnectionProvider,
        foregroundMonitorProvider, xtvAndroidDeviceProvider);
  }

  /**
   * Lets a caller build an instance straight from providers without holding a factory.
   */
  public static StubAuthManagerForEmulator provideInstance(
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<ForegroundMonitor> foregroundMonitorProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    // Argument order must follow the constructor: bus, user manager, token store, connection,
    // foreground monitor, device.
    return new StubAuthManagerForEmulator(
        messageBusProvider.get(), userManagerProvider.get(), tokenStoreProvider.get(),
        internetConnectionProvider.get(), foregroundMonitorProvider.get(),
        xtvAndroidDeviceProvider.get());
  }

  public static StubAuthManagerForEmulator_Factory create(
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<ForegroundMonitor> foregroundMonitorProvider,
      Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    // Stores the providers unchanged; building waits for get.
    return new StubAuthManagerForEmulator_Factory(
        messageBusProvider, userManagerProvider, tokenStoreProvider, internetConnectionProvider,
        foregroundMonitorProvider, xtvAndroidDeviceProvider);
  }
}
