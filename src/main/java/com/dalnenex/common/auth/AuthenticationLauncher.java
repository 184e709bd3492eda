/*
 * Single-method contract for starting an authentication flow; implementations choose how.
 */
package com.dalnenex.common.auth;

public interface AuthenticationLauncher {
    void launchAuthentication();
}
