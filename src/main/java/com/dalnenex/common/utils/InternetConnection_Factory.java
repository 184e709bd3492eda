/*
 * Dagger Factory that assembles an InternetConnection from a ConnectivityManager and a WifiManager
 * supplied by providers. The providers are kept unresolved, and each get() goes through
 * provideInstance to build a new InternetConnection. Whether the system managers are shared
 * therefore depends only on the providers given to create() or to the constructor.
 */
package com.dalnenex.common.utils;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnection_Factory implements Factory<InternetConnection> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public InternetConnection_Factory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<WifiManager> wifiManagerProvider) {  
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override public InternetConnection get() {    return provideInstance(connectivityManagerProvider, wifiManagerProvider);
  }

  public static InternetConnection provideInstance(Provider<ConnectivityManager> connectivityManagerProvider, Provider<WifiManager> wifiManagerProvider)  {
    // Both managers are fetched here, on every call, and never in the constructor.
    return new InternetConnection(connectivityManagerProvider.get(), wifiManagerProvider.get());
  }

  public static InternetConnection_Factory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<WifiManager> wifiManagerProvider) {  
    return new InternetConnection_Factory(connectivityManagerProvider, wifiManagerProvider);
  }
}
