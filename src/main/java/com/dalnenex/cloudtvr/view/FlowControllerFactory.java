/*
 * Takes the shared dependencies once, at construction. Each create call then builds a new
 * XtvFlowController for one activity and one container view id. The factory keeps no per-activity
 * state, so one instance can serve several activities and a second call for the same activity
 * yields a second, separate controller.
 */
package com.dalnenex.cloudtvr.view;

import android.support.v4.app.FragmentActivity;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;

/**
 * Makes the FlowController of a host activity, which shows sections and dives in the host's
 * content frame.
 */
public class FlowControllerFactory {

    private final FragmentDumpDelegate fragmentDumpDelegate;
    private final PlayableAssetProvider playableAssetProvider;
    private final TaskExecutorFactory taskExecutorFactory;
    private final ResumePointManager resumePointManager;
    private final AndroidDevice androidDevice;
    private final XtvAnalyticsManager analyticsManager;
    private final FeatureManager featureManager;

    /**
     * All seven values are stored as given, with no null checks; FlowControllerFactory_Factory
     * supplies them in this order.
     */
    public FlowControllerFactory(FragmentDumpDelegate fragmentDumpDelegate, PlayableAssetProvider playableAssetProvider,
                                 TaskExecutorFactory taskExecutorFactory, ResumePointManager resumePointManager,
                                 AndroidDevice androidDevice, XtvAnalyticsManager analyticsManager, FeatureManager featureManager) {
        this.fragmentDumpDelegate = fragmentDumpDelegate;
        this.playableAssetProvider = playableAssetProvider;
        this.taskExecutorFactory = taskExecutorFactory;
        this.resumePointManager = resumePointManager;
        this.androidDevice = androidDevice;
        this.analyticsManager = analyticsManager;
        this.featureManager = featureManager;
    }

    /**
     * contentFrameId names the content frame inside the activity's layout; the controller receives
     * the activity, that id, fragmentDumpDelegate and playableAssetProvider.
     */
    public XtvFlowController create(FragmentActivity activity, int contentFrameId) {
        return new XtvFlowController(activity, contentFrameId, fragmentDumpDelegate, playableAssetProvider);
    }
}
