/*
 * Loads the channel list and grid shape together through one task executor, then starts a separate
 * task for each shape chunk that overlaps the requested interval, handing the client a rebuilt
 * data source as each chunk arrives. getData stores the caller's listener in
 * currentClientListener, and every callback compares its own listener against that field. A newer
 * getData call or cancel() therefore silences older requests, whose errors go to analytics
 * instead. Loaded chunks, the last filter and the shape live in fields shared by all calls, and
 * the invalidateCache flag forces both top-level tasks to refetch on the next getData.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.core.executor.ExecutorFactory;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.view.guide.DefaultGridDataSource;
import com.dalnenex.common.view.guide.DefaultProgramMatcher;
import com.dalnenex.common.view.guide.GridDataSource;
import com.dalnenex.common.view.guide.GridFilter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for asynchronously retrieving and processing channel resource and
 * grid shape objects and their grid chunks, and notifying listeners of progress
 * and completion of tasks. Encapsulates the current task execution state, and
 * clients should be done using it after {@link #cancel()} is called,
 * requiring the client to make another call to {@link #getData}.
 */
public class GridDataProvider {
    private static final Logger LOG = LoggerFactory.getLogger(GridDataProvider.class);

    /**
     * Chunks inflated for the current request, keyed by chunk interval. hasAllDataFor compares its
     * key set with the shape's overlapping chunks, and each chunk callback builds the data source
     * from its values.
     */
    private Map<Interval, GridChunk> loadedInflatedChunks = Maps.newHashMap();
    /**
     * Filter stored when chunk loading last started, rebuilt with the effective interval. A
     * request whose filter equals it, with all data present, skips reloading.
     */
    private GridFilter lastGridFilter = null;
    /**
     * Set by setInvalidateCache or when a request runs past the cached shape. It forces a refetch
     * in getData and is cleared only once chunk loading has restarted.
     */
    private boolean invalidateCache = false;

    private final GridChunkProvider gridChunkProvider;
    private final Task<LinearChannelResource> linearChannelResourceTask;
    private final XtvAnalyticsManager analyticsManager;
    private final Task<HalGridShape> halGridShapeResourceTask;
    private final TaskExecutorFactory taskExecutorFactory;
    private final GridShapeIntervalForNowProvider gridShapeInterval;
    /**
     * Replaced by a new executor whenever the cache is invalidated, so later requests run against
     * tasks whose cached results were dropped.
     */
    private TaskExecutor<Tuple<LinearChannelResource, HalGridShape>> channelAndShapeTaskExecutor;

    /**
     * Listener of the latest getData call, or null after cancel. Callbacks holding a different
     * listener deliver nothing to the client.
     */
    private TaskExecutionListener<GridDataSource> currentClientListener;
    /**
     * Outer listener of the latest request, kept so its notifications can be cancelled when the
     * executor is replaced.
     */
    private DefaultTaskExecutionListener<Tuple<LinearChannelResource, HalGridShape>> executionListener;
    /**
     * Shape from the last completed fetch. It stays null until then, which makes hasAllDataFor
     * return false.
     */
    private HalGridShape halGridShape;


    public GridDataProvider(Task<LinearChannelResource> halChannelResourceTask,
                                Task<HalGridShape> halGridShapeTask,
                                GridChunkProvider gridChunkProvider,
                                Executor backgroundExecutor,
                                Executor foregroundExecutor,
                                XtvAnalyticsManager analyticsManager,
                                GridShapeIntervalForNowProvider gridShapeInterval) {
        this.gridChunkProvider = gridChunkProvider;
        this.linearChannelResourceTask = halChannelResourceTask;
        this.analyticsManager = analyticsManager;
        this.halGridShapeResourceTask = halGridShapeTask;
        this.gridShapeInterval = gridShapeInterval;
        // Every executor built by this factory runs its work on the one background executor
        // through SharedExecutorFactory, with foregroundExecutor passed alongside.
        taskExecutorFactory = new TaskExecutorFactory(new SharedExecutorFactory(backgroundExecutor), foregroundExecutor);
        // Channel list and shape are fetched as one unit whose result is a Tuple holding both.
        channelAndShapeTaskExecutor = taskExecutorFactory.create(halChannelResourceTask, halGridShapeTask);
    }

