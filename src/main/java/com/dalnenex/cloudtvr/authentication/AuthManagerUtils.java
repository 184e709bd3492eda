package com.dalnenex.cloudtvr.authentication;

/**
 * Questions about the signed-in user answered from the auth manager's last session token.
 */
public final class AuthManagerUtils {

    private AuthManagerUtils() {
    }

    /**
     * True for a streaming-only subscriber: cloud linear and on demand, no cloud DVR and no TV
     * Everywhere. False while no token or no entitlements are known.
     */
    public static boolean isInstantTvUser(AuthManager authManager) {
        XsctToken token = authManager.getMostRecentXsctToken();
        return token != null && token.getEntitlements() != null && token.getEntitlements().isOnlyT6Entitled();
    }
}
