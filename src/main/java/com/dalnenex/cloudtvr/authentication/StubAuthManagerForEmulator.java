package com.dalnenex.cloudtvr.authentication;

import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.application.ForegroundMonitor;
import com.dalnenex.common.event.RestrictionsChangeEvent;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the sign-in service in the emulator build: the device counts as signed in, with an
 * access token made here and kept in the token store, and session tokens issued from it. The token
 * carries the transactions entitlement, so titles can be rented and bought. The user is in home
 * while on WiFi or Ethernet; elsewhere the out-of-home restriction is active.
 */
public class StubAuthManagerForEmulator implements AuthManager {
    private static final Logger LOG = LoggerFactory.getLogger(StubAuthManagerForEmulator.class);

    private static final long AMT_TOKEN_LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(30);
    private static final long XSCT_TOKEN_LIFETIME_MILLIS = TimeUnit.HOURS.toMillis(1);

    private final Bus messageBus;
    private final XtvUserManager userManager;
    private final TokenStore tokenStore;
    private final InternetConnection internetConnection;
    private final ForegroundMonitor foregroundMonitor;
    private final XtvAndroidDevice xtvAndroidDevice;

    private volatile XsctToken mostRecentXsctToken;

    public StubAuthManagerForEmulator(Bus messageBus, XtvUserManager userManager, TokenStore tokenStore,
                                      InternetConnection internetConnection, ForegroundMonitor foregroundMonitor,
                                      XtvAndroidDevice xtvAndroidDevice) {
        this.messageBus = messageBus;
        this.userManager = userManager;
        this.tokenStore = tokenStore;
        this.internetConnection = internetConnection;
        this.foregroundMonitor = foregroundMonitor;
        this.xtvAndroidDevice = xtvAndroidDevice;
    }

    @Override
    public boolean isAuthenticated() {
        return true;
    }

    @Override
    public synchronized XsctToken getXsctToken() {
        long now = System.currentTimeMillis();
        XsctToken token = mostRecentXsctToken;
        Set<String> restrictions = currentRestrictions();
        if (token == null || token.isExpired(now) || !token.getRestrictions().equals(restrictions)) {
            AmtToken amtToken = getOrCreateAmtToken(now);
            token = new XsctToken(amtToken.getAccessToken() + "." + now, now + XSCT_TOKEN_LIFETIME_MILLIS,
                    restrictions, null, new Entitlements(Collections.singleton("transactions")));
            LOG.debug("Issued {}", token);
            mostRecentXsctToken = token;
        }
        return token;
    }

    @Override
    public XsctToken getMostRecentXsctToken() {
        return mostRecentXsctToken;
    }

    @Override
    public Set<String> getRestrictions() {
        XsctToken token = mostRecentXsctToken;
        return token == null ? null : token.getRestrictions();
    }

    /**
     * Drops a session token whose restrictions no longer match the connection, so the next one
     * carries the new restrictions, and tells the locks to look again.
     */
    @Override
    public void revalidateInHomeAndRestrictionsStateIfNecessary() {
        synchronized (this) {
            XsctToken token = mostRecentXsctToken;
            if (token == null || token.getRestrictions().equals(currentRestrictions())) {
                return;
            }
            mostRecentXsctToken = null;
        }
        LOG.debug("Restrictions changed");
        messageBus.post(new RestrictionsChangeEvent());
    }

    private Set<String> currentRestrictions() {
        if (internetConnection.isConnectedOnWiFi() || internetConnection.isConnectedOnEthernet()) {
            return Collections.emptySet();
        }
        return Collections.singleton(InHomeStatus.OUT_OF_HOME.getStatusString());
    }

    private AmtToken getOrCreateAmtToken(long now) {
        AmtToken amtToken = tokenStore.getAmtToken();
        if (amtToken == null || amtToken.isExpired(now)) {
            amtToken = new AmtToken(UUID.randomUUID().toString(), xtvAndroidDevice.getDeviceId(),
                    now + AMT_TOKEN_LIFETIME_MILLIS);
            tokenStore.saveAmtToken(amtToken);
        }
        return amtToken;
    }
}