    /**
     * Asynchronously retrieves and processes the channel and grid shape data
     * requested by the client, notifying the listener of progress and completion.
     *
     * @param fetchListener listener for updates on asynchronous processing
     *
     * @return the listener
     */
    public TaskExecutionListener<GridDataSource> getData(final Interval interval, final GridFilter gridFilter, final GridExecutionListener fetchListener, final FavoriteItemsManager favoriteItemsManager) {
        // Recording the listener first makes any earlier request's pending callbacks stale,
        // because they compare themselves against this field.
        currentClientListener = fetchListener;
        // An interval past the end of the shape is fetched with a shape that reaches it.
        HalGridShape cachedShape = halGridShapeResourceTask.getCachedResultIfAvailable();
        // For example, if the cached shape ends two hours from now and the request ends four hours
        // from now, gridShapeInterval is told to reach the later end, and the flag forces a fresh
        // shape to be fetched.
        if (interval != null && cachedShape != null && interval.getEndInMillis() > cachedShape.getEndTimeInMillis()) {
            gridShapeInterval.reach(interval.getEndInMillis());
            invalidateCache = true;
        }
        // Cached results are dropped and the old outer listener's notifications cancelled before
        // the new executor is built, so the previous fetch cannot deliver into this request.
        if (invalidateCache) {
            linearChannelResourceTask.invalidateCachedResult();
            halGridShapeResourceTask.invalidateCachedResult();
            if (executionListener != null) {
                channelAndShapeTaskExecutor.cancelNotificationsFor(executionListener);
            }
            channelAndShapeTaskExecutor = taskExecutorFactory.create(linearChannelResourceTask, halGridShapeResourceTask);
        }
        // Runs once both channel list (e1) and shape (e2) are available.
        executionListener = new DefaultTaskExecutionListener<Tuple<LinearChannelResource, HalGridShape>>() {
            @Override
            public void onPostExecute(Tuple<LinearChannelResource, HalGridShape> result) {
                if (!fetchListener.equals(currentClientListener)) return;
                LinearChannelResource channelResource = result.e1;
                halGridShape = result.e2;

                // With no chunks loaded yet, the client first gets channels and shape with an
                // empty chunk collection, so it can lay out the grid before any chunk arrives.
                if (loadedInflatedChunks.isEmpty()) {
                    fetchListener.onChannelAndShapeLoaded(new DefaultGridDataSource(channelResource.getChannels(), loadedInflatedChunks.values(), halGridShape, gridFilter));
                }

                Interval localInterval = interval;
                // With no interval given, the first partial chunk's interval is used. If the shape
                // has no chunks, localInterval stays null.
                if (localInterval == null && halGridShape.getPartialChunks() != null && halGridShape.getPartialChunks().size() > 0) {
                    localInterval = HalGridShapeExtensions.getInterval(halGridShape.getPartialChunks().get(0));
                }
                // Returns early only when every overlapping chunk is loaded, the filter equals the
                // stored one and no invalidation is pending.
                if (hasAllDataFor(localInterval) && Objects.equal(lastGridFilter, gridFilter) && !invalidateCache) {
                    return; // no need to do anything, we have all the data
                }
                lastGridFilter = new GridFilter(gridFilter.getFilterMap(), localInterval, favoriteItemsManager, new DefaultProgramMatcher(gridFilter.getFilterMap(), localInterval));
                invalidateCache = false;
                // Clearing before submitting new tasks keeps the map limited to chunks from this
                // pass.
                loadedInflatedChunks.clear();
                
                // Each overlapping chunk gets its own task and executor, so chunks complete
                // independently and in any order.
                for (HalGridShape.PartialHalGridChunk partialChunk : halGridShape.getPartialChunks()) {
                    Interval chunkInterval = HalGridShapeExtensions.getInterval(partialChunk);
                    if (chunkInterval.overlaps(localInterval)) {
                        LOG.debug("Submitting task for chunk with interval {}", chunkInterval);
                        GridChunkTask chunkTask = new GridChunkTask(partialChunk, gridChunkProvider, channelResource);

                        TaskExecutor<GridChunk> taskExecutor = taskExecutorFactory.create(chunkTask);

                        taskExecutor.execute(new DefaultTaskExecutionListener<GridChunk>() {
                            @Override
                            public void onPostExecute(GridChunk result) {
                                if (fetchListener.equals(currentClientListener)) {
                                    Interval chunkInterval = result.getInterval();
                                    // Each finished chunk is added and the whole set re-delivered,
                                    // so the client gets one growing data source per completed
                                    // chunk.
                                    loadedInflatedChunks.put(chunkInterval, result);
                                    LOG.debug("Calling listener for chunk with interval {}", chunkInterval);
                                    fetchListener.onPostExecute(new DefaultGridDataSource(channelResource.getChannels(), loadedInflatedChunks.values(), halGridShape, gridFilter));
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                if (fetchListener.equals(currentClientListener)) {
                                    fetchListener.onError(e);
                                } else {
                                    // Errors from a stale request are reported to analytics under
                                    // this listener's class name instead of reaching the client.
                                    analyticsManager.reportError(this.getClass().getName(), e, false, null);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (fetchListener.equals(currentClientListener)) {
                    fetchListener.onError(e);
                } else {
                    analyticsManager.reportError(this.getClass().getName(), e, false, null);
                }
            }
        };
        // Starts the combined channel-and-shape fetch. The chunk tasks are only submitted from its
        // onPostExecute.
        channelAndShapeTaskExecutor.execute(executionListener);
        // Returns the same listener that was passed in.
        return fetchListener;
    }

    /**
     * Asynchronously processes and retrieves the channel resource data
     * requested by clients, notifying the listener of progress and completion.
     */
    public TaskExecutionListener<LinearChannelResource> getChannelResource(TaskExecutionListener<LinearChannelResource> channelResourceListener) {
        // Builds a new executor per call for the channel task alone. Nothing here checks
        // currentClientListener, so cancel does not silence this listener.
        TaskExecutor<LinearChannelResource> executor = taskExecutorFactory.create(linearChannelResourceTask);
        executor.execute(channelResourceListener);
        return channelResourceListener;
    }

    /**
     * Cancels notifications to the current client listener passed to
     * {@link #getData}. Clients should not rely on the current state of
     * execution of tasks and should fetch data again if they want to make
     * calls on the current state.
     */
    public void cancel() {
        // Only clears the field. Running tasks continue, and their results are dropped by the
        // listener check in each callback.
        currentClientListener = null;
    }

    /**
     * Checks whether the cache of {@link GridChunk} data contains every chunk
     * in the grid shape overlapping the {@link Interval} passed in.
     *
     * @param interval to compare to all the chunks of grid we have
     * @return true if we have data for every chunk in the interval given, else false
     */
    public boolean hasAllDataFor(Interval interval) {

        // we don't have any data if the grid shape is null;
        if (halGridShape == null) {
            return false;
        }
        // Example: shape chunks cover 10–12, 12–14 and 14–16, and the interval 11–13 overlaps the
        // first two. The result is true only if the loaded keys are exactly those two, so a
        // missing chunk or an extra loaded one both give false.
        Set<Interval> chunkIntervals = Sets.newHashSet();

        for (HalGridShape.PartialHalGridChunk chunk : halGridShape.getPartialChunks()) {
            Interval chunkInterval = HalGridShapeExtensions.getInterval(chunk);
            if (chunkInterval.overlaps(interval)) {
                chunkIntervals.add(chunkInterval);
            }
        }
        return chunkIntervals.equals(loadedInflatedChunks.keySet());
    }


    /**
     * Setting true makes the next getData drop cached channel and shape results and reload the
     * chunks.
     */
    public void setInvalidateCache(boolean invalidate) {
        this.invalidateCache = invalidate;
    }

    /**
     * Client listener for getData. onChannelAndShapeLoaded receives the early, chunk-free data
     * source, and the inherited onPostExecute receives each chunk update.
     */
    public static abstract class GridExecutionListener extends DefaultTaskExecutionListener<GridDataSource> {

        public abstract void onChannelAndShapeLoaded(GridDataSource channelResource);
    }

    /**
     * Task that inflates one partial chunk through gridChunkProvider. It supplies the channel list
     * already loaded rather than fetching it again.
     */
    private static class GridChunkTask implements Task<GridChunk> {

        private final HalGridShape.PartialHalGridChunk chunkToInflate;
        private final GridChunkProvider gridChunkProvider;
        private final LinearChannelResource channelResource;

        public GridChunkTask(HalGridShape.PartialHalGridChunk chunkToInflate, GridChunkProvider gridChunkProvider, LinearChannelResource channelResource) {
            this.chunkToInflate = chunkToInflate;
            this.gridChunkProvider = gridChunkProvider;
            this.channelResource = channelResource;
        }

        @Override
        public GridChunk getCachedResultIfAvailable() {
            return gridChunkProvider.getCachedInflatedGridChunkIfAvailable(chunkToInflate);
        }

        @Override
        public GridChunk getStaleResultIfAvailable() {
            // Cached, stale and second-level stale lookups all answer with the same provider cache
            // lookup for this chunk.
            return getCachedResultIfAvailable();
        }

        @Override
        public GridChunk getSecondLevelStaleResultIfAvailable() {
            return getCachedResultIfAvailable();
        }

        @Override
        public GridChunk execute() {
            return gridChunkProvider.getInflatedGridChunk(chunkToInflate, new Provider<LinearChannelResource>() {
                @Override
                public LinearChannelResource get() {
                    return channelResource;
                }
            });
        }

        @Override
        public void invalidateCachedResult() {
            // Calls the provider's invalidateCache with no chunk argument, rather than naming this
            // chunk.
            gridChunkProvider.invalidateCache();
        }

        @Override
        public void clearCachedResult() {
            // Clearing is unsupported here, so calling this throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            // The string names only the result type, not the chunk being inflated.
            return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                    .append("class", GridChunk.class.getSimpleName())
                    .toString();
        }
    }

    /**
     * Just wraps a single {@link java.util.concurrent.Executor} already
     * defined, handing out the same instance on every call.
     */
    private static class SharedExecutorFactory implements ExecutorFactory {

        private final Executor sharedExecutor;

        public SharedExecutorFactory(Executor sharedExecutor) {
            this.sharedExecutor = sharedExecutor;
        }

        @Override
        public Executor create() {
            return sharedExecutor;
        }
    }
}
