/*
 * Holds the dependencies GridDataProvider needs and builds a new, independent provider on each
 * createGridDataProvider call. Each provider gets its own listener, chunk map and cache flag,
 * while all of them share the same tasks, chunk provider, executors and interval provider.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.container.SingleThreaded;

import java.util.concurrent.Executor;

public class GridDataProviderFactory {

    private final Task<LinearChannelResource> channelResourceTask;
    private final Task<HalGridShape> halGridShapeTask;
    private final GridChunkProvider gridChunkProvider;
    private final Executor backgroundExecutor;
    private final Executor foregroundExecutor;
    private final XtvAnalyticsManager analyticsManager;
    private final GridShapeIntervalForNowProvider gridShapeInterval;

    /**
     * backgroundExecutor carries the SingleThreaded qualifier and the foreground one is a
     * UIThreadExecutor. Both reach GridDataProvider as plain Executors.
     */
    public GridDataProviderFactory(Task<LinearChannelResource> channelResourceTask,
                               Task<HalGridShape> halGridShapeTask,
                               GridChunkProvider gridChunkProvider,
                               @SingleThreaded Executor backgroundExecutor,
                               UIThreadExecutor foregroundExecutor,
                               XtvAnalyticsManager analyticsManager,
                               GridShapeIntervalForNowProvider gridShapeInterval) {
        this.channelResourceTask = channelResourceTask;
        this.halGridShapeTask = halGridShapeTask;
        this.gridChunkProvider = gridChunkProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.foregroundExecutor = foregroundExecutor;
        this.analyticsManager = analyticsManager;
        this.gridShapeInterval = gridShapeInterval;
    }

    /**
     * Returns a new instance on every call. The task objects are shared, so one provider's cache
     * invalidation in getData acts on the same tasks every other provider holds.
     */
    public GridDataProvider createGridDataProvider() {
        return new GridDataProvider(channelResourceTask, halGridShapeTask, gridChunkProvider, backgroundExecutor, foregroundExecutor, analyticsManager, gridShapeInterval);
    }
}
