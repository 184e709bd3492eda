/*
 * Sends an activity's start, resume, pause and result events through a fixed chain of processors:
 * authentication first, then app upgrade, then a final step that calls the
 * InternalLifecycleRunner. Each processor either handles an event or passes it on, so a later step
 * runs only when earlier ones let it through. The resumed flag is shared with the upgrade step,
 * which defers its work to the UI executor and drops it if the activity has paused in the
 * meantime. onStop does nothing.
 */
package com.dalnenex.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.auth.AuthenticationLauncher;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.user.UserManager;

import java.util.concurrent.Executor;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultActivityLifecycleDelegate implements ActivityLifecycleDelegate {

    private static Logger LOG = LoggerFactory.getLogger(DefaultActivityLifecycleDelegate.class);

    private final LifecycleProcessor lifecycleProcessor;
    /**
     * Read by the upgrade processor's deferred runnable; that processor is an inner class, so it
     * sees this field.
     */
    private boolean resumed;

    public DefaultActivityLifecycleDelegate(final Activity activity,
                                            final InternalLifecycleRunner internalLifecycleRunner,
                                            UserManager userManager,
                                            AppFlowManager appFlowManager,
                                            AuthenticationStrategy authenticationStrategy,
                                            AppUpgradeHelper appUpgradeHelper,
                                            Executor uiThreadExecutor,
                                            AuthenticationLauncher authenticationLauncher) {

        LifecycleProcessor authenticationProcessor = new AuthenticationLifecycleProcessor(activity,
                userManager,
                authenticationStrategy,
                authenticationLauncher,
                appFlowManager
        );

        LifecycleProcessor appUpgradeProcessor = new AppUpgradeLifecycleProcessor(activity, appUpgradeHelper, uiThreadExecutor);

        // End of the chain: its overrides never call next, which is never set for it. onStart maps
        // to onStartInternal and onLoadView maps to onResumeInternal.
        LifecycleProcessor internalProcessor = new LifecycleProcessor(activity) {

            @Override
            public void onStart() {
                internalLifecycleRunner.onStartInternal();
            }

            @Override
            public void onLoadView() {
                internalLifecycleRunner.onResumeInternal();
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                // do nothing
            }

            @Override
            public void onUnloadView() {
                // do nothing
            }

        };

        // The order is authentication, then upgrade, then internal, so internal start and resume
        // run only after the user is authenticated and any upgrade has finished.
        authenticationProcessor.setNext(appUpgradeProcessor);
        appUpgradeProcessor.setNext(internalProcessor);
        this.lifecycleProcessor = authenticationProcessor;
    }

    @Override
    public void onStart() {
        lifecycleProcessor.onStart();
    }

    @Override
    public void onResume() {
        // Set before the event enters the chain so the upgrade runnable sees true when it runs.
        resumed = true;
        lifecycleProcessor.onLoadView();
    }

    @Override
    public void onPause() {
        // Cleared first so that an upgrade runnable still queued returns without doing anything.
        resumed = false;
        lifecycleProcessor.onUnloadView();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lifecycleProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * By default every event is forwarded to next; subclasses override a method to stop or delay
     * it. setNext throws if given null.
     */
    private static abstract class LifecycleProcessor {
        protected final Activity activity;
        protected LifecycleProcessor next;

        public LifecycleProcessor(Activity activity) {
            this.activity = activity;
        }

        protected final void setNext(LifecycleProcessor next) {
            Validate.notNull(next);
            this.next = next;
        }

        public void onStart() {
            next.onStart();
        }

        public void onLoadView() {
            next.onLoadView();
        }

        public void onUnloadView() {
            next.onUnloadView();
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            next.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This class is used to handle the authentication step of the chain.
     *
     * DO NOT start the next chain unless you are sure that the user is authenticated!!!
     */
    public static class AuthenticationLifecycleProcessor extends LifecycleProcessor {

        private final Logger LOG = LoggerFactory.getLogger(AuthenticationLifecycleProcessor.class);
        private boolean launchingAuthentication = false;
        private final UserManager userManager;
        private final AuthenticationStrategy authStrategy;
        private final AuthenticationLauncher authLauncher;
        private final AppFlowManager appFlowManager;

        public AuthenticationLifecycleProcessor(Activity activity,
                                                UserManager user,
                                                AuthenticationStrategy strategy,
                                                AuthenticationLauncher launcher,
                                                AppFlowManager flow) {
            super(activity);
            this.userManager = user;
            this.authStrategy = strategy;
            this.authLauncher = launcher;
            this.appFlowManager = flow;
        }

        @Override
        public void onStart() {
            // A finishing activity skips the check and forwards the event. If the activity is not
            // finishing and the user is unauthenticated, authentication is launched and the chain
            // stops here.
            if (!activity.isFinishing() && !authStrategy.isAuthenticated()) {
                launchingAuthentication = true;
                authLauncher.launchAuthentication();
            }
            else {
                next.onStart();
            }
        }

        @Override
        public void onLoadView() {
            // if we just came back from launching authentication, don't do anything, we just need to wait for its callback
            if (launchingAuthentication) {
                // be sure to turn off flag
                launchingAuthentication = false;
            }
            else {
                // Reached when no launch is pending. It repeats onStart's test, so an
                // unauthenticated resume is also sent to authentication, and the flag then skips
                // the resume that follows that launch.
                if (!activity.isFinishing() && !authStrategy.isAuthenticated()){
                    launchingAuthentication = true;
                    authLauncher.launchAuthentication();
                }
                else {
                    next.onLoadView();
                }
            }
        }

        @Override
        public void onUnloadView() {
            // The user is saved on every pause, whatever the authentication state, before the
            // event continues down the chain.
            userManager.saveUserAsync();
            super.onUnloadView();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only request code 2929 is inspected. RESULT_CANCELED exits the app and result code 2
            // restarts the app flow, and both consume the event. Any other result, such as
            // RESULT_OK (-1), falls through to next.
            if (requestCode == 2929) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    LOG.debug("User cancelled, close shop");
                    appFlowManager.exitApp();
                    return;
                }
                if (resultCode == 2) {
                    appFlowManager.restartAppFlow();
                    return;
                }
            }
            next.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This class is used to handle the app upgrade step of the chain.
     *
     * DO NOT start the next chain unless you are sure that the upgrade process is complete!!!
     */
    private class AppUpgradeLifecycleProcessor extends LifecycleProcessor {

        private final AppUpgradeHelper appUpgradeHelper;
        private final Executor uiThreadExecutor;
        /**
         * Kept in a field and replaced on each failure; nothing here dismisses an earlier dialog.
         */
        private AlertDialog alertDialog;

        public AppUpgradeLifecycleProcessor(Activity activity, AppUpgradeHelper helper, Executor executor) {
            super(activity);
            this.appUpgradeHelper = helper;
            this.uiThreadExecutor = executor;
        }

        @Override
        public void onLoadView() {

            // The work runs later on the UI thread executor, which is why the runnable checks the
            // resumed flag again.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // If the activity paused before this runs, next.onLoadView is skipped, so
                    // onResumeInternal is not called for this resume.
                    if (!resumed) {
                        return;
                    }
                    try {
                        appUpgradeHelper.onUserLoadedOrSignedIn();
                        // Reached only if the upgrade helper returned normally; an exception
                        // thrown from here also lands in the catch and shows the failure dialog.
                        next.onLoadView();

                    } catch (Exception e) {
                        LOG.error("Error during app upgrade", e);

                            // onSearchRequested returns false, so pressing search while the dialog
                            // is open starts no search.
                            alertDialog = new AlertDialog(activity) {
                                @Override
                                public boolean onSearchRequested() {
                                    return false;
                                }
                            };

                            alertDialog.setMessage(activity.getResources()
                                    .getString(R.string.failed_upgrade));
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Exit",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            activity.finish();
                                        }
                                    });
                            // The dialog cannot be cancelled by back press or an outside touch, so
                            // its only listed way out is the Exit button, which finishes the
                            // activity.
                            alertDialog.setCancelable(false);
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                    }
                }
            };
            uiThreadExecutor.execute(runnable);

        }
    }
}
