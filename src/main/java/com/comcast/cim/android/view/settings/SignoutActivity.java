/*
 * Builds its per-activity component from the application's injector and injects its two managers
 * through the application component. On creation it clears the user data, restarts the app flow
 * and finishes, so it never stays on screen.
 */
package com.comcast.cim.android.view.settings;

import android.os.Bundle;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.view.BaseActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs the user out: drops the stored user data and restarts the app flow, which leads back to
 * sign-in.
 */
public class SignoutActivity extends BaseActivity {
    private static final Logger LOG = LoggerFactory.getLogger(SignoutActivity.class);

    UserManager userManager;

    AppFlowManager appFlowManager;

    @Override
    protected CommonPerActivityComponent createCommonPerActivityComponent() {
        // A new CommonPerActivityModule is made each time, so each activity gets its own
        // subcomponent.
        return ((CommonModuleInjectorProvider) getApplication()).getInjector().withSubcomponent(new CommonPerActivityModule());
    }

    @Override
    protected void injectWithCommonPerActivityComponent() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.debug("Signing out");
        // The reset comes before the restart so that the restarted flow finds no signed-in user.
        userManager.resetUserData();
        appFlowManager.restartAppFlow();
        // Finishing keeps this screen off the back stack.
        finish();
    }
}
