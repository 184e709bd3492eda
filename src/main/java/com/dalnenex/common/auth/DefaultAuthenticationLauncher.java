/*
 * Starts the strategy's authentication Activity from the given Activity, without a transition
 * animation. It uses request code 2929, so the result returns to that Activity's onActivityResult.
 */
package com.dalnenex.common.auth;

import android.app.Activity;
import android.content.Intent;

public class DefaultAuthenticationLauncher implements AuthenticationLauncher {

    private final AuthenticationStrategy authStrategy;
    private final Activity activityContext;

    public DefaultAuthenticationLauncher(AuthenticationStrategy authStrategy,
                                         Activity activityContext) {
        this.authStrategy = authStrategy;
        this.activityContext = activityContext;
    }

    @Override
    public void launchAuthentication() {
        Intent intent = new Intent(activityContext, authStrategy.getAuthenticationActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Whatever handles the result must check for request code 2929 to recognise this flow's
        // result.
        activityContext.startActivityForResult(intent, 2929);
    }
}
