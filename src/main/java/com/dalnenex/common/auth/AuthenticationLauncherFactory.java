/*
 * Creates an AuthenticationLauncher tied to the Activity that will host authentication.
 */
package com.dalnenex.common.auth;

import android.app.Activity;

public interface AuthenticationLauncherFactory {
    AuthenticationLauncher createAuthenticationLauncher(Activity userInteractionContext);
}
