/*
 * Keeps the permissions manager, user manager and auth manager passed to its constructor in final
 * fields. The shown code only stores them.
 */
package com.dalnenex.cloudtvr.permissions;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

/**
 * Shared by the screens that ask for runtime permissions.
 */
public class PermissionsRequestDelegateFactory {
    private final PermissionsManager permissionsManager;
    private final XtvUserManager userManager;
    private final AuthManager authManager;

    public PermissionsRequestDelegateFactory(PermissionsManager permissionsManager, XtvUserManager userManager,
                                             AuthManager authManager) {
        this.permissionsManager = permissionsManager;
        this.userManager = userManager;
        this.authManager = authManager;
    }
}
