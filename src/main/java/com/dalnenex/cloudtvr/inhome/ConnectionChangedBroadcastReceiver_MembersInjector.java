/*
 * Fills in ConnectionChangedBroadcastReceiver's injectable fields, with one static method per
 * field that writes straight into the package-visible field. The methods do no checks and are
 * independent of each other. The receiver treats a null message bus as not yet injected, so
 * assigning the bus is what stops later broadcasts from injecting again.
 */
package com.dalnenex.cloudtvr.inhome;

import android.net.ConnectivityManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

public final class ConnectionChangedBroadcastReceiver_MembersInjector {
  public static void injectInternetConnection(
      ConnectionChangedBroadcastReceiver instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectConnectivityManager(
      ConnectionChangedBroadcastReceiver instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectMessageBus(ConnectionChangedBroadcastReceiver instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectLocalyticsDelegate(
      ConnectionChangedBroadcastReceiver instance, XtvLocalyticsDelegate localyticsDelegate) {
    instance.localyticsDelegate = localyticsDelegate;
  }

  public static void injectForegroundMonitor(
      ConnectionChangedBroadcastReceiver instance, ForegroundMonitor foregroundMonitor) {
    instance.foregroundMonitor = foregroundMonitor;
  }
}
