/*
 * Holds what DRM licence work needs: the DRM manager, two executors, the application context, an
 * authentication delegate, a task executor factory, the player configuration and the analytics
 * manager. The constructor only assigns these to final fields. Building a client therefore starts
 * no DRM work and calls none of them.
 */
package com.dalnenex.cloudtvr.authentication;

import android.content.Context;

import com.adobe.ave.drm.DRMManager;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import java.util.concurrent.Executor;

/**
 * Works with the DRM manager on the licences of downloaded programs. DRM operations run on the
 * shared DRM executor; results are handed back on the UI thread executor.
 */
public class AdobeDrmLicenseClient {
    private final DRMManager drmManager;
    /**
     * The two executors share the type Executor and are told apart only by constructor position:
     * the second argument is the UI thread executor, the third the DRM executor.
     */
    private final Executor uiThreadExecutor;
    private final Executor drmExecutor;
    private final Context context;
    private final PlayerPlatformAuthenticationDelegate authenticationDelegate;
    private final TaskExecutorFactory taskExecutorFactory;
    private final PlayerPlatformConfiguration playerPlatformConfiguration;
    private final XtvAnalyticsManager analyticsManager;

    /**
     * Callers must pass the UI thread executor before the DRM executor. Passing them swapped still
     * compiles, and nothing here checks it.
     */
    public AdobeDrmLicenseClient(DRMManager drmManager, Executor uiThreadExecutor, Executor drmExecutor, Context context,
                                 PlayerPlatformAuthenticationDelegate authenticationDelegate,
                                 TaskExecutorFactory taskExecutorFactory,
                                 PlayerPlatformConfiguration playerPlatformConfiguration,
                                 XtvAnalyticsManager analyticsManager) {
        this.drmManager = drmManager;
        this.uiThreadExecutor = uiThreadExecutor;
        this.drmExecutor = drmExecutor;
        this.context = context;
        this.authenticationDelegate = authenticationDelegate;
        this.taskExecutorFactory = taskExecutorFactory;
        this.playerPlatformConfiguration = playerPlatformConfiguration;
        this.analyticsManager = analyticsManager;
    }
}
