package com.dalnenex.cloudtvr.inhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

/**
 * Turns the system's connectivity broadcasts into ConnectionChangeEvents on the message bus. It is
 * registered before the application is injected, so it injects itself on its first broadcast and
 * ignores broadcasts while there is no component (the leak analyzer's process).
 */
public class ConnectionChangedBroadcastReceiver extends BroadcastReceiver {
    private static final Logger LOG = LoggerFactory.getLogger(ConnectionChangedBroadcastReceiver.class);

    @Inject InternetConnection internetConnection;
    @Inject ConnectivityManager connectivityManager;
    @Inject Bus messageBus;
    @Inject XtvLocalyticsDelegate localyticsDelegate;
    @Inject ForegroundMonitor foregroundMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (messageBus == null) {
            ApplicationComponent component = ((XtvApplication) context.getApplicationContext()).getApplicationComponent();
            if (component == null) {
                return;
            }
            component.inject(this);
        }
        boolean connected = internetConnection.isConnected();
        LOG.debug("Connectivity changed, connected={}", connected);
        messageBus.post(new ConnectionChangeEvent(connected));
    }
}
