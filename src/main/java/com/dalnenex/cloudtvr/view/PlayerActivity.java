/*
 * The player screen's activity. onCreate sets the player layout and builds this activity's flow
 * controller over the player_content frame. On first creation it places a MainPlayerFragment built
 * from the intent's channel id and start-over extras. XtvFlowController's play and restart methods
 * start it, the latter with EXTRA_START_OVER set.
 */
package com.dalnenex.cloudtvr.view;

import android.os.Bundle;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient;
import com.dalnenex.common.view.AuthenticatingActivity;
import com.dalnenex.common.view.OrientationStrategy;
import com.squareup.otto.Bus;

/**
 * The player screen. It plays the channel named by EXTRA_CHANNEL_ID, else the program left in
 * the PlayableAssetProvider; with neither it shows the expanded controller of a cast session.
 * The player turns with the device.
 */
public class PlayerActivity extends AuthenticatingActivity {
    /**
     * Set by XtvFlowController.playChannel; when absent, getStringExtra yields null for
     * MainPlayerFragment.
     */
    public static final String EXTRA_CHANNEL_ID = "com.dalnenex.cloudtvr.view.PlayerActivity.CHANNEL_ID";
    /**
     * Set to true by XtvFlowController.restartProgram; when absent, it reads as false.
     */
    public static final String EXTRA_START_OVER = "com.dalnenex.cloudtvr.view.PlayerActivity.START_OVER";

    OrientationStrategy freeRotationOrientationStrategy;
    OrientationStrategy hackForPortraitOrientationStrategy;
    StopWatchingClient stopWatchingClient;
    TaskExecutorFactory taskExecutorFactory;
    FlowControllerFactory flowControllerFactory;
    AndroidDevice androidDevice;
    Bus messageBus;
    XtvAppFlowManager xtvAppFlowManager;
    XtvAnalyticsManager analyticsManager;
    FeatureManager featureManager;

    private XtvFlowController flowController;

    /**
     * Fills the non-private fields from the application component. onCreate needs
     * flowControllerFactory, so this must run before onCreate's own body.
     */
    @Override
    protected void injectWithCommonPerActivityComponent() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity);
        // Built again on every creation, including after rotation, because it holds this activity
        // instance and the player_content frame id.
        flowController = flowControllerFactory.create(this, R.id.player_content);

        // Null only on first creation. After recreation the fragment manager restores
        // MainPlayerFragment itself, and replacing it again would start over with the intent's
        // extras.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_content, MainPlayerFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_CHANNEL_ID),
                            getIntent().getBooleanExtra(EXTRA_START_OVER, false)),
                            MainPlayerFragment.TAG)
                    .commit();
        }
    }

    /**
     * Always free rotation, so the player turns with the device.
     */
    @Override
    public OrientationStrategy getOrientationStrategy() {
        return freeRotationOrientationStrategy;
    }

    public XtvFlowController getFlowController() {
        return flowController;
    }
}
