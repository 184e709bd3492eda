/*
 * Builds one lifecycle delegate per activity from a fixed set of app-wide collaborators received
 * once at construction. Every delegate shares the same user manager, flow manager, authentication
 * strategy, upgrade helper and UI-thread executor, while its authentication launcher is requested
 * for the specific activity being served.
 */
package com.dalnenex.common.view;

import android.app.Activity;

import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.user.UserManager;

public class ActivityLifecycleDelegateFactory {
    private final UserManager userManager;
    private final AppFlowManager appFlowManager;
    private final AuthenticationStrategy authStrategy;
    private final AppUpgradeHelper appUpgradeHelper;
    private final UIThreadExecutor uiThreadExecutor;
    private final AuthenticationLauncherFactory authenticationLauncherFactory;

    public ActivityLifecycleDelegateFactory(UserManager userManager, 
            AppFlowManager appFlowManager, AuthenticationStrategy authStrategy, 
            AppUpgradeHelper appUpgradeHelper,  
            UIThreadExecutor uiThreadExecutor, AuthenticationLauncherFactory authenticationLauncherFactory) {
        this.userManager = userManager;
        this.appFlowManager = appFlowManager;
        this.authStrategy = authStrategy;
        this.appUpgradeHelper = appUpgradeHelper;
        this.uiThreadExecutor = uiThreadExecutor;
        this.authenticationLauncherFactory = authenticationLauncherFactory;
    }

    /**
     * Each call returns a new DefaultActivityLifecycleDelegate and asks the launcher factory for a
     * launcher for this activity on that call, so the launcher is tied to the activity rather than
     * to this factory.
     */
    public ActivityLifecycleDelegate createActivityLifecycleDelegate(Activity activity, ActivityLifecycleDelegate.InternalLifecycleRunner internalLifecycleRunner) {
        return new DefaultActivityLifecycleDelegate(activity, internalLifecycleRunner, userManager, appFlowManager, authStrategy, appUpgradeHelper, uiThreadExecutor, authenticationLauncherFactory.createAuthenticationLauncher(activity));
    }
}
