/*
 * Controls a fragment's start, resume and stop work through the runner it is given, which it calls
 * only when the authentication strategy reports an authenticated user. The order onAttach, then
 * onStart, must hold, because onStart uses the activity and launcher that onAttach sets. The
 * started flag links a start that ran to its matching resume and stop.
 */
package com.dalnenex.common.view;

import android.app.Activity;

import com.dalnenex.common.auth.AuthenticationLauncher;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a fragment's own start, resume and stop work only while the user is authenticated; an
 * unauthenticated start launches authentication instead.
 */
public class AuthenticatingFragmentDelegate {
    private static final Logger LOG = LoggerFactory.getLogger(AuthenticatingFragmentDelegate.class);

    /**
     * The fragment's lifecycle work, run by the delegate once authentication allows it.
     */
    public interface InternalLifecycleRunner {
        void onStartInternal();
        void onStopInternal();
        void onResumeInternal();
    }

    private final InternalLifecycleRunner internalLifecycleRunner;
    private final AuthenticationStrategy authenticationStrategy;
    private final AuthenticationLauncherFactory authenticationLauncherFactory;
    /**
     * Stays null until onAttach; onStart without it fails with a NullPointerException when the
     * user is not authenticated.
     */
    private Activity activity;
    private AuthenticationLauncher authenticationLauncher;
    /**
     * True only between a start that ran its work and the next stop.
     */
    private boolean started;

    public AuthenticatingFragmentDelegate(InternalLifecycleRunner internalLifecycleRunner,
                                          AuthenticationStrategy authenticationStrategy,
                                          AuthenticationLauncherFactory authenticationLauncherFactory) {
        this.internalLifecycleRunner = internalLifecycleRunner;
        this.authenticationStrategy = authenticationStrategy;
        this.authenticationLauncherFactory = authenticationLauncherFactory;
    }

    public void onAttach(Activity activity) {
        this.activity = activity;
        this.authenticationLauncher = authenticationLauncherFactory.createAuthenticationLauncher(activity);
    }

    public void onStart() {
        if (authenticationStrategy.isAuthenticated()) {
            started = true;
            internalLifecycleRunner.onStartInternal();
        } else if (!activity.isFinishing()) {
            LOG.debug("Not authenticated, launching authentication");
            authenticationLauncher.launchAuthentication();
        }
    }

    public void onResume() {
        // Needs both a start that ran and authentication that still holds, so a session that ends
        // between start and resume skips the resume work.
        if (started && authenticationStrategy.isAuthenticated()) {
            internalLifecycleRunner.onResumeInternal();
        }
    }

    /**
     * Only a start that ran is matched by a stop.
     */
    public void onStop() {
        if (started) {
            // Cleared before the stop work runs, so the next onStart decides afresh whether work
            // runs.
            started = false;
            internalLifecycleRunner.onStopInternal();
        }
    }
}
