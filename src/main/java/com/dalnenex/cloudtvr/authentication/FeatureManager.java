package com.dalnenex.cloudtvr.authentication;

import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.android.XtvAndroidDevice;

/**
 * Answers whether a feature is on: a value switched in the preferences wins over the feature's
 * default. A feature that sells something also needs the user's entitlement.
 */
public class FeatureManager {
    private final AuthManager authManager;
    private final XtvLocalyticsDelegate localyticsDelegate;
    private final SharedPreferences prefs;
    private final XtvUserManager userManager;
    private final XtvAndroidDevice androidDevice;

    public FeatureManager(AuthManager authManager, XtvLocalyticsDelegate localyticsDelegate, SharedPreferences prefs,
                          XtvUserManager userManager, XtvAndroidDevice androidDevice) {
        this.authManager = authManager;
        this.localyticsDelegate = localyticsDelegate;
        this.prefs = prefs;
        this.userManager = userManager;
        this.androidDevice = androidDevice;
    }

    public boolean getBoolean(FeatureKey key) {
        return prefs.getBoolean(key.getPreferenceKey(), key.getDefaultValue());
    }

    /**
     * Purchases are offered only while the feature is on and the signed-in user's token entitles
     * them to transactions.
     */
    public boolean isTransactionalEnabled() {
        if (!getBoolean(FeatureKey.TRANSACTIONAL) || !authManager.isAuthenticated()) {
            return false;
        }
        XsctToken token = authManager.getMostRecentXsctToken();
        return token != null && token.getEntitlements() != null && token.getEntitlements().isTransactionEntitled();
    }
}
