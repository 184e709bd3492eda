/*
 * Names the Activity class that performs authentication and reports whether authentication already
 * holds.
 */
package com.dalnenex.common.auth;

public interface AuthenticationStrategy {
    Class getAuthenticationActivityClass();
    boolean isAuthenticated();
}
