package com.dalnenex.cloudtvr.authentication;

import com.comcast.playerplatform.primetime.android.util.AuthDelegate;

import java.util.concurrent.Executor;

/**
 * The player's link to the app's sign-in state; the player asks nothing of it yet.
 */
public class PlayerPlatformAuthenticationDelegate implements AuthDelegate {
    private final AuthManager authManager;
    private final Executor executor;

    public PlayerPlatformAuthenticationDelegate(AuthManager authManager, Executor executor) {
        this.authManager = authManager;
        this.executor = executor;
    }
}
