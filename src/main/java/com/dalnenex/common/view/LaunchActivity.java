/*
 * Decides where a launch intent leads, either to a deep-linked screen or to the app's default
 * activity, and then finishes itself. A second intent delivered to a running instance goes through
 * the same path in onNewIntent. The upgrade helper runs at creation, except when the intent asks
 * the app to exit.
 */
package com.dalnenex.common.view;

import android.content.Intent;
import android.os.Bundle;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.injection.CommonModuleInjector;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point of the app and target of AppFlowManager's relaunch and exit. It hands on to the
 * deep-linked screen when the launch intent names one, else to the default activity, and finishes;
 * an intent with the "exit" extra only finishes it, closing the app.
 */
public class LaunchActivity extends BaseActivity {
    private static final Logger LOG = LoggerFactory.getLogger(LaunchActivity.class);

    /**
     * Used by launch, so it must be set by the time super.onCreate returns.
     */
    AppFlowManager appFlowManager;

    DeepLinkingIntentHandler deepLinkingIntentHandler;

    AppUpgradeHelper appUpgradeHelper;

    AndroidDevice androidDevice;

    private CommonModuleInjector getInjector() {
        return ((CommonModuleInjectorProvider) getApplication()).getInjector();
    }

    @Override
    protected CommonPerActivityComponent createCommonPerActivityComponent() {
        return getInjector().withSubcomponent(new CommonPerActivityModule());
    }

    @Override
    protected void injectWithCommonPerActivityComponent() {
        getInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exit launch only closes the app, so the upgrade step is skipped for it.
        if (!isExit(getIntent())) {
            appUpgradeHelper.onLaunch();
        }
        launch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one rather than the intent
        // the activity was created with.
        setIntent(intent);
        launch(intent);
    }

    private void launch(Intent intent) {
        if (isExit(intent)) {
            LOG.debug("Exiting");
            finish();
            return;
        }
        Intent next = deepLinkingIntentHandler.createDeepLinkingIntentIfApplicable(intent);
        // Null means the intent names no deep-linked screen.
        if (next == null) {
            next = new Intent(this, appFlowManager.getDefaultActivityClass());
        }
        startActivity(next);
        // Finishing after the start keeps this activity out of the back stack; for example, Back
        // from the default activity does not return here.
        finish();
    }

    private static boolean isExit(Intent intent) {
        // A null intent, or one without the "exit" extra, counts as a normal launch.
        return intent != null && intent.getBooleanExtra("exit", false);
    }
}
