/*
 * Holds the authentication strategy and launcher factory once and passes both, with the caller's
 * lifecycle runner, into each new AuthenticatingFragmentDelegate. Every call creates a separate
 * delegate while the two collaborators are shared.
 */
package com.dalnenex.common.view;

import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;

public class AuthenticatingFragmentDelegateFactory {
    private final AuthenticationStrategy authenticationStrategy;
    private final AuthenticationLauncherFactory authenticationLauncherFactory;

    public AuthenticatingFragmentDelegateFactory(AuthenticationStrategy authenticationStrategy, AuthenticationLauncherFactory authenticationLauncherFactory) {
        this.authenticationStrategy = authenticationStrategy;
        this.authenticationLauncherFactory = authenticationLauncherFactory;
    }

    public AuthenticatingFragmentDelegate createAuthenticatingFragmentDelegate(AuthenticatingFragmentDelegate.InternalLifecycleRunner internalLifecycleRunner) {
        return new AuthenticatingFragmentDelegate(internalLifecycleRunner, authenticationStrategy, authenticationLauncherFactory);
    }
}
